package unnamed;

/**
 * Kinds of DisplayFunctionAdapter that nothing of the app makes: kind 1 (display histograms as
 * upload series, made only by DisplayImageAnalysis.toMediaRequests, which nothing calls), kind 4
 * (a display image classified into a prediction log, made only by ResultMapper2 kind 3, which
 * nothing creates), and kinds 2, 7, 8, 10 and 16, which no new DisplayFunctionAdapter makes. They
 * are other versions' lambdas over classes the tree lacks (DisplayPredictor, ImageClassifier,
 * DisplayResultCollector, SensorListModel...). Kept out of the build until a caller shows what
 * they are.
 */
final class DisplayFunctionAdapterSpare {

    // case 1:
    static Object case1() {
                FileHistogramData histogramData = (FileHistogramData) obj;
                ImmutableList values = (ImmutableList) Collection$_EL.stream(histogramData.histogramDataList)
                        .map(new IndexedValueExtractor(17))
                        .map(new IndexedValueExtractor(18))
                        .collect(AudioChannelCollector.TO_LIST);
                FloatSeriesMessage[] messages = new FloatSeriesMessage[2];
                GeneratedMessageLite defaultInstance = FloatSeriesMessage.DEFAULT_INSTANCE;
                GeneratedMessageLite.Builder createBuilder = defaultInstance.createBuilder();
                TestCategory testCategory = TestCategory.COLOR_SHIFT;
                // Each direct write to instance is preceded by copyOnWrite. Keep that pairing when
                // adding fields.
                createBuilder.copyOnWrite();
                ((FloatSeriesMessage) createBuilder.instance).categoryValue = testCategory.getValue();
                String fileName = histogramData.fileName;
                String directory = ((DisplayImageAnalysis) this.captured).directory;
                String path = new File(directory, fileName).getPath();
                createBuilder.copyOnWrite();
                FloatSeriesMessage floatSeriesMessage = (FloatSeriesMessage) createBuilder.instance;
                // Throws NullPointerException on a null path before it is stored.
                path.getClass();
                floatSeriesMessage.filePath = path;
                createBuilder.addAllSeriesValues(values);
                messages[0] = (FloatSeriesMessage) createBuilder.build();
                GeneratedMessageLite.Builder createBuilder2 = defaultInstance.createBuilder();
                createBuilder2.copyOnWrite();
                ((FloatSeriesMessage) createBuilder2.instance).categoryValue = testCategory.getValue();
                // String.replace swaps every ".jpg" occurrence. A name without ".jpg" is left
                // unchanged, so both messages then carry the same path.
                String combinedPath = new File(directory, fileName).getPath().replace(".jpg", "_Combined.jpg");
                createBuilder2.copyOnWrite();
                FloatSeriesMessage floatSeriesMessage2 = (FloatSeriesMessage) createBuilder2.instance;
                combinedPath.getClass();
                floatSeriesMessage2.filePath = combinedPath;
                createBuilder2.addAllSeriesValues(values);
                messages[1] = (FloatSeriesMessage) createBuilder2.build();
                return Stream.of(messages);
    }

    // case 2:
    static Object case2() {
                Map.Entry entry = (Map.Entry) obj;
                Stream stream = Collection$_EL.stream((List) entry.getValue()).map(new IndexedValueExtractor(20));
                DisplayResultCollector collector = (DisplayResultCollector) this.captured;
                return stream.map(new DisplayEntryMapper(collector, entry));
    }

