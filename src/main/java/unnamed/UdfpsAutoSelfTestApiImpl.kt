/*
 * Handles a self-test request with the fixed id 3. invoke reads a hardware type from the request
 * bundle. It then either checks an optical calibration system property or runs a sequence of
 * ultrasonic commands through a fingerprint daemon session reached over binder. Each path ends in
 * a call to sendResult, which hands a numeric result code and a bundle to the callback. The
 * ultrasonic path works in order: getDaemonSession finds the binder by reflection on the hidden
 * ServiceManager, the session is started, one little-endian command is sent per trigger, and each
 * reply becomes a code, stopping at the first code other than 1.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
// The data-layer api and task callback, under the names this file was written with
import unnamed.CallApi as ServiceApi
import unnamed.SignalTaskCallback as SwcServiceControlImpl

class UdfpsAutoSelfTestApiImpl(healthStatsUtils: HealthStatsUtils) : ServiceApi {
    override fun getId(): Int
        = 3

    override suspend fun invoke(
        requestId: Int,
        bundle: Bundle,
        callback: SwcServiceControlImpl,
    ) {
        HealthStatsUtils.formatLogMessage(
            "UdfpsAutoSelfTestApi",
            "executeApi($requestId, $bundle, $callback)"
        )
        // A missing key gives 0, which falls into the else branch and reports code 5 with an empty
        // bundle.
        val hardwareTypeValueInt = bundle.getInt("input_hardware_type", 0)
        HealthStatsUtils.formatLogMessage(
            "UdfpsAutoSelfTestApi",
            "haveCalibrationData with hardwareTypeValueInt: $hardwareTypeValueInt"
        )
        when (hardwareTypeValueInt) {
            1 -> runOpticalCalibration(requestId, callback)
            // For type 2 the request bundle itself is sent back, so any output_data_value written
            // by runUltrasonicMethod reaches the callback.
            2 -> sendResult(
                requestId,
                runUltrasonicCalibrationTest(bundle),
                callback,
                bundle
            )

            else -> sendResult(
                requestId,
                5,
                callback,
                Bundle.EMPTY
            )
        }
    }

    suspend fun runOpticalCalibration(
        requestId: Int,
        callback: SwcServiceControlImpl,
    ) {
        val str = "UdfpsAutoSelfTestApi"
        HealthStatsUtils.formatLogMessage(str, "runOpticalCalibrationTest")
        try {
            val valueString = HealthStatsUtils.readSystemProperty("vendor.gf.cali.state")
            HealthStatsUtils.formatLogMessage(str, "opticalSystemProperty: $valueString")
            // A non-empty property value reports 1 and an empty one reports 2. Any exception from
            // reading the property reports 7 instead.
            val opticalSystemProperty = if (valueString.length > 0) 1 else 2
            sendResult(requestId, opticalSystemProperty, callback, Bundle.EMPTY)
        } catch (e2: Exception) {
            HealthStatsUtils.logError(str, "Exception: " + e2)
            sendResult(requestId, 7, callback, Bundle.EMPTY)
        }
    }

    private fun runUltrasonicCalibrationTest(
        bundle: Bundle,
    ): Int {
        HealthStatsUtils.formatLogMessage("UdfpsAutoSelfTestApi", "runUltrasonicCalibrationTest")
        return runUltrasonicMethod(bundle)
    }

    companion object {
        /**
         * Returns 12 when no session opens, the session start fails or the method id is unknown.
         * Returns 7 when a command throws or its reply can't be parsed. Otherwise it returns the
         * first non-1 code from the triggers, or 1 if every trigger passes.
         */
        private fun runUltrasonicMethod(bundle: Bundle): Int {
            val str = "HalServiceHelperImpl"
            HealthStatsUtils.formatLogMessage(str, "runUltrasonicMethod")
            try {
                val daemonSession = getDaemonSession()
                var recommendation = 12
                if (daemonSession == null) {
                    return 12
                }
                HealthStatsUtils.formatLogMessage(str, "startSession")
                try {
                    // The first 4 bytes of the start reply are read as a little-endian status, and
                    // a nonzero status gives 12. A reply shorter than 4 bytes throws and also
                    // gives 12.
                    val byteBufferOrder =
                        ByteBuffer.wrap(daemonSession.startSession()).order(ByteOrder.LITTLE_ENDIAN)
                    if (byteBufferOrder.getInt() != 0) {
                        return 12
                    }
                } catch (e: Exception) {
                    HealthStatsUtils.logError(str, "Exception: " + e)
                    return 12
                }
                HealthStatsUtils.formatLogMessage(str, "executeUltrasonicMethod")
                val ultrasonicMethodId =
                    bundle.getInt("input_ultrasonic_method_id", 0)
                // Method id 0 runs the bin calibration test, 1 runs deletion, 2 runs deletion then
                // calibration, and 3 runs contamination detection. Any other id yields an empty
                // list and 12.
                val list = if (ultrasonicMethodId == 0) {
                    listOf(BgeTrigger.SPECIFIC_BIN_CALIBRATION_TEST)
                } else if (ultrasonicMethodId == 1) {
                    listOf(BgeTrigger.DELETION)
                } else if (ultrasonicMethodId != 2) {
                    if (ultrasonicMethodId == 3) {
                        listOf(BgeTrigger.CONTAMINATION_DETECTION)
                    } else {
                        emptyList<BgeTrigger>()
                    }
                } else {
                    listOf(
                        BgeTrigger.DELETION,
                        BgeTrigger.CALIBRATION
                    )
                }
                if (list.isEmpty()) {
                    return 12
                }
                val it = list.iterator()
                while (it.hasNext()) {
                    val bgeTrigger = it.next()
                    HealthStatsUtils.formatLogMessage(
                        str,
                        "executeUltrasonicCommand: " + bgeTrigger.triggerName
                    )
                    // Reset to 7 before each command, so an exception while building, sending or
                    // reading leaves 7 and ends the loop with that code.
                    recommendation = 7
                    try {
                        // The command is always 8 bytes: the trigger code, then the bin value for
                        // code 90 only. Other triggers leave the second int zero. For example,
                        // code 90 with bin value 5 gives bytes 5A 00 00 00 05 00 00 00.
                        val byteBufferAllocate = ByteBuffer.allocate(8)
                        byteBufferAllocate.order(ByteOrder.LITTLE_ENDIAN)
                        byteBufferAllocate.putInt(bgeTrigger.code)
                        if (bgeTrigger.code == 90) {
                            byteBufferAllocate.putInt(
                                bundle.getInt(
                                    "input_ultrasonic_bin_value",
                                    0
                                )
                            )
                        }
                        val byteBufferU = daemonSession.sendCommand(byteBufferAllocate.array())
                        // Every reply is written under the same key, so with two triggers the
                        // bundle ends up holding the last reply received.
                        bundle.putByteArray("output_data_value", byteBufferU)
                        HealthStatsUtils.formatLogMessage(str, "checkValidCalibration")
                        try {
                            when {
                                byteBufferU.isEmpty() -> {
                                    recommendation = 12
                                }

                                else -> {
                                    val byteBufferOrder =
                                        ByteBuffer.wrap(byteBufferU).order(ByteOrder.LITTLE_ENDIAN)
                                    // A nonzero reply status gives 2. Unflagged triggers pass on a
                                    // zero status alone. Flagged ones must also carry an 8-byte
                                    // double score and then an int result after the status, so
                                    // their reply needs at least 16 bytes. A shorter reply throws,
                                    // is caught below, and leaves 7.
                                    if (byteBufferOrder.getInt() != 0) {
                                        recommendation = 2
                                    } else if (!bgeTrigger.flagged) {
                                        recommendation = 1
                                    } else {
                                        val f2 = java.lang.Double.longBitsToDouble(byteBufferOrder.getLong())
                                        val i2 = byteBufferOrder.getInt()
                                        HealthStatsUtils.formatLogMessage(
                                            str,
                                            "score: $f2, result: $i2"
                                        )
                                        recommendation = if (i2 == 0) 1 else 2
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            HealthStatsUtils.logError(str, "Exception: " + e)
                        }
                    } catch (e2: Exception) {
                        HealthStatsUtils.logError(str, "Exception: " + e2)
                    }
                    // Any code other than 1 ends the loop, so for method id 2 calibration only
                    // runs after deletion has returned 1.
                    if (recommendation != 1) {
                        return recommendation
                    }
                }
                return 1
            } catch (e2: Exception) {
                // Anything thrown outside the inner handlers, such as from reading the bundle, is
                // mapped to 7.
                return 7
            }
        }

        private fun getDaemonSession(): FingerprintSession? {
            HealthStatsUtils.formatLogMessage("HalServiceHelperImpl", "getDaemonSession")
            var daemonSession: FingerprintSession? = null
            try {
                val binder = getService("vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint/default")
                // If the binder's local interface is already an ExtendedFingerprintProxy it is
                // reused. Otherwise a new proxy wraps the binder.
                val proxy: ExtendedFingerprintProxy? = if (binder == null) {
                    null
                } else {
                    val iInterface: IInterface? =
                        binder.queryLocalInterface("vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint")
                    if (iInterface is ExtendedFingerprintProxy) iInterface else ExtendedFingerprintProxy(binder)
                }
                // When no binder was found the proxy is null and !! throws. That is caught below,
                // so this returns null and runUltrasonicMethod returns 12.
                daemonSession = proxy!!.openSession()
            } catch (e: Exception) {
                HealthStatsUtils.logError("HalServiceHelperImpl", "Exception: " + e)
            }
            return daemonSession
        }

        private fun getService(name: String): IBinder? {
            val str = "SysServiceUtilsImpl"
            HealthStatsUtils.formatLogMessage(str, "getService: $name")
            try {
                // Returns null after logging for the listed reflection failures. Exception types
                // not listed propagate to the caller.
                return getServiceFromServiceManager(name)
            } catch (e: ClassNotFoundException) {
                HealthStatsUtils.logError(str, "getService ClassNotFoundException: " + e)
            } catch (e: NoSuchMethodException) {
                HealthStatsUtils.logError(str, "getService NoSuchMethodException: " + e)
            } catch (e: SecurityException) {
                HealthStatsUtils.logError(str, "getService SecurityException: " + e)
            } catch (e: IllegalAccessException) {
                HealthStatsUtils.logError(str, "getService IllegalAccessException: " + e)
            } catch (e: IllegalArgumentException) {
                HealthStatsUtils.logError(str, "getService IllegalArgumentException: " + e)
            }
            return null
        }

        // Looks up the binder through the hidden android.os.ServiceManager via reflection
        private fun getServiceFromServiceManager(name: String): IBinder? {
            val str = "ServiceManager"
            HealthStatsUtils.formatLogMessage(str, "getService: $name")
            try {
                val serviceManagerClass: Class<*>? = Class.forName("android.os.ServiceManager")
                val method: Method? = serviceManagerClass?.getMethod("getService", String::class.java)
                // ServiceManager.getService is static, so the receiver argument is ignored. A null
                // or non-IBinder result becomes null through the safe cast.
                val service = method?.invoke(Class.forName("android.os.ServiceManager"), name)
                val binder = service as? IBinder
                if (binder == null) {
                    HealthStatsUtils.formatLogMessage(str, "Unable to get service: $name")
                }
                return binder
            } catch (e: InvocationTargetException) {
                HealthStatsUtils.logError(str, "getService InvocationTargetException: " + e)
            } catch (e: Exception) {
                HealthStatsUtils.logError(str, "ServiceManager.getService exception: " + e)
            }
            return null
        }

        fun sendResult(
            requestId: Int,
            resultCode: Int,
            callback: SwcServiceControlImpl,
            bundle: Bundle,
        ) {
            HealthStatsUtils.formatLogMessage(
                "UdfpsAutoSelfTestApi",
                "onSignalTaskUpdatedCallback($requestId, $resultCode, $callback, $bundle)"
            )
            // The callback receives the bundle unchanged. Callers pass Bundle.EMPTY everywhere
            // except the ultrasonic path, which passes the request bundle.
            callback.onTaskResult(requestId, resultCode, bundle)
        }
    }
}
