/*
 * Resolves settings keys to the BluetoothUtil that owns them and fetches their values through that
 * util, using an in-memory cache of key metadata. fetchValues fills that cache under a mutex: it
 * merges persisted entries, syncs metadata from each supported util not yet synced or skipped,
 * replaces cache entries per util type, and writes freshly synced metadata to the cache store.
 * fetchValue reads the cache without the lock, so a key returns API_UNSUPPORTED until fetchValues
 * (or loadCacheEntries) has added its entry. Both paths pass their result through
 * overrideWithTestResult, which can swap in test status codes and values when a runtime test flag
 * is enabled.
 */
package unnamed

import android.content.Intent
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import com.google.protobuf.Any as ProtoAny
import com.google.protobuf.MessageLite
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Helper for getting Settings preferences.
 * See [fetchValue] for more detail.
 */
class SettingsRepository(
  private val utils: Set<@JvmSuppressWildcards BluetoothUtil>,
  private val settingsHelper: LocalSourceRepository,
  private val diagnosticsHolder: DeviceRepository,
):SettingsValueSource {

  /**
   * Util types whose settings are synced. UTIL_TYPE_UNSPECIFIED and UTIL_TYPE_EXAMPLE are excluded.
   */
  private val supportedUtilTypes: List<UtilType> =
    UtilType.values().filter { it != UtilType.UTIL_TYPE_UNSPECIFIED && it != UtilType.UTIL_TYPE_EXAMPLE }

  /**
   * Utils by their type; settings operations are dispatched to these.
   */
  private val utilsByType =  mutableMapOf<UtilType, BluetoothUtil>()
  /**
   * Cache of key metadata and its util type.
   *
   * Key KeyMetadata.localKey
   * Value KeyCacheData
   */
  private val keyCache = ConcurrentHashMap<String, KeyCacheData>()
  /**
   * Serialises fetchValues calls; fetchValue does not take it and reads keyCache concurrently,
   * which is why keyCache is a ConcurrentHashMap.
   */
  private val mutex = Mutex()
  /**
   * Types already synced or found in the cache. Nothing in this class removes entries, so each
   * type is synced through its util at most once per instance. A type is added before syncMetadata
   * runs, so a type whose sync returns nothing is not retried later.
   */
  private val syncingTypes = mutableSetOf<UtilType>()

  init {
    logInfo(TAG, "Init.")

    // If two utils report the same type, the one iterated last wins here, while fetchValues still
    // iterates every util in the set.
    utils.forEach { util ->
      utilsByType[util.utilType()] = util
    }
  }

  /**
   * Returns the response untouched unless the data-layer test flag is on. Otherwise it reads an
   * override status code and an override value from settingsHelper, using keys built by prefixing
   * the settings key, and rebuilds the status to match.
   */
  private fun overrideWithTestResult(
    key: String,
    response: SettingsData
  ): SettingsData {
    // if enable ux type test at runtime, override response code by test code for testing
    if (!HealthStatsUtils.isDataLayerTestEnabled()) {
      // The flag is always false on this path; it is logged only for tracing.
      logInfo(TAG, "skip override with fake result: ${HealthStatsUtils.isDataLayerTestEnabled()} for $key")
      return response
    }

    // The stored value is stringified and parsed as a number; if no value is stored or it does not
    // parse, there is no override code. A number with no matching ApiStatusCode becomes
    // API_UNKNOWN_FAILURE.
    val testResultCode: ApiStatusCode? =
      settingsHelper.getValue("bdl_test_result_code_$key", null)
        ?.let { StringUtils2.parseNumber(it.toString()) }
        ?.let { ApiStatusCode.fromNumber(it) ?: ApiStatusCode.API_UNKNOWN_FAILURE }

    var useTestData = false
    // If the response data is missing (null) or contains a null value,
    // construct a default message of the matching type for the test data.
    val responseData = response.data?.currentValue
    // For the two keys below, a missing value is replaced by a default-built message so that a
    // JSON override has a message to fill; any other key keeps null here.
    val responseValue = if (response.data == null || responseData == null) {
      when (key) {
        PreferenceKey.BDL_WIRELESS_CHARGER_FIRMWARE_OTA_INFO.prefKey -> {
          VibratorHardwareUtils.buildDfq(BdlUtilInfoMessage.newBuilder())
        }

        PreferenceKey.BDL_USB_CHARGING_INFO.prefKey -> {
          VibratorHardwareUtils.buildDfo(BdlChargingPolicyMessage.newBuilder())
        }

        else -> {
          null
        }
      }
    } else {
      responseData
    }
    val testKey = "bdl_test_$key"
    // Message values are overridden from a JSON string and fall back to the response value when
    // applyTestJson returns null; other values use settingsHelper directly with the response value
    // as its default.
    val testValue =
      when (responseValue) {
        is MessageLite -> applyTestJson(settingsHelper.getValue(testKey, "") as? String, responseValue) ?: responseValue
        else -> settingsHelper.getValue(testKey, responseValue)
      }

    // Test data counts as used only when the result differs by equals from the response value, so
    // JSON that rebuilds an equal message changes neither data nor status.
    if (testValue != null && testValue != responseValue) {
      useTestData = true
    }
    // if enable ux type test at runtime, use fake result code for test
    val responseStatus = response.response

    // An unknown numeric status maps to UNRECOGNIZED so it can still be compared with the test
    // code.
    val currentStatus = ApiStatusCode.fromNumber(responseStatus.status) ?: ApiStatusCode.UNRECOGNIZED
    // An explicit test code takes precedence, and the status is rebuilt only if it differs.
    // Otherwise, when test data was used, any non-success status is forced to
    // API_COMPLETE_SUCCESS; for example, an API_UNSUPPORTED response with an injected value is
    // reported as a success.
    val status =
      if (testResultCode != null) {
        logInfo(TAG, "[$key] override with test result code: $testResultCode")
        if (testResultCode != currentStatus) {
          val statusBuilder = responseStatus.toBuilder()
          HealthStatsUtils.setStatus(testResultCode, statusBuilder)
          HealthStatsUtils.buildLoggingProto(statusBuilder)
        } else {
          response.response
        }
      } else if (useTestData) {
        if (currentStatus != ApiStatusCode.API_COMPLETE_SUCCESS) {
          val statusBuilder = responseStatus.toBuilder()
          HealthStatsUtils.setStatus(ApiStatusCode.API_COMPLETE_SUCCESS, statusBuilder)
          HealthStatsUtils.buildLoggingProto(statusBuilder)
        } else {
          response.response
        }
      } else {
        response.response
      }

    // The launch intent always comes from the original response, so it is null whenever the
    // response had no data.
    return SettingsData(status, SettingsValue(testValue, response.data?.launchIntent))
  }

  /**
   * Parse the JSON value and refill the MessageLite directly.
   * Returns null if the JSON is missing, blank or invalid, or if the message type is not handled.
   */
  private fun applyTestJson(testJson: String?, testValue: MessageLite?): MessageLite? {
    // Only the two message types below are handled; any field absent from the JSON keeps the value
    // it already had in testValue.
    if (testJson == null || StringUtils2.isBlankString(testJson)) return null

    try {
      val json = JSONObject(testJson)
      return when (testValue) {
        is BdlUtilInfoMessage -> {
          val builder = testValue.toBuilder()

          // 1. currentVersion
          val version = json.optStringOrDefault(arrayOf("currentVersion", "current_version"), testValue.getCurrentVersion())
          builder.setCurrentVersion(version)

          // 2. otaVersion
          val otaVer = json.optStringOrDefault(arrayOf("otaVersion", "ota_version"), testValue.getOtaVersion())
          builder.setOtaVersion(otaVer)

          // 3. isSupported
          val isSupportedVal: Any? = json.findFirstValue(arrayOf("isSupported", "is_supported"))
          // Booleans are used as given and numbers are truncated first, so 0.5 becomes 0 and gives
          // false. Strings are true only for "1" or a case-insensitive "true"; any other string
          // gives false.
          val isSupported: Boolean = if (isSupportedVal == null) testValue.getIsSupported() else when (isSupportedVal) {
            is Boolean -> isSupportedVal
            is Number -> isSupportedVal.toInt() != 0
            else -> {
              val result = when (val str = isSupportedVal.toString()) {
                "1" -> true
                else -> StringUtils2.equalsIgnoreCase(str, "true")
              }
              result
            }
          }
          builder.setIsSupported(isSupported)
          VibratorHardwareUtils.buildDfq(builder)
        }

        is BdlChargingPolicyMessage -> {
          val builder = testValue.toBuilder()
          // 1. Handle currentProfileType (Supports both Index numbers and Enum name Strings)
          val profileTypeVal: Any? = json.findFirstValue(arrayOf("currentProfileType", "current_profile_type"))
          if (profileTypeVal != null) {
            // Numbers go through mapIndexToCode. Strings are first parsed as numbers; if that
            // fails or maps to DEFAULT_INDEX, they are matched by name, so
            // "USB_POWER_PROFILE_TYPE_FIXED" gives 8.
            val rawValue = when (profileTypeVal) {
              is Number -> VibratorHardwareUtils.mapIndexToCode(profileTypeVal.toInt())
              else -> {
                val str = profileTypeVal.toString()
                val numericValue = StringUtils2.parseNumber(str)?.toInt()?.let { VibratorHardwareUtils.mapIndexToCode(it) } ?: DEFAULT_INDEX
                if (numericValue != DEFAULT_INDEX) numericValue else when (str) {
                  "USB_POWER_PROFILE_TYPE_NONE" -> 2
                  "USB_POWER_PROFILE_TYPE_OTHER" -> 3
                  "USB_POWER_PROFILE_TYPE_VENDOR" -> 4
                  "USB_POWER_PROFILE_TYPE_RP_DEFAULT" -> 5
                  "USB_POWER_PROFILE_TYPE_RP15A" -> 6
                  "USB_POWER_PROFILE_TYPE_RP30A" -> 7
                  "USB_POWER_PROFILE_TYPE_FIXED" -> 8
                  "USB_POWER_PROFILE_TYPE_BATTERY" -> 9
                  "USB_POWER_PROFILE_TYPE_VARIABLE" -> 10
                  "USB_POWER_PROFILE_TYPE_SPR_PPS" -> 11
                  "USB_POWER_PROFILE_TYPE_SPR_AVS" -> 12
                  "UNRECOGNIZED" -> 1
                  else -> DEFAULT_INDEX
                }
              }
            }

            // DEFAULT_INDEX marks an unresolved profile type, and in that case the builder keeps
            // its existing value.
            if (rawValue != DEFAULT_INDEX) {
              VibratorHardwareUtils.setIndexValue(rawValue, builder)
            }
          }

          // 2. Handle maxChargingWatt
          val wattVal: Any? = json.findFirstValue(arrayOf("maxChargingWatt", "max_charging_watt"))
          // A JSON number is used directly and an absent key keeps the current value. A string is
          // parsed when parsable, so "15.5" gives 15.5f, while "abc" keeps the current value.
          val watt = when (wattVal) {
            is Number -> wattVal.toFloat()
            null -> testValue.getMaxChargingWatt()
            else -> {
              val wattStr = wattVal.toString()
              val parsedWatt = try {
                if (StringUtils2.isParsableFloat(wattStr)) wattStr.toFloat() else null
              } catch (e: NumberFormatException) {
                null
              }
              parsedWatt ?: testValue.getMaxChargingWatt()
            }
          }
          // Called even when the key was absent, which writes the existing watt value back
          // unchanged.
          VibratorHardwareUtils.setFloatValue(watt, builder)
          VibratorHardwareUtils.buildDfo(builder)
        }
        else -> {
          // Any other message type gives null, so the caller keeps the response value.
          null
        }
      }
    } catch (e: JSONException) {
      // Malformed JSON is treated the same as no override.
      return null
    }
  }

  /**
   * Looks up the cache by key; if not found, tries the key's alternative keys.
   */
  private fun findKeyCache(currentKey: String): KeyCacheData? = keyCache[currentKey] ?: PreferenceKey.lazyPrimarySet.value[currentKey]?.firstNotNullOfOrNull { keyCache[it] }
  override suspend fun fetchValue(key: String): SettingsData {
    logInfo(TAG, "getPreferenceBySettingsKey for $key")
    val keyCache = findKeyCache(key)
    val keyMetadata = keyCache?.keyMetadata
    val utilType = keyCache?.utilType ?: UtilType.UTIL_TYPE_UNSPECIFIED
    val util = utilsByType[utilType]

    // A key missing from the cache, or whose util type has no registered util, yields
    // API_UNSUPPORTED with null data; this still goes through the test override, so a test value
    // can be injected for unsupported keys.
    if (util == null || keyMetadata == null) {
      logWarning(TAG, "getPreferenceBySettingsKey failed, key: $key, keyMeta: $keyMetadata, util: $util")
      val statusBuilder = ApiStatusMessage.newBuilder()
      HealthStatsUtils.setStatus(ApiStatusCode.API_UNSUPPORTED, statusBuilder)
      val status = HealthStatsUtils.buildLoggingProto(statusBuilder)
      return overrideWithTestResult(key, SettingsData(status,null))
    }

    logInfo(TAG, "get preference $key from ${util.utilType().name}")
    val value = util.fetch(keyMetadata)
    logInfo(TAG, "getPreferenceBySettingsKey's for $key's result is [$value]")

    return overrideWithTestResult(key, value)
  }

  /**
   * Builds the complete key cache and returns every cached KeyMetadata, reporting failure only
   * when the cache ends up empty.
   */
  override suspend fun fetchValues(skippedUtilTypes: List<UtilType>): SettingsData {
    return mutex.withLock {
      // Insertion-ordered so that new entries follow the iteration order of utils.
      val newKeyCache = LinkedHashMap<String, KeyCacheData>()
      // Persisted entries are merged into keyCache before deciding which types need a sync, so
      // types restored from storage are not synced again.
      loadCacheEntries()

      // Util types already present in the cache are treated as synced.
      syncingTypes.addAll(keyCache.values.map { it.utilType })

      // Metadata freshly synced from utils, to be written to the settings cache.
      val newCacheMap = LinkedHashMap<UtilType, List<KeyMetadata>>()

      for (util in utils) {
        val utilType = util.utilType()
        // Skip unsupported types
        if (utilType !in supportedUtilTypes) continue

        val metadata: List<KeyMetadata>
        // A type is synced only if the caller did not skip it and it is neither cached nor already
        // synced; otherwise its current cache entries are reused.
        if (!skippedUtilTypes.contains(utilType) && !syncingTypes.contains(utilType)) {
          logInfo(TAG, "syncSettingsMetadata update utilType: ${utilType.name}")
          syncingTypes.add(utilType)
          metadata = util.syncMetadata()
          if (metadata.isEmpty()) {
            logWarning(TAG, "syncSettingsMetadata failed for utilType: ${utilType.name}")
            // A failed sync adds nothing for this type, so its existing keyCache entries survive
            // the replacement below.
            continue
          }
          newCacheMap[utilType] = metadata
        } else {
          logInfo(TAG, "syncSettingsMetadata skip utilType: ${utilType.name}")
          // Reuse the metadata already in the cache
          metadata = keyCache.values.filter { it.utilType == utilType }.map { it.keyMetadata }
        }

        if (metadata.isNotEmpty()) {
          newKeyCache.putAll(metadata.associate {
            it.localKey to KeyCacheData(it, utilType)
          })
        } else {
          logWarning(TAG, "Util: ${utilType.name}, KeyMetadatas is empty")
        }
      }

      // Replace the cached entries of every util type that has new entries
      val refreshedUtilTypes = newKeyCache.values.map { it.utilType }.toSet()
      keyCache.entries.removeIf { it.value.utilType in refreshedUtilTypes }
      keyCache.putAll(newKeyCache)

      // Only metadata fetched from utils in this call is persisted; reused and restored entries
      // are not written back.
      if (newCacheMap.isNotEmpty()) {
        val cacheStore = diagnosticsHolder.cacheStore
        logInfo(CACHE_TAG, "updateCache for ${newCacheMap.size} util types")
        for ((utilType, metadata) in newCacheMap) {
          try {
            val cacheKey = SettingsCacheKeys.forUtilType(utilType)
            val keyMetadataProtos = metadata.map { keyMetadata ->
              val baseProto = KeyMetadataProto.newBuilder()
                .setLocalKey(keyMetadata.localKey)
                .setScreenKey(keyMetadata.screenKey)
                .setPackageName(keyMetadata.packageName)
                .build()
              // Required fields are set first and optional ones are added on a builder, because
              // wifiCallingSubId, summary and intent may be null.
              val protoBuilder = baseProto.toBuilder()
              keyMetadata.wifiCallingSubId?.let { protoBuilder.setWifiCallingSubId(it.toInt()) }
              val extra = keyMetadata.extra
              if (extra != null) {
                // PreferenceMetadata is serialised into an Any using a fixed type URL, and an
                // existing Any is stored as is. Any other extra is logged and left out, while the
                // rest of that entry is still saved.
                when (extra) {
                  is PreferenceMetadata -> {
                    val anyBuilder = ProtoAny.newBuilder()
                    anyBuilder.setTypeUrl("type.googleapis.com/com.google.android.apps.pixel.support.boostdatalib.client.settings.clienthelper.settingshelper.settingscache.proto.PreferenceMetadataProto")
                    val identity = extra.identity
                    val identityProto = PreferenceIdentityProto.newBuilder()
                      .setId(identity.id)
                      .setTitle(identity.title)
                      .setSource(identity.source)
                      .build()
                    // Proto enum numbers of the preference type
                    val typeNumber = when (extra.type) {
                      is TogglePreferenceType -> 1
                      is ListPreferenceType -> 2
                      is ActionPreferenceType -> 3
                      is InfoPreferenceType -> 4
                    }
                    val preferenceProto = PreferenceMetadataProto.newBuilder()
                      .setIdentity(identityProto)
                      .setLabel(extra.label)
                      .setEnabled(extra.isEnabled)
                      .setTypeValue(typeNumber)
                      .setSelectable(extra.isSelectable)
                      .setVisible(extra.isVisible)
                      .build()
                    val preferenceBuilder = preferenceProto.toBuilder()
                    extra.summary?.let { preferenceBuilder.setSummary(it) }
                    // The intent is stored as a URI string in intent scheme form.
                    extra.intent?.let { preferenceBuilder.setIntentUri(it.toUri(Intent.URI_INTENT_SCHEME)) }
                    anyBuilder.setValue(preferenceBuilder.build().toByteString())
                    protoBuilder.setExtra(anyBuilder.build())
                  }

                  is ProtoAny -> protoBuilder.setExtra(extra)

                  else -> logWarning(
                    CACHE_TAG,
                    "Cannot serialize KeyMetadata.extra of type ${extra.javaClass.name} to Any"
                  )
                }
              }
              protoBuilder.build()
            }
            val cacheProto = SettingsCacheProto.newBuilder()
              .addAllKeyMetadata(keyMetadataProtos)
              .build()
            // With an immediate future and the direct executor, put is called on this thread. The
            // resulting future is not kept, so errors it carries never reach the catch below, and
            // the following log line reports only that the write was issued.
            val pendingProto = TracedFuture.from(FutureUtils.immediateFuture(cacheProto))
            TracedFuture(
              Futures.transformAsync(
                pendingProto.delegate,
                { proto -> (cacheStore as CacheStore).put(cacheKey, proto) },
                MoreExecutors.directExecutor()
              )
            )
            logInfo(CACHE_TAG, "Cache updated for key ${cacheKey.value}, size: ${metadata.size}")
          } catch (e: Exception) {
            logError(CACHE_TAG, "Failed to update cache for utilType ${utilType.name}: $e")
          }
        }
      }

      logInfo(TAG, "syncSettingsMetadata's result include: ${keyCache.size} keys.")

      // Failure is reported only when no keys are cached at all, even if some utils failed to
      // sync.
      val resultStatusCode = if (keyCache.isEmpty()) {
        ApiStatusCode.API_COMPLETE_FAILURE
      } else {
        ApiStatusCode.API_COMPLETE_SUCCESS
      }

      val statusBuilder = ApiStatusMessage.newBuilder()
      HealthStatsUtils.setStatus(resultStatusCode, statusBuilder)
      val logStatus = HealthStatsUtils.buildLoggingProto(statusBuilder)

      // Renamed keys change only the returned metadata. keyCache stays keyed by the original
      // localKey, so fetchValue lookups still depend on the original names or their alternative
      // keys.
      val flattenMetadata = keyCache.values.map { it.keyMetadata }
      val finalizedMetadata = flattenMetadata
        .map { metadata ->
          val renamedKey = PreferenceKey.renamedKeys[metadata.localKey]
          val localKey = renamedKey ?: metadata.localKey
          if (localKey != metadata.localKey) {
            KeyMetadata(
              localKey,
              metadata.screenKey,
              metadata.packageName,
              metadata.extra,
              metadata.wifiCallingSubId
            )
          } else {
            metadata
          }
        }
      return@withLock SettingsData(logStatus, SettingsValue(finalizedMetadata, null))
    }
  }

  /**
   * Merges persisted metadata into keyCache without removing existing entries. It takes no lock
   * itself, so calls made outside fetchValues can overlap a sync in progress.
   */
  suspend fun loadCacheEntries() {
    val types: List<UtilType> =
      UtilType.values().filter { it != UtilType.UTIL_TYPE_UNSPECIFIED && it != UtilType.UTIL_TYPE_EXAMPLE }

    // Uses the same type filter as supportedUtilTypes.
    val cachedMetadata = diagnosticsHolder.readCache(types)

    if (cachedMetadata.isNotEmpty()) {
      keyCache.putAll(
        cachedMetadata.flatMap { (utilType, metadataList) ->
          metadataList.map { it.localKey to KeyCacheData(it, utilType) }
        }.toMap()
      )
    } else {
      // Nothing was read back, so clear the stored cache
      try {
        // When nothing is read back, the whole stored cache is cleared through its delegate.
        // Failures, including failed casts, are only logged.
        val cacheStore = diagnosticsHolder.cacheStore as CacheStore
        (cacheStore.delegate as DeviceRepository).clearCache(ClearCacheTransform())
        logInfo(CACHE_TAG, "Cache cleaned for all keys")
      } catch (e: Exception) {
        logError(CACHE_TAG, "Failed to clean cache for all keys: $e")
      }
    }
  }

  companion object {
    private const val TAG = "SettingsHelper"
    private const val CACHE_TAG = "SettingsCacheManagerImpl"

    /**
     * Sentinel for a profile type that could not be resolved from the test JSON.
     */
    const val DEFAULT_INDEX = 0

    /**
     * Enhanced utility to find the first available value from multiple possible keys.
     * Useful for handling different naming conventions (e.g., camelCase and snake_case).
     * @param keys Array of potential key names to check in order.
     * @return The found [Any] value or null if none of the keys match.
     */
    private fun JSONObject.findFirstValue(keys: Array<String>): Any? {
      // Keys are tried in the order given, and a JSON null is skipped as if the key were missing.
      for (key in keys) {
        val value = opt(key)
        if (value != null && value != JSONObject.NULL) {
          return value
        }
      }
      return null
    }

    /**
     * Standardizes the extraction of String values from JSON.
     * Supports multiple alias keys and provides a fallback default value.
     * @param keys Array of potential key names.
     * @param default The fallback string to return if no keys are found.
     */
    private fun JSONObject.optStringOrDefault(keys: Array<String>, default: String): String {
      // Non-string values are stringified, so the JSON number 2 becomes "2".
      return findFirstValue(keys)?.toString() ?: default
    }
  }
}
