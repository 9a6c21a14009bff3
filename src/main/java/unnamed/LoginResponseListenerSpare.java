package unnamed;

/**
 * The factory-login kind (any kind but 0) of LoginResponseListener, which nothing of this version
 * creates: its (FactoryLoginActivity, String, int) constructor has no caller, and this version's
 * FactoryLoginActivity checks its login response with ServerResponseListener. It reads members of
 * another version's login screen (accountConfig, getStoredAccountName, binding.userNameInput,
 * serialClassifier/SerialClassifier, isEffaUser, BaseLoginActivity.runDiagnostics/showProgress).
 * Kept out of the build.
 */
final class LoginResponseListenerSpare {

    // caseId != 0:
    static void checkFactoryLoginResponse(Object object, Object obj) {
            Object serverResponseListener = this.target;
            try {
               FactoryLoginActivity flt = (FactoryLoginActivity) serverResponseListener;

                String result = ((JSONObject) object).getString("result");
                String actualUser = flt.accountConfig.hasStoredAccount() ? flt.getStoredAccountName()
                    : flt.binding.userNameInput.getText().toString();
                if (flt.serialClassifier.isPresent() && ((SerialClassifier) flt.serialClassifier.get()).classify(actualUser) !=
                    1) {
                    if (result != null && TextUtils.equals(result, "pass")) {
                        DispatchRunnable dispatchRunnable =
                            new DispatchRunnable(serverResponseListener, 4);
                        ((BaseLoginActivity) serverResponseListener).runDiagnostics((String) obj, dispatchRunnable);
                        return;
                    }
                    ((BaseLoginActivity) serverResponseListener).showProgress(false);
                    String errorUserWrongPw = flt.getString(R.string.error_message_password_check_failed);
                    ((BaseLoginActivity) serverResponseListener).showErrorDialog(errorUserWrongPw);
                    return;
                }
                ((BaseLoginActivity) serverResponseListener).showProgress(false);
                if (FeatureFlags.isAspOrEffaMode()) {
                    if (flt.isEffaUser()) {
                        String effaUserWrongPw =
                            flt.getString(R.string.error_message_user_wrong_pw_efa);
                        ((BaseLoginActivity) serverResponseListener).showErrorDialog(effaUserWrongPw);
                        return;
                    }
                    String wrongUserPw = flt.getString(R.string.error_message_user_wrong_pw);
                    ((BaseLoginActivity) serverResponseListener).showErrorDialog(wrongUserPw);
                    return;
                }
                if (FeatureFlags.isFtMode()) {
                    String ftModeUserWrongPw = flt.getString(R.string.error_message_user_wrong_pw_ft_mode);
                    ((BaseLoginActivity) serverResponseListener).showErrorDialog(ftModeUserWrongPw);
                }
                return;
            } catch (JSONException e) {
                AudioTextUtils.logWithCause(FactoryLoginActivity.LOGGER.e(),
                    "checkResponse error",
                    "com/google/android/apps/diagnosticstool/login/FactoryLoginActivity",
                    "checkResponse", '\u01fc',
                    "FactoryLoginActivity.java", e);
            }
            return;
    }
}
