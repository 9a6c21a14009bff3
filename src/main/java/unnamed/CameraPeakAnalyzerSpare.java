package unnamed;

/**
 * Methods of CameraPeakAnalyzer of another version that nothing in the tree calls (nothing creates
 * a CameraPeakAnalyzer): the rear-camera peak check with its multimedia result, written over
 * protobuf-lite builder internals (createBuilder, copyOnWrite, instance) and over ItemList and
 * FloatSeries fields and a CheckResult2 builder this tree does not have. CameraPeakAnalyzer is the
 * twin of ImageAnalysis, which this version's CameraAutoChecker runs; its static threshold helpers
 * stay in CameraPeakAnalyzer. Kept out of the build.
 */
final class CameraPeakAnalyzerSpare {

  /**
   * resultBuilder is replaced first because parsePeakInfo writes into it and buildMultimediaResult
   * reads it back. The outcome is a fail listing the camera ids when no peaks were found, a fail
   * listing the filtered names, or otherwise a pass. Only the rear-camera path is used here.
   */
  public final CheckResult2 buildTestResult(fls imagesByCamera) {
    this.resultBuilder = ItemList.DEFAULT_INSTANCE.createBuilder();
    fls parsedPeakInfos = parsePeakInfo(imagesByCamera, false, null);
    this.peakInfos = parsedPeakInfos;
    if (parsedPeakInfos.isEmpty()) {
      ResultBuilder checkResult = CheckResult2.builder();
      checkResult.setStatus("fail");
      checkResult.setErrorCode("CAMERA_GET_PEAK_INFO_FAIL");
      checkResult.setDetails(joinKeys(imagesByCamera));
      return checkResult.build();
    }
    String joinFilteredNames = joinFilteredNames(this.peakInfos, false);
    if (!TextUtils.isEmpty(joinFilteredNames)) {
      ResultBuilder checkResult = CheckResult2.builder();
      checkResult.setStatus("fail");
      checkResult.setMultimediaInfo(buildMultimediaResult("fail", false));
      checkResult.setDetails(joinFilteredNames);
      return checkResult.build();
    }
    ResultBuilder checkResult = CheckResult2.builder();
    checkResult.setStatus("pass");
    checkResult.setMultimediaInfo(buildMultimediaResult("pass", false));
    return checkResult.build();
  }

  /**
   * Only a "pass" result is downsized. Entries are grouped, each group is reduced, and the list is
   * rebuilt under the same label. Any other status returns the full list.
   */
  public final flm buildMultimediaResult(String status, boolean isFrontCamera) {
    ItemList itemList = (ItemList) this.resultBuilder.build();
    this.dataSizeKb = ResultUtils.sumDoubles(itemList.entries);
    ((fpq) ((fpq) LOGGER.f()).i("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis", "getMultimediaAnalysisInfo", 188, "ImageAnalysis.java")).B("%s test : multimedia data size = %s KB.", true != isFrontCamera ? "Rear camera" : "Front camera", String.format(Locale.getDefault(), "%.2f", Double.valueOf(this.dataSizeKb)));
    if (TextUtils.equals(status, "pass")) {
      String label = itemList.label;
      gfy labelBytes = gfy.v(label);
      flm downsized = (flm) Collection$_EL.stream(((Map) Collection$_EL.stream(itemList.entries).collect(Collectors.groupingBy(new IndexedFunction(8)))).values()).map(new IndexedFunction(9)).collect(fju.a);
      double downsizedKb = ResultUtils.sumDoubles(downsized);
      fpq downsizeLog = (fpq) ((fpq) LOGGER.f()).i("com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis", "getDownsizedMultimediaAnalysisInfo", 263, "ImageAnalysis.java");
      String format = String.format(Locale.getDefault(), "%.2f", Double.valueOf(downsizedKb));
      Locale locale = Locale.getDefault();
      double totalKb = this.dataSizeKb;
      // Deduction is (total - downsized) * 100 / total, so 200 KB down to 50 KB logs 75.00%. A
      // total of 0 logs NaN, since this is double arithmetic.
      downsizeLog.B("Downsized to %s KB, rate of deduction = %s", format, String.format(locale, "%.2f%%", Double.valueOf((totalKb - downsizedKb) * 100.0d / totalKb)));
      ggs createBuilder = ItemList.DEFAULT_INSTANCE.createBuilder();
      createBuilder.copyOnWrite();
      ItemList newItemList = (ItemList) createBuilder.instance;
      label.getClass();
      newItemList.label = label;
      createBuilder.copyOnWrite();
      ItemList encodedItemList = (ItemList) createBuilder.instance;
      // The label's bytes must be valid UTF-8 before they replace the label set just above.
      ItemList.checkByteStringIsUtf8(labelBytes);
      encodedItemList.label = labelBytes.x();
      createBuilder.a(downsized);
      itemList = (ItemList) createBuilder.build();
    }
    return flm.q(itemList);
  }

