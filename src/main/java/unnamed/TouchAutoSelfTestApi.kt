/*
 * Runs a touch panel auto self-test or calibration requested through a Bundle and reports an
 * integer result through SignalCallback.onTaskUpdated. execute reads the request and picks a flow.
 * The auto-test flow builds an AutoTestConfig from optional bundle entries. It then repeats either
 * the system-property step sequence or an IGiaService self-test until one attempt returns 1.
 * Result codes used here are 1 pass, 2 fail, 4 calibration without the GIA service, 5 unsupported
 * method or panel, and 7 exception.
 */
package unnamed

import android.os.Bundle
import com.google.android.libs.internal.touch.gingerbread.gia.core.calibration.GiaCalibrationCallback
import com.google.android.libs.internal.touch.gingerbread.gia.core.selftest.GiaSelfTestCallback
import com.google.input.gia.core.IGiaService
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ViewCompatHelper.formatLogMessage
import unnamed.ViewCompatHelper.logError as formatLogError
import unnamed.ViewCompatHelper.readSysProperty
import unnamed.ViewCompatHelper.writeSysProperty

/**
 * Runs the touch panel auto self-test and the touch panel calibration.
 */
class TouchAutoSelfTestApi(
    viewCompatHelper: ViewCompatHelper,
    dialogUtils: DialogUtils
) : SignalApi {

    override fun getSignalId(): Int = 3
    // The constructor parameters are not used.

    override suspend fun execute(apiId: Int, inputParams: Bundle, callback: SignalCallback) {
        formatLogMessage(TAG, "executeApi")
        // Only the value 2 selects the IGiaService path. Any other value, including the default 1,
        // uses the system-property path.
        val giaFeature = inputParams.getInt("input_run_with_gia", 1)
        val panelType = ApiRegistry.panelTypes[inputParams.getInt("input_panel_type", 1)] as PanelType
        val apiMethod = ApiRegistry.apiMethods[inputParams.getInt("input_method_id", 1)] as ApiMethod
        
        formatLogMessage(TAG, "apiArgumentValue: $giaFeature, inputPanel: $panelType, inputApiMethod: $apiMethod.id")
        
        // A method other than AUTO_TEST or CALIBRATION is reported as result 5 with an empty
        // bundle.
        when (apiMethod) {
            ApiMethod.AUTO_TEST -> {
                runAutoSelfTestMethod(apiId, inputParams, callback, giaFeature, panelType)
            }
            ApiMethod.CALIBRATION -> {
                runCalibrateMethod(apiId, callback, giaFeature, panelType)
            }
            else -> {
                signalTaskUpdated(apiId, 5, callback, Bundle())
            }
        }
    }

    suspend fun runAutoSelfTestMethod(
        apiId: Int,
        inputParams: Bundle,
        callback: SignalCallback,
        giaFeature: Int,
        panelType: PanelType
    ) {
        formatLogMessage(TAG, "runAutoSelfTestMethod")
        formatLogMessage(TAG, "getAutoTestCustomParams")
        // Every key is optional. A missing duration falls back to AutoTestDefaults, and a missing
        // retry count falls back to 3. Durations are read as Long milliseconds through
        // getDuration.
        val autoTestConfig = try {
            AutoTestConfig(
                inputParams.getDuration("input_api_timeout") ?: AutoTestDefaults.TIMEOUT,
                if (inputParams.containsKey("input_api_retry")) inputParams.getInt(
                    "input_api_retry"
                ) else 3,
                inputParams.getDuration("input_delay_after_init") ?: AutoTestDefaults.DELAY_AFTER_INIT,
                inputParams.getDuration("input_delay_after_execution") ?: AutoTestDefaults.DELAY_AFTER_EXECUTION,
                inputParams.getDuration("input_delay_after_end") ?: AutoTestDefaults.DELAY_AFTER_END,
                inputParams.getDuration("input_delay_after_reset") ?: AutoTestDefaults.DELAY_AFTER_RESET,
                inputParams.getDuration("input_delay_between_retry") ?: AutoTestDefaults.DELAY_BETWEEN_RETRY,
                inputParams.getDuration("input_delay_after_auto_read") ?: AutoTestDefaults.DELAY_AFTER_AUTO_READ
            )
        } catch (e: ClassCastException) {
            e.toString()
            formatLogMessage(TAG, "ClassCastException: $e")
            // A ClassCastException while reading any entry replaces the whole config with
            // defaults, so entries that were read correctly are dropped as well.
            AutoTestConfig(
                timeout = AutoTestDefaults.TIMEOUT,
                retries = 3,
                delayAfterInit = AutoTestDefaults.DELAY_AFTER_INIT,
                delayAfterExecution = AutoTestDefaults.DELAY_AFTER_EXECUTION,
                delayAfterEnd = AutoTestDefaults.DELAY_AFTER_END,
                delayAfterReset = AutoTestDefaults.DELAY_AFTER_RESET,
                delayBetweenRetry = AutoTestDefaults.DELAY_BETWEEN_RETRY,
                delayAfterAutoRead = AutoTestDefaults.DELAY_AFTER_AUTO_READ
            )
        }
        // A result of 1 means the test passed.
        var result = 0
        // i counts the attempts that finished before a pass. After a break it equals the
        // zero-based index of the passing attempt.
        var i = 0
        while (i < autoTestConfig.retries) {
            formatLogMessage(TAG, "retry: $i")
            result = if (giaFeature != 2) {
                runAutoTestSteps(autoTestConfig)
            } else {
                runAutoTestStepsByGiaServer(panelType)
            }
            if (result == 1) break
            // The delay between retries is skipped after the last attempt, so a final failure is
            // reported without an extra wait.
            if (i < autoTestConfig.retries - 1) {
                delay(autoTestConfig.delayBetweenRetry.toMillis())
            }
            i++
        }

        // Example: with 3 retries and a pass on the second attempt, the loop breaks at i = 1 and
        // reports 1. Failing all three attempts reports 3. If retries is 0 or less, no attempt
        // runs and the failure branch reports result 0.
        if (result == 1) {
            formatLogMessage(TAG, "Notify Success")
            val outputParams = Bundle()
            outputParams.putInt("output_api_num_of_retries", i)
            signalTaskUpdated(apiId, result, callback, outputParams)
        } else {
            formatLogMessage(TAG, "Notify Failure")
            val outputParams = Bundle()
            outputParams.putInt("output_api_num_of_retries", autoTestConfig.retries)
            signalTaskUpdated(apiId, result, callback, outputParams)
        }
    }

    /**
     * The caller reads the result property only after both waits here have elapsed. Each step
     * writes its name, waits, then writes "read" and waits again.
     */
    suspend fun executeStep(stepName: String, duration: Duration, delayAfterRead: Duration) {
        formatLogMessage(TAG, "executeStep $stepName")
        writeSysProperty(stepName)
        delay(duration.toMillis())
        writeSysProperty("read")
        delay(delayAfterRead.toMillis())
    }

    suspend fun runAutoTestSteps(autoTestConfig: AutoTestConfig): Int {
        formatLogMessage(TAG, "runAutoTestSteps")
        return try {
            var result = true
            // The four steps run in fixed order. Each has its own wait after the write, and all
            // share the same wait after the read.
            val steps = arrayOf(
                TestStep("201", autoTestConfig.delayAfterInit, autoTestConfig.delayAfterAutoRead),
                TestStep("202", autoTestConfig.delayAfterExecution, autoTestConfig.delayAfterAutoRead),
                TestStep("203", autoTestConfig.delayAfterEnd, autoTestConfig.delayAfterAutoRead),
                TestStep("0", autoTestConfig.delayAfterReset, autoTestConfig.delayAfterAutoRead)
            )
            for (test in steps) {
                executeStep(test.name, test.duration, test.delayAfterRead)
                val criteriaResultProperty = readSysProperty("vendor.touch.gti0.ical.result")
                val criteriaResult = "0 - 0\n"
                // The comparison is an exact string match that includes the trailing newline. Any
                // other property value fails the step.
                val partialResult = criteriaResultProperty == criteriaResult
                formatLogMessage(TAG, "result: $partialResult for step: ${test.name}")
                // A failed step does not stop the loop, so all four steps always run. The method
                // returns 1 only if every step matched.
                result = result && partialResult
            }

            if (result) formatLogMessage(TAG, "Criteria passed")
            if (result) 1 else 2
        } catch (e: Exception) {
            e.toString()
            formatLogError(TAG, "Exception: $e")
            7
        }
    }

    /* ───────────────── Calibration flow ───────────────── */
    suspend fun runCalibrateMethod(
        apiId: Int,
        callback: SignalCallback,
        giaFeature: Int,
        panelType: PanelType
    ) {
        formatLogMessage(TAG, "runCalibrateMethod")
        // Calibration is attempted only through the GIA service. Otherwise it reports 4 without
        // touching the panel.
        val result = if (giaFeature != 2) {
            4
        } else {
            runCalibrationByGiaServer(panelType)
        }
        formatLogMessage(TAG, "api result: $result")
        val outputParams = Bundle()
        // Calibration reports no output values, only the result code.
        signalTaskUpdated(apiId, result, callback, outputParams)
    }

    suspend fun runAutoTestStepsByGiaServer(panelType: PanelType): Int {
        formatLogMessage(TAG, "runAutoTestStepsByGiaServer")
        // Only PRIMARY and SECONDARY map to a GIA device. Any other panel returns 5 before the
        // service is looked up, and the retry loop will call again and get 5 each time.
        val panelId = when (panelType) {
            PanelType.PRIMARY -> GiaDevice.TOUCH_PANEL_PRIMARY
            PanelType.SECONDARY -> GiaDevice.TOUCH_PANEL_SECONDARY
            else -> return 5
        }

        return try {
            val giaServiceHandle = GiaServiceProvider.getServiceHandle()
            // The coroutine suspends until GiaSelfTestCallback resumes it with the pass flag.
            // Cancelling the caller cancels this wait. An exception from getting the handle, from
            // the cast or from the resumed continuation becomes 7.
            val passed = suspendCancellableCoroutine<Boolean> {
                (giaServiceHandle.service as IGiaService).selfTest(
                    panelId.id,
                    GiaSelfTestCallback(it)
                )
            }
            if (passed) 1 else 2
        } catch (e: Exception) {
            e.toString()
            formatLogError(TAG, "Exception: $e")
            7
        }
    }

    suspend fun runCalibrationByGiaServer(panelType: PanelType): Int {
        formatLogMessage(TAG, "runCalibrationByGiaServer")
        val panelId = when (panelType) {
            PanelType.PRIMARY -> GiaDevice.TOUCH_PANEL_PRIMARY
            PanelType.SECONDARY -> GiaDevice.TOUCH_PANEL_SECONDARY
            else -> return 5
        }

        return try {
            val giaServiceHandle = GiaServiceProvider.getServiceHandle()
            // Same suspension pattern as the self-test, resumed by GiaCalibrationCallback. This is
            // called once, with no retry loop around it.
            val passed = suspendCancellableCoroutine<Boolean> {
                (giaServiceHandle.service as IGiaService).calibrate(
                    panelId.id,
                    GiaCalibrationCallback(it)
                )
            }
            if (passed) 1 else 2
        } catch (e: Exception) {
            e.toString()
            formatLogError(TAG, "Exception: $e")
            7
        }
    }

    companion object {
        private const val TAG = "TouchAutoSelfTestApi"
        /**
         * Every flow reports through this method. It logs, then passes apiId, result and params
         * unchanged to the callback.
         */
        fun signalTaskUpdated(apiId: Int, result: Int, callback: SignalCallback, params: Bundle) {
            formatLogMessage(TAG, "onSignalTaskUpdatedCallback($apiId, $result, $callback, $params)")
            callback.onTaskUpdated(apiId, result, params)
        }

        /**
         * An absent key yields null so the caller's default applies. A present value is taken as
         * milliseconds; for example, 1500 becomes a 1.5 second Duration.
         */
        private fun Bundle.getDuration(key: String): Duration? =
            if (this.containsKey(key)) Duration.ofMillis(this.getLong(key)) else null
    }
}
