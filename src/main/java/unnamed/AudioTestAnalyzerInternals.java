package unnamed;

/**
 * Library-internal code that R8 merged into AudioTestAnalyzer.accept (generated code: the
 * protobuf-lite builders of FloatSeriesMessage and NamedItemList, newBuilder() and the setters of
 * category, path and mime type; the AutoValue builders' build() of the loudness result and of a
 * spectrum peak; and the FFT library's transform-type constant read before each transform);
 * nothing of the app reaches it (AudioTestAnalyzer calls FloatSeriesMessage.newBuilder(),
 * setCategoryValue, setFilePath, NamedItemList.Builder.setMimeType, AudioLoudnessDataBuilder.build()
 * and SpectrumPeakInfoBuilder.build(), and transforms with FourierTransform); kept out of the build.
 */
final class AudioTestAnalyzerInternals {

    private AudioTestAnalyzerInternals() {
    }

    /** The FFT library's transform type, read into a local before each frame's transform (low band). */
    static void lowBandFftMode() {
        int fftMode = Fft.mode;
    }

    /** The same read before each frame's transform of the high band. */
    static void highBandFftMode() {
        int fftMode = Fft.mode;
    }

    /** AutoValue_AudioLoudnessData.Builder.build(), as R8 inlined it (see AudioLoudnessDataBuilder.build()). */
    static void buildLoudnessResult(LoudnessResultBuilder resultBuilder, FrequencyResponseCalculator lowAnalysis) {
        ImmutableList resultList;
        ImmutableMap resultTable;
        // Bit 1 means maxLoudnessStrength was set, and bit 2 means meanLoudnessStrength was set.
        // The value 3 means both were set, and both collections must also be non-null.
        if (resultBuilder.setBits != 3 || (resultList = resultBuilder.proceedLoudnessResultList) == null
            || (resultTable = resultBuilder.allFrequencyLoudnessResultTable) == null) {
          StringBuilder builder = new StringBuilder();
          if ((resultBuilder.setBits & 1) == 0) {
            builder.append(" maxLoudnessStrength");
          }
          if ((resultBuilder.setBits & 2) == 0) {
            builder.append(" meanLoudnessStrength");
          }
          if (resultBuilder.proceedLoudnessResultList == null) {
            builder.append(" proceedLoudnessResultList");
          }
          if (resultBuilder.allFrequencyLoudnessResultTable == null) {
            builder.append(" allFrequencyLoudnessResultTable");
          }
          throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
        }
        lowAnalysis.calibration = new LoudnessResult(resultBuilder.maxLoudnessStrength, resultBuilder.meanLoudnessStrength, resultList, resultTable);
    }

    /** AutoValue_SpectrumPeakInfo.Builder.build(), as R8 inlined it (see SpectrumPeakInfoBuilder.build()). */
    static void buildSpectralPeak(SpectralPeakBuilder peakBuilder) {
          // 15 means all four setters ran: intensity = 1, bin = 2, upper = 4, lower = 8.
          if (peakBuilder.setBits != 15) {
            StringBuilder builder = new StringBuilder();
            if ((peakBuilder.setBits & 1) == 0) {
              builder.append(" peakIntensity");
            }
            if ((peakBuilder.setBits & 2) == 0) {
              builder.append(" frequencyBin");
            }
            if ((peakBuilder.setBits & 4) == 0) {
              builder.append(" upperMinimumFrequency");
            }
            if ((peakBuilder.setBits & 8) == 0) {
              builder.append(" lowerMinimumFrequency");
            }
            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
          }
          SpectralPeak peak = new SpectralPeak(peakBuilder.peakIntensity, peakBuilder.frequencyBin,
              peakBuilder.upperMinimumFrequency, peakBuilder.lowerMinimumFrequency);
    }

    /**
     * NamedItemList.newBuilder(), FloatSeriesMessage.newBuilder() (three times) and the generated
     * setters setCategory(int), setPath(String) and setMimeType(String), as R8 inlined them.
     */
    static void buildAnalysisResult(String fullPath, TestCategory frequencyResponse, TestCategory totalHarmonicDistortion,
            TestCategory rubAndBuzz, String mimeType) {
      MessageBuilder resultBuilder = NamedItemList.defaultInstance.createBuilder();
      LiteMessage seriesDefault = FloatSeriesMessage.defaultInstance;
      MessageBuilder frequencyBuilder = seriesDefault.createBuilder();
      // copyOnWrite is called before each direct write to instance.
      frequencyBuilder.copyOnWrite();
      ((FloatSeriesMessage) frequencyBuilder.instance).category = frequencyResponse.getNumber();
      frequencyBuilder.copyOnWrite();
      FloatSeriesMessage frequencySeries = (FloatSeriesMessage) frequencyBuilder.instance;
      // getClass() throws on a null path before it is stored in the message.
      fullPath.getClass();
      frequencySeries.path = fullPath;
      MessageBuilder thdBuilder = seriesDefault.createBuilder();
      thdBuilder.copyOnWrite();
      ((FloatSeriesMessage) thdBuilder.instance).category = totalHarmonicDistortion.getNumber();
      thdBuilder.copyOnWrite();
      FloatSeriesMessage thdSeries = (FloatSeriesMessage) thdBuilder.instance;
      fullPath.getClass();
      thdSeries.path = fullPath;
      MessageBuilder rubBuilder = seriesDefault.createBuilder();
      rubBuilder.copyOnWrite();
      ((FloatSeriesMessage) rubBuilder.instance).category = rubAndBuzz.getNumber();
      rubBuilder.copyOnWrite();
      FloatSeriesMessage rubSeries = (FloatSeriesMessage) rubBuilder.instance;
      fullPath.getClass();
      rubSeries.path = fullPath;
      resultBuilder.copyOnWrite();
      ((NamedItemList) resultBuilder.instance).mimeType = mimeType;
    }
}