  /**
   * Returns an empty map for empty input. The MIME type of the first camera's first path becomes
   * the label for every series. Each readable file beside each camera's first image is keyed by
   * its path. Unreadable files and empty histograms are skipped.
   */
  public final fls parsePeakInfo(fls imagesByCamera, boolean useMask, OpenCvMat openCvMat) {
    if (!imagesByCamera.isEmpty()) {
      flo peakInfoMap = new flo(4);
      ggs protoBuilder = this.resultBuilder;
      String mimeType = getMimeType((String) ((List) Collection$_EL.stream(imagesByCamera.f_2()).findFirst().get()).get(0));
      protoBuilder.copyOnWrite();
      ItemList itemList = (ItemList) protoBuilder.instance;
      ItemList defaultItemList = ItemList.DEFAULT_INSTANCE;
      itemList.label = mimeType;
      for (int i = 0; i < imagesByCamera.size(); i++) {
        String cameraId = (String) ((Map.Entry) imagesByCamera.entrySet().d().get(i)).getKey();
        flm siblingFiles = listSiblingFiles((List) ((Map.Entry) imagesByCamera.entrySet().d().get(i)).getValue());
        int fileCount = ((fog) siblingFiles).d;
        for (int j = 0; j < fileCount; j++) {
          File file = (File) siblingFiles.get(j);
          // "_SA.jpg" files and directories are never analysed.
          if (!file.getName().endsWith("_SA.jpg") && !file.isDirectory()) {
            Bitmap bitmap = null;
            try {
              bitmap = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), Uri.fromFile(file));
            } catch (IOException e) {
              AudioTextUtils.logWithCause(LOGGER.e(), "parsePeakInfo", "com/google/android/apps/diagnosticstool/chambertest/checker/camera/imageanalysis/ImageAnalysis", "parsePeakInfo", '\u0151', "ImageAnalysis.java", e);
            }
            if (bitmap != null) {
              // With useMask set, openCvMat must be non-null, because its data is read. A mask of
              // a different size yields an empty histogram, and the file is skipped.
              flm histogram = useMask ? this.peakDetector.getDisplayLuminosityHistogram(file.getPath(), openCvMat) : this.peakDetector.computeHistogram(bitmap);
              if (!histogram.isEmpty()) {
                PeakInfoBuilder peakInfoBuilder = new PeakInfoBuilder();
                peakInfoBuilder.setPhysicalCameraId(cameraId);
                // Sub-list positions are shifted back to histogram bins by the range start.
                flm darkRange = histogram.subList(3, 100);
                // subList end is exclusive, so the dark peak is searched in bins 3 to 99, and bins
                // 0 to 2 can never be it.
                int darkPeakAmount = ((Integer) Collection$_EL.stream(darkRange).max(new IntComparator(8)).get()).intValue();
                PeakValueFilter darkPeakFilter = new PeakValueFilter(darkRange, darkPeakAmount, 1);
                // The lowest bin holding the maximum wins ties. A maximum at positions 10 and 40
                // gives bin 13.
                int darkPeakIndex = IntStream.range(0, darkRange.size()).filter(darkPeakFilter).min().getAsInt() + 3;
                peakInfoBuilder.setMostDarkPixelAmount(darkPeakAmount);
                peakInfoBuilder.setMostDarkPixelIndex(darkPeakIndex);
                // This covers bins 100 to 254, so bin 255 never counts as the white peak.
                flm whiteRange = histogram.subList(100, 255);
                int whitePeakAmount = ((Integer) Collection$_EL.stream(whiteRange).max(new IntComparator(8)).get()).intValue();
                PeakValueFilter whitePeakFilter = new PeakValueFilter(whiteRange, whitePeakAmount, 0);
                // The highest bin holding the maximum wins ties. Position 154 maps to bin 254.
                int whitePeakIndex = IntStream.range(0, whiteRange.size()).filter(whitePeakFilter).max().getAsInt() + 100;
                peakInfoBuilder.setMostWhitePixelAmount(whitePeakAmount);
                peakInfoBuilder.setMostWhitePixelIndex(whitePeakIndex);
                PeakInfo peakInfo = peakInfoBuilder.build();
                peakInfoMap.d(file.getPath(), peakInfo);
                ggs currentResultBuilder = this.resultBuilder;
                ggs createBuilder = FloatSeries.DEFAULT_INSTANCE.createBuilder();
                TestType testType = TestType.AUTO_FOCUS;
                createBuilder.copyOnWrite();
                ((FloatSeries) createBuilder.instance).sampleCount = testType.getNumber();
                String path = file.getPath();
                createBuilder.copyOnWrite();
                FloatSeries floatSeries = (FloatSeries) createBuilder.instance;
                path.getClass();
                floatSeries.name = path;
                // The full histogram, not the sub-ranges, is stored, under the file's path.
                createBuilder.c((Iterable) Collection$_EL.stream(histogram).map(new IndexedFunction(6)).collect(fju.a));
                currentResultBuilder.b((FloatSeries) createBuilder.build());
              }
            }
          }
        }
      }
      return peakInfoMap.a(true);
    }
    return fol.a;
  }

  /**
   * Records -1 for all four peak values of the first image path without reading the image. This
   * replaces peakInfos and adds a series with no values. resultBuilder must already exist.
   */
  public final void processSingleImage(Map.Entry entry) {
    String imagePath = (String) ((List) entry.getValue()).get(0);
    flo peakInfoMap = new flo(4);
    PeakInfoBuilder peakInfoBuilder = new PeakInfoBuilder();
    peakInfoBuilder.setPhysicalCameraId((String) entry.getKey());
    peakInfoBuilder.setMostDarkPixelIndex(-1);
    peakInfoBuilder.setMostDarkPixelAmount(-1);
    peakInfoBuilder.setMostWhitePixelIndex(-1);
    peakInfoBuilder.setMostWhitePixelAmount(-1);
    peakInfoMap.d(imagePath, peakInfoBuilder.build());
    this.peakInfos = peakInfoMap.a(true);
    ggs protoBuilder = this.resultBuilder;
    String mimeType = getMimeType(imagePath);
    protoBuilder.copyOnWrite();
    ItemList itemList = (ItemList) protoBuilder.instance;
    ItemList defaultItemList = ItemList.DEFAULT_INSTANCE;
    itemList.label = mimeType;
    ggs createBuilder = FloatSeries.DEFAULT_INSTANCE.createBuilder();
    TestType testType = TestType.AUTO_FOCUS;
    createBuilder.copyOnWrite();
    ((FloatSeries) createBuilder.instance).sampleCount = testType.getNumber();
    createBuilder.copyOnWrite();
    FloatSeries floatSeries = (FloatSeries) createBuilder.instance;
    imagePath.getClass();
    floatSeries.name = imagePath;
    protoBuilder.b((FloatSeries) createBuilder.build());
  }
}
