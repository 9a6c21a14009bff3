package unnamed;

import android.content.Context;
import android.net.Uri;
import com.google.common.flogger.GoogleLogger;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Writes one recorded channel to a WAV file (mono, 32-bit float samples at the recording sample
 * rate). It runs on the recorder's executor: it takes the chunks of samples (lists of Float) that
 * the recorder puts into its queue and appends them to the file until it is told to stop and the
 * queue is empty; then it writes the final sizes into the header. startLatch is released once the
 * file is open (or could not be opened), so the recorder can wait for every output to be ready.
 */
public class AudioFileOutput implements Runnable {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/diagnosticstool/checker/mic/common/recordedfilemanager/AudioFileOutput");
    private static final int HEADER_BYTES = 44;

    public final Context context;
    public final Uri uri;
    public final String fileName;
    private final BlockingQueue queue;
    public final CountDownLatch startLatch = new CountDownLatch(1);
    /** Cleared by the recorder to stop; what is still queued is written first. */
    public volatile boolean writing = true;

    public AudioFileOutput(Context context, Uri uri, BlockingQueue queue) {
        this.context = context;
        this.uri = uri;
        this.queue = queue;
        this.fileName = new File(uri.getPath()).getName();
    }

    @Override
    public void run() {
        File file = new File(uri.getPath());
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.write(header(0));
            startLatch.countDown();
            long dataBytes = 0;
            while (writing || !queue.isEmpty()) {
                Object chunk = queue.poll(50, TimeUnit.MILLISECONDS);
                if (chunk == null) {
                    continue;
                }
                List samples = (List) chunk;
                ByteBuffer buffer = ByteBuffer.allocate(samples.size() * 4).order(ByteOrder.LITTLE_ENDIAN);
                for (Object sample : samples) {
                    buffer.putFloat(((Float) sample).floatValue());
                }
                out.write(buffer.array());
                dataBytes += buffer.capacity();
            }
            out.seek(0);
            out.write(header(dataBytes));
            LOG.atInfo().log("File[%s] written: %d bytes of samples", fileName, dataBytes);
        } catch (IOException e) {
            LOG.atSevere().withCause(e).log("File[%s] cannot be written", fileName);
        } catch (InterruptedException e) {
            LOG.atWarning().log("File[%s] writing interrupted", fileName);
            Thread.currentThread().interrupt();
        } finally {
            startLatch.countDown();
        }
    }

    /** The 44-byte header of a mono 32-bit float WAV file holding dataBytes bytes of samples. */
    private static byte[] header(long dataBytes) {
        int sampleRate = AudioRecordingConfig.sampleRate;
        ByteBuffer header = ByteBuffer.allocate(HEADER_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        header.put(new byte[] {'R', 'I', 'F', 'F'});
        header.putInt((int) (36 + dataBytes));
        header.put(new byte[] {'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
        header.putInt(16);
        header.putShort((short) 3);
        header.putShort((short) 1);
        header.putInt(sampleRate);
        header.putInt(sampleRate * 4);
        header.putShort((short) 4);
        header.putShort((short) 32);
        header.put(new byte[] {'d', 'a', 't', 'a'});
        header.putInt((int) dataBytes);
        return header.array();
    }
}
