package unnamed;

/**
 * Kinds of ResultCollector that nothing in the tree creates (its one creator,
 * AudioAnalysisChecker2.buildResultMap, uses kind 0): other versions' consumers over members the
 * tree lacks (FrequencyResponseCalculator.responseByFrequency, a 4-argument FilterPredicate,
 * DisplayPredictionAnalyzer, GroupCheckRunner.listener, HiddenCheckController.create,
 * DiagnosticReportConsumer). Kept out of the build.
 */
final class ResultCollectorSpare {

    // case default:
    static void caseDefault(Object object) {
                CheckResult2 result = (CheckResult2) object;
                flm details = result.details;
                DiagnosticsToolApplication application = (DiagnosticsToolApplication) target;
                DiagnosticReportConsumer consumer =
                        new DiagnosticReportConsumer(
                                application,
                                (fli) sink,
                                result, (String) secondary,
                                0);
                // Every detail is reported before the overall result is recorded under its name.
                Iterable$_EL.forEach(details, consumer);
                application.recordResult(result, result.name);
                break;
    }

    // case 6:
    static void case6(Object object) {
                // The spec is read as class name, method name and argument, so it needs at least
                // three elements.
                flm checkSpec = (flm) object;
                String className = (String) checkSpec.get(0);
                String methodName = (String) checkSpec.get(1);
                Object arg3 = checkSpec.get(2);
                Optional createdCheck =
                        HiddenCheckController.create((Context) target, className, methodName, arg3);
                DispatchConsumer of = new DispatchConsumer(sink, 20);
                // When no check is created, nothing is registered or queued. Otherwise the
                // listener is attached before the check is queued.
                if (true == createdCheck.isPresent()) {
                    ((DiagnosticCheck) createdCheck.get()).setCompleteListener(
                            (CompleteListener) of.target);
                }
                DispatchConsumer2 ofChecktask = new DispatchConsumer2(secondary, 1);
                if (true == createdCheck.isPresent()) {
                    ((List) ofChecktask.target).add(createdCheck.get());
                }
                break;
    }

    // case 5:
    static void case5(Object object) {
                CheckResult2 checkResult = (CheckResult2) object;
                Optional presetListener = ((GroupCheckRunner) target).listener;
                flm names = (flm) sink;
                String currentPhase = (String) secondary;
                ItemStartedConsumer check = new ItemStartedConsumer(currentPhase, names, checkResult);
                // Without a listener the start event is dropped and nothing else happens.
                if (true == presetListener.isPresent()) {
                    CheckListener listener1 = (CheckListener) presetListener.get();
                    String groupName = check.groupName;
                    flm names1 = check.names;
                    CheckResult2 info = check.info;
                    // Position of the started item within the group, or -1.
                    listener1.onItemStarted(groupName,
                            IntStream.range(0, ((fog) names1).d).filter(
                                            new FilterPredicate(info.name, names1, 2,
                                                    null)).findFirst()
                                    .orElse(-1),
                            info.itemIndex, info.itemCount);
                }
                break;
    }

    // case 4:
    static void case4(Object object) {
                // Triage codes and prediction types go into sets, so repeats across logs collapse
                // to one entry.
                DisplayPredictionLogData displayLogData = (DisplayPredictionLogData) object;
                fps logger = DisplayPredictionAnalyzer.logger;
                ((Set) sink).addAll(displayLogData.getTriageCodeList());
                ((Set) secondary).addAll(displayLogData.getPredictionTypeList());
                AutoDisplayProto$DisplayPredictionDetail predictionDetail = displayLogData.getDisplayPredictionDetail();
                ((fli) target).h(predictionDetail);
                break;
    }

    // case 3:
    static void case3(Object object) {
                ImagePredictionLogData imageLogData = (ImagePredictionLogData) object;
                fps logger = CameraImageAnalyzer.logger;
                flm<String> predictionTypeList = imageLogData.getPredictionTypeList();
                ((fli) target).j(predictionTypeList);
                // Only failed images add their component id. TextUtils.equals also takes a null
                // result without throwing.
                if (TextUtils.equals("fail",
                        imageLogData.getResult())) {
                    ((fli) sink).h(imageLogData.getComponentId());
                }
                // The summary result is kept for every image, pass or fail.
                AutoCameraProto$SummaryResult summaryResult = imageLogData.getSummaryResult();
                ((fli) secondary).h(summaryResult);
                break;
    }

    // case 2:
    static void case2(Object object) {
                Map totals = ((FrequencyResponseCalculator) target).responseByFrequency;
                Integer frequency = (Integer) object;
                double total;
                if (totals.containsKey(frequency)) {
                    total = (Double) totals.get(frequency)
                            + (Double) ((flm) sink).get(((AtomicInteger) secondary).get());
                } else {
                    total = (Double) ((flm) sink).get(((AtomicInteger) secondary).get());
                }
                totals.put(frequency, total);
                ((AtomicInteger) secondary).getAndIncrement();
                break;
    }

    // case 1:
    static void case1(Object object) {
                ExecutionName executionName = (ExecutionName) object;
                fps logger = TestUnitActivity.logger;
                List items = (List) secondary;
                OptionalInt position = IntStream.range(0, items.size())
                        .filter(new FilterPredicate(items, executionName, 1, null)).findAny();
                position.ifPresent(new FrequencyBinConsumer(items, (fls) target, executionName, (fls) sink, 1));
                break;
    }
}
