package unnamed;

/**
 * Cases of RunnerCallback (the spare twin of RunnerStep, which the self-check runners create;
 * nothing in the tree creates a RunnerCallback): another version's audio and display steps, over
 * members the tree's AudioRunner and DisplayRunner lack (AudioAnalysisContext.stopRecording,
 * AudioRecorder.channelResolver/microphoneCapture, DisplayPattern). Kept out of the build.
 */
final class RunnerCallbackSpare {

    // case 2:
    static void onLogsReadyCase2(List list) {
         list.getClass();
         Logger2 displayLog = (Logger2)DisplayRunner.logger.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/DisplayRunner$DisplayAutoCheckerCompleteCallback", "onComplete", 123, "DisplayRunner.kt");
         flm displayPatterns = DisplayRunner.DISPLAY_PATTERN_LIST;
         DisplayRunner displayRunner = (DisplayRunner)this.runner;
         DisplayPattern pattern = ((DisplayPatternData)displayPatterns.get(displayRunner.getCurrentPatternIndex())).displayPattern;
         displayLog.log("Finished showing [%s] pattern", pattern.colorName);
         BaseRunner displayBase = (BaseRunner)displayRunner;
         CheckerStatus displayStatus;
         // After the last pattern the runner finishes and the index resets to 0. Otherwise
         // PREPARED differs from the current STARTING, so the loop prepares the next pattern. With
         // 3 patterns: index 0 goes to PREPARED and 1, index 2 goes to FINISHED and 0.
         if (isLastDisplayPattern(displayRunner.getCurrentPatternIndex())) {
            displayStatus = CheckerStatus.FINISHED;
         } else {
            displayStatus = CheckerStatus.PREPARED;
         }

         displayBase.setNextStatus(displayStatus);
         displayRunner.setCurrentPatternIndex(!isLastDisplayPattern(displayRunner.getCurrentPatternIndex())
               ? displayRunner.getCurrentPatternIndex() + 1 : 0);
         return;
    }

    // case 1:
    static void onLogsReadyCase1(List list) {
         list.getClass();
         AudioRunner audioRunner = (AudioRunner)this.runner;
         // For non-microphone sensors, recording is stopped and resources released before the
         // analysis is queued.
         if (audioRunner.getCurrentSensorType() != AudioSensorType.MICROPHONE) {
            AudioAnalysisContext recorderAutoChecker = audioRunner.getRecorderAutoChecker();
            recorderAutoChecker.stopRecording();
            AudioRecorder recorder = recorderAutoChecker.resultWriter;
            ChannelResolver channelResolver = recorder.channelResolver;
            channelResolver.release();
            AudioCapture microphoneCapture = recorder.microphoneCapture;
            microphoneCapture.stop();
         }

         // Analysis runs asynchronously. Its future is kept on the runner before the next checker
         // or finish.
         audioRunner.getAudioAnalysisFutures().add(audioRunner.executorService.submit(new SwitchingCallable(audioRunner.getCurrentSensorAutoChecker(), audioRunner.getRecorderAutoChecker(), 1)));
         audioRunner.runNextCheckerOrFinish();
         return;
    }
}
