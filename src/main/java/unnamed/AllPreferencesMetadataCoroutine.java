/*
 * Runs one of two coroutine bodies chosen by caseId. Mode 0 builds key metadata for a fixed list
 * of telephony and package-manager preference keys, tagging each with the phone-call screen key
 * and the settings package; any nonzero mode returns Boolean.TRUE. c makes a fresh instance with
 * the same mode for a new completion, and a makes one and runs its body b at once with gvq.a. In
 * both modes b first rethrows a failed incoming result. The only state is the mode itself, fixed
 * at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class AllPreferencesMetadataCoroutine extends gxw implements gyt {
   /**
    * Zero selects the metadata list and any other value the constant true result; c and a collapse
    * every nonzero value to 1.
    */
   private final int caseId;

   public AllPreferencesMetadataCoroutine(gxe completion, int caseId) {
      super(2, completion);
      this.caseId = caseId;
   }

   /**
    * The byte array is never read; this overload is what c and a call for the nonzero mode.
    */
   public AllPreferencesMetadataCoroutine(gxe completion, int caseId, byte[] unused) {
      super(2, completion);
      this.caseId = caseId;
   }

   @Override
   public final gxe c(Object value, gxe completion) {
      if (this.caseId != 0) {
         return new AllPreferencesMetadataCoroutine(completion, 1, null);
      }
      return new AllPreferencesMetadataCoroutine(completion, 0);
   }

   @Override
   public final Object a(Object value, Object completion) {
      if (this.caseId != 0) {
         return new AllPreferencesMetadataCoroutine((gxe) completion, 1, null).b(gvq.a);
      }
      return new AllPreferencesMetadataCoroutine((gxe) completion, 0).b(gvq.a);
   }

   @Override
   public final Object b(Object result) {
      if (this.caseId != 0) {
         // Even the nonzero mode checks for a failed prior result before answering true.
         CollectionUtils2.throwIfFailed(result);
         return Boolean.TRUE;
      }
      CollectionUtils2.throwIfFailed(result);
      BdlLogKt.logInfo("PhoneCallUtil", "getAllPreferencesMetadata");
      // The order of this array sets the order of the returned entries: 31 keys yield 31 metadata
      // objects, and a key must be listed here to be exposed.
      Iterable keys = CollectionUtils2.arrayToList(new PreferenceKey[]{PreferenceKey.BDL_TM_SIGNAL_STRENGTH, PreferenceKey.BDL_TM_SIM_STATE, PreferenceKey.BDL_TM_PHONE_TYPE, PreferenceKey.BDL_TM_DATA_STATE, PreferenceKey.BDL_TM_DATA_NETWORK_TYPE, PreferenceKey.BDL_TM_SIM_OPERATOR_NAME, PreferenceKey.BDL_TM_SIM_DISPLAY_NAME, PreferenceKey.BDL_TM_NETWORK_OPERATOR_NAME, PreferenceKey.BDL_TM_IS_NETWORK_ROAMING, PreferenceKey.BDL_TM_ACTIVE_SUBSCRIPTION_INFO_LIST, PreferenceKey.BDL_TM_ALL_SUBSCRIPTION_INFO_LIST, PreferenceKey.BDL_TM_UICC_SLOTS_INFO, PreferenceKey.BDL_TM_CALL_STATE_FOR_SUBSCRIPTION, PreferenceKey.BDL_TM_VOICE_NETWORK_TYPE, PreferenceKey.BDL_TM_IS_DEVICE_VOICE_CAPABLE, PreferenceKey.BDL_TM_VOICE_ACTIVATION_STATE, PreferenceKey.BDL_TM_DATA_ACTIVATION_STATE, PreferenceKey.BDL_PM_FEATURE_TELEPHONY, PreferenceKey.BDL_PM_FEATURE_TELEPHONY_CALLING, PreferenceKey.BDL_PM_FEATURE_TELEPHONY_RADIO_ACCESS, PreferenceKey.BDL_PM_FEATURE_TELEPHONY_DATA, PreferenceKey.BDL_PM_FEATURE_TELEPHONY_SUBSCRIPTION, PreferenceKey.BDL_TM_IMEI, PreferenceKey.BDL_TM_IMEI_LIST, PreferenceKey.BDL_TM_NETWORK_COUNTRY_ISO, PreferenceKey.BDL_TM_IS_SERVICE_STATE_IN_DATA_ROAMING, PreferenceKey.BDL_TM_DEFAULT_DATA_SUBSCRIPTION_ID, PreferenceKey.BDL_TM_DEFAULT_VOICE_SUBSCRIPTION_ID, PreferenceKey.BDL_CARRIER_WFC_IMS_AVAILABLE, PreferenceKey.BDL_TM_CALLING_FORWARDING, PreferenceKey.BDL_TM_5G_PREFERRED_BY_USER});
      Collection metadata = new ArrayList(CollectionUtils2.expectedSize(keys));
      Iterator it = keys.iterator();

      while (it.hasNext()) {
         PreferenceKey key = (PreferenceKey) it.next();
         int initialValue = PhoneCallUtil.initialValue;
         String prefKey = key.prefKey;
         // Dereferences the key string so a null one fails here with NullPointerException rather
         // than later inside KeyMetadata.
         prefKey.getClass();
         metadata.add(new KeyMetadata(prefKey, BdlScreen.BDL_PHONE_CALL_SCR.key, "com.android.settings", null, null));
      }

      return metadata;
   }
}
