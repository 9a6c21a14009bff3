/*
 * Runs one of twenty-one small actions (kinds 0 to 19 and a default) on the object it is given,
 * with the kind fixed at construction, so one class serves as many Consumer callbacks. Several
 * kinds chain together. Kind 5 tears a checker session down by handing its service to kind 8,
 * which passes the service's controller to kind 10, which stops each of its checks with kind 6.
 * Kind 9 instead clears the controller's builder list and starts each check with kind 7. The
 * object must have the type the kind expects, or the cast in accept throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;

import com.google.android.apps.diagnosticstool.main.ProcessMonitorService;


import java.io.File;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonObject;

public final class ActionConsumer2 implements Consumer {
    /**
     * Selects the branch in accept; any value outside 0 to 19 falls to the default branch, which
     * releases a Releasable just as kind 19 does.
     */
    private final int switching_field;

    public ActionConsumer2(int switching_field) {
        this.switching_field = switching_field;
    }

    /**
     * Every branch is identical: the interface default runs this action and then consumer on the
     * same object.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.switching_field) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0, 2 and 3 pass the end of a run to a CheckerListener as finish, cancel and stop;
        // kinds 12 to 15 and 17 each advance a FlowStep.
        switch (this.switching_field) {
            case 0:
                ((CheckerListener) obj).onFinish();
                return;
            case 1: {
                JsonObject json = (JsonObject) obj;
                // Kind 1 takes one camera entry of a server config: it logs the entry, then stores
                // its four black and white limits as overrides under camera_id; a missing key
                // makes JsonObject.get return null, so the call on that null throws.
                ChamberCameraByIdFieldOperation.LOGGER.atInfo()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraByIdFieldOperation",
                                "setFields", 121, "ChamberCameraByIdFieldOperation.java")
                        .log("%s", json);
                CameraThresholds.putOverrides(json.get("camera_id").getAsString(),
                        ImmutableMap.of("front_camera_min_black", json.get("black_min").getAsNumber(),
                                "front_camera_max_black", json.get("black_max").getAsNumber(),
                                "front_camera_min_white", json.get("white_min").getAsNumber(),
                                "front_camera_max_white", json.get("white_max").getAsNumber()));
                return;
            }
            case 2:
                ((CheckerListener) obj).onCancel();
                return;
            case 3:
                ((CheckerListener) obj).onStop();
                return;
            case 4: {
                CheckerSession apiSession = (CheckerSession) obj;
                Context context = apiSession.context;
                // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the monitor service if it
                // is not running, and the session's serviceConnection receives it.
                context.bindService(new Intent(context, ProcessMonitorService.class), apiSession.serviceConnection, 1);
                return;
            }
            case 5: {
                CheckerSession session = (CheckerSession) obj;
                // First stops every check of the bound service's controller through kinds 8, 10
                // and 6; with no service bound this does nothing.
                session.service.ifPresent(new ActionConsumer2(8));
                // The per-checker step runs only when both a service and a Wi-Fi state are
                // present; otherwise only the last step below runs.
                if (!session.service.isEmpty() && !session.wifiState.isEmpty()) {
                    ProcessMonitorService service = (ProcessMonitorService) session.service.get();
                    ImmutableList checkers;
                    if (service.optionalState.isPresent()) {
                        // Copies the controller's builder list so the ConsumerTask callbacks
                        // iterate a fixed list; with no controller state the list is empty.
                        checkers = ImmutableList.copyOf(((HiddenCheckController) service.optionalState.get()).builder);
                    } else {
                        checkers = ImmutableList.of();
                    }
                    checkers.forEach(new ConsumerTask(session, 15));
                }
                // Runs for any bound service, whether or not a Wi-Fi state is present.
                session.service.ifPresent(new ConsumerTask(session, 16));
                return;
            }
            case 6:
                ((DiagnosticCheck) obj).stop();
                return;
            case 7:
                ((DiagnosticCheck) obj).start();
                return;
            case 8:
                ((ProcessMonitorService) obj).optionalState.ifPresent(new ActionConsumer2(10));
                return;
            case 9: {
                HiddenCheckController hiddenCheckController = (HiddenCheckController) obj;
                // Empties the builder list before starting each check, in checkerList order.
                hiddenCheckController.builder.clear();
                hiddenCheckController.checkerList.forEach(new ActionConsumer2(7));
                return;
            }
            case 10:
                (((HiddenCheckController) obj).checkerList).forEach(new ActionConsumer2(6));
                return;
            case 11:
                ((ResultsDialogState) ((PlaybackListener) obj).state).fallback.ifPresent(new ActionConsumer2(13));
                return;
            case 12:
                ((FlowStep) obj).proceed();
                return;
            case 13: {
                FlowStep change = (FlowStep) obj;
                change.proceed();
                return;
            }
            case 14: {
                FlowStep changeState = (FlowStep) obj;
                changeState.proceed();
                return;
            }
            case 15:
                ((FlowStep) obj).proceed();
                return;
            case 16:
                ((ProgressBar) obj).setProgress(0);
                return;
            case 17: {
                FlowStep change = (FlowStep) obj;
                change.proceed();
                return;
            }
            case 18: {
                File file = (File) obj;
                // A directory goes through FileUtils.deleteRecursively first; every path, file or
                // directory, is then handed to FileUtils.deleteFileAsync.
                if (file.isDirectory()) {
                    FileUtils.deleteRecursively(file);
                }
                FileUtils.deleteFileAsync(file.toString());
                return;
            }
            case 19: {
                Releasable task = (Releasable) obj;
                task.release();
                return;
            }
            default:
                ((Releasable) obj).release();
                return;
        }
    }
}