    // case 4:
    static Object case4() {
                File file = (File) obj;
                long startMillis = Instant.now().toEpochMilli();
                Object predictorObject = this.captured;
                DisplayPredictor predictor = (DisplayPredictor) predictorObject;
                ImageClassifier classifier = predictor.classifier;
                PredictionConfig config = predictor.config;
                Map scores = classifier.classify(file, config.modelOptions);
                if (scores.isEmpty()) {
                    return null;
                }
                Map scoreMap = (Map) Collection$_EL.stream(scores.entrySet())
                        .collect(AudioChannelCollector.toImmutableMap(new EntryMapper(4), new EntryMapper(5)));
                // Elapsed milliseconds cover classification and the score-map copy only. Example:
                // start 1000 and now 1350 give 350.
                long mlDurationMs = Instant.now().minusMillis(startMillis).toEpochMilli();
                ImmutableMap predictions = (ImmutableMap) Collection$_EL.stream(scoreMap.entrySet())
                        .filter(new CameraIdPredicate(predictorObject, 0))
                        .collect(AudioChannelCollector.toImmutableMap(new EntryMapper(4), new EntryMapper(6)));
                // Falls back to the highest-scoring entry when the filter keeps none.
                if (predictions.isEmpty()) {
                    predictions = (ImmutableMap) Collection$_EL.stream(scoreMap.entrySet())
                            .max(Map$Entry$_CC.comparingByValue())
                            .map(new EntryMapper(3))
                            .orElse(EmptyImmutableMap.EMPTY);
                }
                if (predictions != null && !predictions.isEmpty()) {
                    ImmutableMap triageCodeMap = config.triageCodeMap;
                    Stream keyStream = Collection$_EL.stream(triageCodeMap.keySet());
                    ImmutableSet predictedTypes = predictions.keySet();
                    // Decides the result: "fail" when the predicate holds for any triage-code key,
                    // "pass" otherwise.
                    boolean anyMatch = keyStream.anyMatch(new PredicateCase(predictedTypes, 20));
                    AutoDisplayProto$DisplayPredictionDetail$Builder builder =
                            AutoDisplayProto$DisplayPredictionDetail.newBuilder();
                    builder.setFile(file.toString());
                    builder.setResult(true != anyMatch ? "pass" : "fail");
                    builder.putAllImagePredictionScores(scoreMap);
                    builder.addAllPredictionResult(predictions.keySet());
                    // Records only the triage codes whose entries pass the filter against the
                    // predictions.
                    Stream triageStream = Collection$_EL.stream(triageCodeMap.entrySet())
                            .filter(new CameraIdPredicate(predictions, 1))
                            .map(new EntryMapper(2));
                    builder.addAllTriageCode((Iterable) triageStream.collect(AudioChannelCollector.TO_LIST));
                    builder.setMlDurationMs(mlDurationMs);
                    AutoDisplayProto$DisplayPredictionDetail detail = builder.build();
                    String name = file.getName();
                    // The pattern is the name up to the first underscore, e.g. "red_01.jpg" gives
                    // "red". A name without "_" makes indexOf return -1, and substring then throws
                    // StringIndexOutOfBoundsException.
                    String displayPattern = name.substring(0, name.indexOf("_"));
                    DisplayPredictionLogData$Builder logBuilder = DisplayPredictionLogData.builder();
                    TestExecution execution = TestExecution.AUTO_DISPLAY;
                    logBuilder.setExecutionName(execution);
                    logBuilder.setComponentId(name);
                    // The title is the execution key with "auto_" removed.
                    logBuilder.setTitle(execution.key.replace("auto_", ""));
                    logBuilder.setFileFullPath(file.toString());
                    logBuilder.setDisplayPattern(displayPattern);
                    logBuilder.setPredictionTypeList(predictions.keySet().asList());
                    logBuilder.setTriageCodeList(ImmutableList.copyOf(detail.getTriageCodeList()));
                    logBuilder.setResult(detail.getResult());
                    logBuilder.setDisplayPredictionDetail(detail);
                    return logBuilder.build();
                }
                return DisplayPredictionLogData.builder().build();
    }

    // case 7:
    static Object case7() {
                return DisplayRunner.$r8$lambda$Zi2HqcXzwyWwav4KzvkavIVPbO8((ValueTransform) this.captured, obj);
    }

    // case 8:
    static Object case8() {
                return DisplayRunner.$r8$lambda$nBirp2h4DOoy_rKLY3WVPd_nhHY((ValueTransform) this.captured, obj);
    }

    // case 10:
    static Object case10() {
                String cameraId = (String) obj;
                return Collection$_EL.stream(((CameraCheckerActivity) this.captured).getCameraInfoMap(cameraId).entrySet());
    }

    // case 16:
    static Object case16() {
                Integer index = (Integer) obj;
                int indexValue = index;
                SensorListModel model = (SensorListModel) this.captured;
                int type = ((Sensor) model.sensors.get(indexValue)).getType();
                int stateIndex = index;
                SensorState state = (SensorState) model.sensorStates.get(stateIndex);
                return new SensorTypeState(type, state);
    }

}
