package unnamed;

import android.os.CountDownTimer;
import java.time.Duration;

/**
 * Runs a timed single-sensor check: while resumed a countdown of {@code timeout} runs (the seconds
 * left shown on the screen), each reading goes to the sensor's pass rule and is shown, and the
 * check ends when the rule passes, the time is up or the user ends it.
 */
public final class SensorCheckRunner implements CheckController {
    private final SensorCheckView view;
    private final SensorChecker rule;
    private final long timeoutMillis;
    private CountDownTimer timer;
    private long millisLeft;
    private boolean listening = true;
    private boolean finished;
    private boolean started;
    private boolean anyReading;

    /** @param kind 0, the only kind: the rule decides on each reading */
    public SensorCheckRunner(SensorCheckView view, SensorChecker rule, int kind, Duration timeout) {
        this.view = view;
        this.rule = rule;
        this.timeoutMillis = timeout.toMillis();
        this.millisLeft = timeoutMillis;
    }

    @Override
    public void resume() {
        if (finished) {
            return;
        }
        startTimer(millisLeft);
        if (!started) {
            started = true;
            view.postDelayedAction();
        }
    }

    @Override
    public void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startTimer(long millis) {
        pause();
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                view.setCountdownText(String.valueOf(millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                millisLeft = 0;
                finishCheck();
            }
        };
        timer.start();
    }

    @Override
    public void onReading(float[] values) {
        if (!listening || finished || values == null) {
            return;
        }
        anyReading = true;
        rule.update(values);
        view.setReadingText(rule.format(values));
        if (rule.isPassed()) {
            finishCheck();
        }
    }

    @Override
    public void stopListening() {
        listening = false;
    }

    @Override
    public void complete() {
        finishCheck();
    }

    @Override
    public void finishCheck() {
        if (finished) {
            return;
        }
        finished = true;
        listening = false;
        pause();
        view.onCheckFinished();
    }

    @Override
    public String getResult() {
        if (!anyReading) {
            return finished ? "fail" : "not_ready";
        }
        return rule.isPassed() ? "pass" : "fail";
    }

    @Override
    public String getDetails() {
        if (!anyReading) {
            return "sensor is not successfully enabled";
        }
        return rule.isPassed() ? rule.info : rule.errorMessage;
    }
}
