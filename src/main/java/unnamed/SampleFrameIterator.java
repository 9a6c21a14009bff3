package unnamed;

import java.util.Optional;

import java.util.Arrays;

/**
 * Helper class to iterate over all frames of a signal.
 */
public final class SampleFrameIterator {

  final int hopSize;
  public final int frameLength;
  private final double[] samples;
  public int frameCount;
  private int offset;

  public SampleFrameIterator(double[] samples, int frameLengthInSamples, int frameAdvanceInSamples) {
    this.samples = samples;
    // Capped at the signal length, so a signal shorter than one frame still yields one
    // whole-signal frame.
    frameLength = Math.min(frameLengthInSamples, samples.length);
    // A hop of zero or less becomes 1, so every call moves the offset forward.
    hopSize = frameAdvanceInSamples > 0 ? frameAdvanceInSamples : 1;
    offset = 0;
    frameCount = 0;
  }

  /** Returns the next frame, or {@code Optional.empty()} when no more frames exist. */
  public final Optional nextFrame() {
    // Example: 10 samples, length 4, hop 3 gives frames at 0, 3 and 6; a frame at 9 would end at
    // 13 and is refused.
    int roffset = offset + frameLength;
    if (roffset > samples.length) {
      return Optional.empty();
    }

    // The frame is a copy, so callers can't change the samples through it.
    double[] frame = Arrays.copyOfRange(samples, offset, roffset);
    offset += hopSize;
    ++frameCount;

    return Optional.of(frame);
  }
}
