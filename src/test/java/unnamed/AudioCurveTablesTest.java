package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.google.android.apps.diagnosticstool.R;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chamber's speaker analysis against the built-in limit curves (no audio thresholds
 * configured) and the bundled compensation parameters: a clean recording of the app's own test
 * sweep passes, silence fails.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioCurveTablesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private String analyze(File recording) {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AudioCheckContext context = new AudioCheckContext(activity);
    context.executionName = TestType.AUTO_SPEAKER;
    ImmutableList.Builder responses = ImmutableList.builder();
    ImmutableList.Builder outcomes = ImmutableList.builder();
    new ChannelResultCollector(context, ImmutableList.of(new WavFileReader(Uri.fromFile(recording))),
        responses, outcomes).accept(0);
    return ((AudioTestResult) outcomes.build().get(0)).status;
  }

  @Test
  public void theTestSweepPasses() throws Exception {
    File sweep = new File(app.getCacheDir(), "sweep.wav");
    try (InputStream in = app.getResources().openRawResource(R.raw.acoustic_test_sweep);
        FileOutputStream out = new FileOutputStream(sweep)) {
      in.transferTo(out);
    }
    assertEquals("Sound quality passed", analyze(sweep));
  }

  @Test
  public void silenceFails() throws Exception {
    // 1.5 s of 16-bit mono zeros at 44.1 kHz, the sweep's format.
    int samples = 66150;
    ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
    wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples)
        .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
        .putShort((short) 1).putInt(44100).putInt(88200).putShort((short) 2).putShort((short) 16)
        .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
    File silence = new File(app.getCacheDir(), "silence.wav");
    try (FileOutputStream out = new FileOutputStream(silence)) {
      out.write(wav.array());
    }
    assertEquals("Distorted sound detected", analyze(silence));
  }
}
