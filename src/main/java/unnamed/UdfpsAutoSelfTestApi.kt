/*
 * Runs a fingerprint-sensor self test chosen by the "input_hardware_type" int in the task bundle
 * and reports a status code for the task to a SignalCallback. Type 1 decides from a system
 * property alone. Type 2 finds a fingerprint HAL service through ServiceManager by reflection,
 * opens a session, starts it, sends a calibration request and parses the little-endian reply into
 * a pass or fail code. Any other type, including a missing key that defaults to 0, reports 5.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.ByteOrder

class UdfpsAutoSelfTestApi(viewCompatHelper: ViewCompatHelper) : SignalApi {
  override fun getSignalId() = 3

  override suspend fun execute(taskId: Int, context: Bundle, listener: SignalCallback) {
    ViewCompatHelper.formatLogMessage("UdfpsAutoSelfTestApi", "executeApi($taskId, $context, $listener)")
    // A missing key reads as 0, which matches neither branch below and so reports status 5.
    val hardwareTypeValueInt = context.getInt("input_hardware_type", 0)
    ViewCompatHelper.formatLogMessage(
      "UdfpsAutoSelfTestApi",
      "haveCalibrationData with hardwareTypeValueInt: $hardwareTypeValueInt",
    )
    when (hardwareTypeValueInt) {
      1 -> {
        runOpticalCalibrationTest(taskId, listener)
      }
      2 -> {
        ViewCompatHelper.formatLogMessage("HalServiceHelperImpl", "runCalibrationTest")
        // The labeled block produces the status code: each return@calibration leaves early with
        // its code, otherwise its last expression is used. It yields 12 for no session, a nonzero
        // start reply or an empty reply, 7 when sending or parsing throws, 1 for a pass and 2 for
        // a fail.
        val calibrationStatus = run calibration@{
          val calibrationData = try {
            ViewCompatHelper.formatLogMessage("HalServiceHelperImpl", "getDaemonSession")
            // Stays null if any step of the lookup fails, which the null check after this try
            // turns into status 12.
            var session: FingerprintSession? = null
            try {
              ViewCompatHelper.formatLogMessage(
                "SysServiceUtilsImpl",
                "getService: vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint/default",
              )
              // Null when reflection fails or the service is not registered; each failure is
              // logged and swallowed here rather than thrown.
              val binder: IBinder? = try {
                ViewCompatHelper.formatLogMessage(
                  "ServiceManager",
                  "getService: vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint/default",
                )
                try {
                  // android.os.ServiceManager is looked up by reflection
                  val serviceManagerClass = SharedHelpers.serviceManagerClass()
                  val getServiceMethod = serviceManagerClass?.getMethod("getService", String::class.java)
                  val service = getServiceMethod?.invoke(
                    SharedHelpers.serviceManagerClass(),
                    "vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint/default",
                  ) as? IBinder
                  if (service == null) {
                    ViewCompatHelper.formatLogMessage(
                      "ServiceManager",
                      "Unable to get service: vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint/default",
                    )
                  }
                  service
                } catch (e: InvocationTargetException) {
                  e.toString()
                  ViewCompatHelper.logError("ServiceManager", "getService InvocationTargetException: $e")
                  null
                } catch (e: Exception) {
                  e.toString()
                  ViewCompatHelper.logError("ServiceManager", "ServiceManager.getService exception: $e")
                  null
                }
              } catch (e: ClassNotFoundException) {
                e.toString()
                ViewCompatHelper.logError("SysServiceUtilsImpl", "getService ClassNotFoundException: $e")
                null
              } catch (e: NoSuchMethodException) {
                e.toString()
                ViewCompatHelper.logError("SysServiceUtilsImpl", "getService NoSuchMethodException: $e")
                null
              } catch (e: SecurityException) {
                e.toString()
                ViewCompatHelper.logError("SysServiceUtilsImpl", "getService SecurityException: $e")
                null
              } catch (e: IllegalAccessException) {
                e.toString()
                ViewCompatHelper.logError("SysServiceUtilsImpl", "getService IllegalAccessException: $e")
                null
              } catch (e: IllegalArgumentException) {
                e.toString()
                ViewCompatHelper.logError("SysServiceUtilsImpl", "getService IllegalArgumentException: $e")
                null
              }
              // queryLocalInterface returns an object only when the service lives in the same
              // process; otherwise the remote binder is wrapped in a new proxy. With no binder the
              // getSession call below fails, and the catch leaves session null.
              val service = if (binder == null) {
                null
              } else {
                (binder.queryLocalInterface("vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint")
                  as? ExtendedFingerprintProxy) ?: ExtendedFingerprintProxy(binder)
              }
              session = service!!.getSession()
            } catch (e: Exception) {
              e.toString()
              ViewCompatHelper.logError("HalServiceHelperImpl", "Exception: $e")
            }
            if (session == null) {
              return@calibration 12
            }
            ViewCompatHelper.formatLogMessage("HalServiceHelperImpl", "startSession")
            try {
              // The first little-endian int of the start reply must be 0 to go on. A reply shorter
              // than 4 bytes throws and is also reported as 12.
              val buffer = ByteBuffer.wrap(session.startSession()).order(ByteOrder.LITTLE_ENDIAN)
              if (buffer.getInt() != 0) {
                return@calibration 12
              }
            } catch (e: Exception) {
              e.toString()
              ViewCompatHelper.logError("HalServiceHelperImpl", "Exception: $e")
              return@calibration 12
            }
            ViewCompatHelper.formatLogMessage("HalServiceHelperImpl", "retrieveCalibration")
            try {
              // Little-endian request of two ints
              val request = ByteBuffer.allocate(8)
              request.order(ByteOrder.LITTLE_ENDIAN)
              request.putInt(90)
              request.putInt(0)
              val response = session.sendCommand(request.array())
              ViewCompatHelper.formatLogMessage("HalServiceHelperImpl", "checkValidCalibration")
              response
            } catch (e: Exception) {
              e.toString()
              ViewCompatHelper.logError("HalServiceHelperImpl", "Exception: $e")
              return@calibration 7
            }
          } catch (e: Exception) {
            return@calibration 7
          }
          try {
            if (calibrationData.isEmpty()) {
              return@calibration 12
            }
            // Response: status, then score and result when the status is 0
            val buffer = ByteBuffer.wrap(calibrationData).order(ByteOrder.LITTLE_ENDIAN)
            val status = buffer.getInt()
            var errorCode = 0
            val score: Double
            val result: Int
            // For example, status 0 with result 0 gives 1, status 0 with result 3 gives 2, and
            // status 4 gives errorCode 4 and result 1, so 2.
            if (status == 0) {
              score = buffer.getDouble()
              result = buffer.getInt()
            } else {
              score = 0.0
              errorCode = status
              result = 1
            }
            ViewCompatHelper.formatLogMessage("HalServiceHelperImpl", "score: $score, result: $result")
            if (errorCode == 0 && result == 0) 1 else 2
          } catch (e: Exception) {
            e.toString()
            ViewCompatHelper.logError("HalServiceHelperImpl", "Exception: $e")
            7
          }
        }
        // The shared empty bundle, so no extra data travels with the status.
        val resultBundle = Bundle.EMPTY
        ViewCompatHelper.formatLogMessage(
          "HalServiceHelperImpl",
          "onSignalTaskUpdatedCallback($taskId, $calibrationStatus, $listener, $resultBundle)",
        )
        listener.onSignalTaskUpdated(taskId, calibrationStatus, resultBundle)
      }
      else -> {
        notifySignalTaskUpdated(taskId, 5, listener, Bundle.EMPTY)
      }
    }
  }

  /**
   * Reports 1 when the property has any non-empty value, 2 when it is empty, and 7 when reading it
   * throws.
   */
  suspend fun runOpticalCalibrationTest(taskId: Int, signalCallback: SignalCallback) {
    ViewCompatHelper.formatLogMessage("UdfpsAutoSelfTestApi", "runOpticalCalibrationTest")
    try {
      val opticalSystemProperty = ViewCompatHelper.readSysProperty("vendor.gf.cali.state")
      ViewCompatHelper.formatLogMessage(
        "UdfpsAutoSelfTestApi",
        "opticalSystemProperty: $opticalSystemProperty",
      )
      val result = if (opticalSystemProperty.isNotEmpty()) 1 else 2
      notifySignalTaskUpdated(taskId, result, signalCallback, Bundle.EMPTY)
      // Returning here keeps the success path from also sending the fallback status 7 below.
      return
    } catch (e: Exception) {
      e.toString()
      ViewCompatHelper.logError("UdfpsAutoSelfTestApi", "Exception: $e")
    }
    notifySignalTaskUpdated(taskId, 7, signalCallback, Bundle.EMPTY)
  }

  companion object {

    @JvmStatic
    fun notifySignalTaskUpdated(
      taskId: Int,
      taskStatus: Int,
      signalCallback: SignalCallback,
      context: Bundle,
    ) {
      ViewCompatHelper.formatLogMessage(
        "UdfpsAutoSelfTestApi",
        "onSignalTaskUpdatedCallback($taskId, $taskStatus, $signalCallback, $context)",
      )
      signalCallback.onSignalTaskUpdated(taskId, taskStatus, context)
    }
  }
}
