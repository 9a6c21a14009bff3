/*
 * Routes camera and display checker callbacks to a target, picking the behaviour by the kind given
 * at construction: 0 drives a CameraFlashController, 1 a CameraAutoChecker, and any other value a
 * DisplayAutoChecker. onEvent ends a run as failed, except for kind 0, where it triggers a
 * capture; onResult reports logs as ready. Every path starts the target's timer, and the kind-0
 * event does so through capture. For kind 1, optional rear-camera sensor results are parsed from
 * the incoming map by buildSensorResults and added to the checker's lists. The checker's running
 * flag is then set before its settings sink is notified.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;
import java.util.stream.IntStream;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class CameraFlashCallback implements ResultListener {
    final TestResultBase target;

    /**
     * Selects both the branch and the target type in each callback; the target is cast to match,
     * so a kind paired with the wrong target type throws ClassCastException.
     */
    private final int kind;

    public CameraFlashCallback(TestResultBase target, int i) {
        kind = i;
        this.target = target;
    }

    /**
     * Returns an empty list unless the checker's camera type is AUTO_REAR_CAMERA. Otherwise each
     * enabled feature flag adds one result whose status is the map's string value, defaulting to
     * "not_ready", with a triage id only on "fail". For example, with both flags on and the map
     * {rainbow_sensor=fail}, it gives a rainbow result of fail with T099 and an LDAF result of
     * not_ready with no ids.
     */
    private final ImmutableList buildSensorResults(Map map) {
        ImmutableList.Builder snapshotBuilder = ImmutableList.builderWithExpectedSize(4);

        if (((CameraAutoChecker) target).cameraType.equals(ExecutionName.AUTO_REAR_CAMERA)) {
            // Add Rainbow Sensor results
            if (FeatureFlags.isFlagEnabled("support_rainbow_sensor")) {
                String rainbowResult = (String) map.getOrDefault("rainbow_sensor", "not_ready");
                CheckResult rainbowSensorResult = CheckResult2.builder();
                rainbowSensorResult.setExecutionName(ExecutionName.AUTO_RAINBOW_SENSOR.value);
                rainbowSensorResult.setStatus(rainbowResult);
                rainbowSensorResult.setTriageIds(rainbowResult.equals("fail") ? ImmutableList.of("T099") : ImmutableList.of());
                snapshotBuilder.add(rainbowSensorResult.build());
            }

            // Add Laser detection autofocus(LDAF) results
            if (FeatureFlags.isFlagEnabled("support_laser_detection_autofocus")) {
                String ldafResult = (String) map.getOrDefault("laser_detection_autofocus", "not_ready");
                CheckResult laserDetectionAutoFocusResult = CheckResult2.builder();
                laserDetectionAutoFocusResult.setExecutionName(ExecutionName.AUTO_LDAF.value);
                laserDetectionAutoFocusResult.setStatus(ldafResult);
                laserDetectionAutoFocusResult.setTriageIds(ldafResult.equals("fail") ? ImmutableList.of("T108") : ImmutableList.of());
                snapshotBuilder.add(laserDetectionAutoFocusResult.build());
            }
            return snapshotBuilder.build();
        }
        return snapshotBuilder.build();
    }

    @Override
    public final void onEvent(String crashInfo, Map map, String description) {
        switch (kind) {

            case 0: {
                ((CameraFlashController) target).capture();
                return;
            }

            case 1: {
                TestResultBase samplerAdapter2 = target;
                samplerAdapter2.startTimer();

                // An empty map adds nothing, so flagged sensors get no not_ready entries on this
                // path.
                if (!map.isEmpty()) {
                    ((CameraAutoChecker) samplerAdapter2).pendingCameras.addAll(buildSensorResults(map));
                }

                CameraAutoChecker s = (CameraAutoChecker) samplerAdapter2;
                ExecutionName cameraType = s.cameraType;
                // Null or empty crash info leads to the index-based branch below; otherwise the
                // single crash path is handed to selectCameras.
                List<String> filePaths = TextUtils.isEmpty(crashInfo) ? null : Arrays.asList(crashInfo);
                String value = cameraType.value;
                CheckResult cameraResult = CheckResult2.builder();
                cameraResult.setExecutionName(value);
                cameraResult.setStatus("fail");
                cameraResult.setDescription(description);
                CheckResult2 checkResult;
                if (filePaths == null || filePaths.isEmpty()) {
                    // Triage ids come from the indices of cameraIdList kept by RunnerPredicate,
                    // each mapped through IndexedMapper over that list and then through
                    // IndexedFunction.
                    IntStream availableIndices = IntStream.range(0, s.cameraIdList.size()).filter(new RunnerPredicate(samplerAdapter2, 1));
                    ImmutableList list2 = s.cameraIdList;
                    cameraResult.setTriageIds((ImmutableList) availableIndices.mapToObj(new IndexedMapper(list2, 0)).map(new IndexedFunction(3)).collect(ImmutableList.toImmutableList()));
                    checkResult = cameraResult.build();
                } else {
                    cameraResult.setTriageIds(s.selectCameras("crashes", filePaths));
                    checkResult = cameraResult.build();
                }
                // The result here is always a failure, and running is cleared before the sink is
                // told, with an empty list.
                s.pendingCameras.add(checkResult);
                s.running.set(false);
                s.settings.onLogsFailed(ImmutableList.of());
                return;
            }

            default: {
                TestResultBase samplerAdapter2 = target;
                samplerAdapter2.startTimer();
                ImmutableList list5 = ImmutableList.of();
                ((DisplayAutoChecker) samplerAdapter2).resultSink.onLogsFailed(list5);
                return;
            }
        }
    }

    @Override
    public final void onResult(Map map) {
        CameraAutoChecker s;

        switch (kind) {

            case 0: {
                TestResultBase samplerAdapter2 = target;
                samplerAdapter2.startTimer();
                ImmutableList list3 = ImmutableList.of();
                ((CameraFlashController) samplerAdapter2).callback.onLogsReady(list3);
                return;
            }

            case 1: {
                TestResultBase samplerAdapter2 = target;
                samplerAdapter2.startTimer();

                s = (CameraAutoChecker) samplerAdapter2;

                // The screen-area case finishes here as ready with running false, skipping the
                // sensor results and the file map rebuild.
                if (Objects.equals(s.area, "screen area")) {
                    s.running.set(false);
                    s.settings.onLogsReady(ImmutableList.of());
                    return;
                }

                if (!map.isEmpty()) {
                    // Sensor results go to cameraIds on this path, while the failure path puts
                    // them in pendingCameras.
                    s.cameraIds.addAll(buildSensorResults(map));
                }

                // Rebuild the file map using the pattern for image indices 0-2.
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
                // Yields the regex .+_[0-2]\.jpg, so a name such as x_1.jpg matches and x_3.jpg
                // does not.
                String format = String.format(".+_[0-%d]\\%s", 2, ".jpg");
                s.componentFileMap.entrySet().forEach(new CheckerConsumer(format, builder, 4, null));
                // buildOrThrow throws if the same key was put into the builder twice.
                s.componentFileMap = builder.buildOrThrow();
                // running is set true only on this full-success path.
                s.running.set(true);
                s.settings.onLogsReady(ImmutableList.of());
                return;
            }
            default: {
                TestResultBase samplerAdapter2 = target;
                samplerAdapter2.startTimer();
                ImmutableList list3 = ImmutableList.of();
                ((DisplayAutoChecker) samplerAdapter2).resultSink.onLogsReady(list3);
                return;
            }
        }
    }
}
