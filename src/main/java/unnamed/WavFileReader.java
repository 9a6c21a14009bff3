package unnamed;

import android.net.Uri;

import java.util.Optional;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.common.flogger.GoogleLogger;
import com.google.common.io.ByteStreams;

/**
 * Reader for the .wav file.
 */
public final class WavFileReader {
  private int channelCount;
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/audio/audioanalysis/WavFileReader");
  byte[] wavData;
  double[] leftSamples;
  double[] rightSamples;
  private final Uri uri;

  public WavFileReader(Uri uri) {
    this.uri = uri;
    try (InputStream inputStream = new FileInputStream(uri.getPath());
         ByteArrayOutputStream writer = new ByteArrayOutputStream()) {
      ByteStreams.copy(inputStream, writer);
      wavData = writer.toByteArray();
    } catch (IOException | NullPointerException e) {
      logger.atSevere().withCause(e).log("Open WAV file (%s) error", uri.getPath());
      return;
    }
    // Parsing reads header bytes up to index 34, so a file of 34 bytes or fewer stops here and the
    // sample arrays stay null.
    if (wavData.length <= 34) {
      logger.atSevere().log("Broken WAV file");
      return;
    }

    parse();
  }

  private final void parse() {
    // Only the low byte of the little-endian channel-count field is read.
    channelCount = wavData[22];

    int sampleRate;
    // readSample accepts only 1 (16-bit PCM) and 3 (32-bit float); any other value leaves samples
    // at 0.0.
    byte format = wavData[20];

    // Read the sample rate
    ByteBuffer sampleRateBuffer = ByteBuffer.wrap(wavData, 24, 4);
    sampleRateBuffer.order(ByteOrder.LITTLE_ENDIAN);
    sampleRate = sampleRateBuffer.getInt();

    // Read the byte per sample
    int bytesPerSample = wavData[34] / 8;

    int i = 0;
    // Find data chunk
    while (!(wavData[i] == 'd'
        && wavData[i + 1] == 'a'
        && wavData[i + 2] == 't'
        && wavData[i + 3] == 'a')
        && (i + 3) < wavData.length) {
      i++;
    }

    // Skip the "data" tag and the chunk size
    i += 8;

    // Counts single values after the header; for stereo it is halved to get values per channel.
    // Example: 4000 data bytes at 2 bytes each gives 2000 values, so 1000 per channel.
    // Stop at the end of the data chunk; a size that is missing or past the end of the file falls
    // back to the rest of the file.
    int dataEnd = wavData.length;
    if (i <= wavData.length) {
      int dataSize = ByteBuffer.wrap(wavData, i - 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
      if (dataSize > 0 && dataSize <= wavData.length - i) {
        dataEnd = i + dataSize;
      }
    }
    int numOfSamples = (dataEnd - i) / bytesPerSample;
    if (numOfSamples <= 0) {
      logger.atSevere().log("Unable to find data chunk in the WAV file");
      return;
    }
    if (channelCount == 2) {
      numOfSamples >>= 1;
    }

    logger.atWarning().log("Wav file info: number of channels: %d, format: %d, bytesPerSample: %d, length of wav data: %d.",
        channelCount, (int)format, bytesPerSample, wavData.length);

    // Read the audio data
    leftSamples = new double[numOfSamples];
    rightSamples = channelCount == 2 ? new double[numOfSamples] : null;

    int currentSampleIndex = 0;
    // Samples are interleaved left then right, and each pass fills one index in both arrays.
    while (currentSampleIndex < numOfSamples) {
      // Left channel
      readSample(format, i, leftSamples, currentSampleIndex, bytesPerSample);
      i += bytesPerSample;
      if (channelCount == 2) {
        // Right channel
        readSample(format, i, rightSamples, currentSampleIndex, bytesPerSample);
        i += bytesPerSample;
      }
      currentSampleIndex++;
    }
  }

  /**
   * Read the audio data, turn it into double, and insert the data into samples.
   */
  private void readSample(int format, int start, double[] samples, int sample, int byteSize) {
    ByteBuffer buffer = ByteBuffer.wrap(wavData, start, byteSize);
    buffer.order(ByteOrder.LITTLE_ENDIAN); // WAV data is little-endian

    if (format == 1) { // PCM 16 bit
      double scaledData = buffer.getShort() / (double) Short.MAX_VALUE;
      samples[sample] = scaledData;
    } else if (format == 3) {
      samples[sample] = buffer.getFloat();
    } else {
      logger.atSevere().log("Unknown WAV file format");
    }
  }

  /**
   * Holds only the left channel; it is empty if the file could not be opened, was too short, or
   * had no data after the tag.
   */
  public final Optional getSamples() {
    return Optional.ofNullable(leftSamples);
  }

  public final String getPath() {
    return uri.getPath();
  }
}
