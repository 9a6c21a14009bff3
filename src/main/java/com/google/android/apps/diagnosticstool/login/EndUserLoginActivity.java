package com.google.android.apps.diagnosticstool.login;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.time.Instant;

import unnamed.BaseLoginActivity;
import unnamed.FeatureFlags;

/**
 * The login screen for end user mode. Input validation always succeeds, so the login flow of
 * {@link BaseLoginActivity} can proceed without user input.
 */
public class EndUserLoginActivity extends BaseLoginActivity {

    @Override
    protected final boolean shouldSkipLogin() {
        return true;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_end_user_login);
        setupRetryButton();

        contentView = findViewById(R.id.view_content);
        progressView = findViewById(R.id.view_progress);

        acquireIfSupportReverseCharging();
    }

    @Override
    protected final void onLoginReady() {
        DiagnosticsToolApplication application = (DiagnosticsToolApplication)
                getApplicationContext();
        application.startTimeMillis = Instant.now().toEpochMilli();
        startDiagnostics("End User", this::startMainActivity);
    }

    /**
     * Opens the main screen once the diagnostics task is set up. End users have no login id, IMEI
     * or serial entry, so all three extras are "End User"; the login screen leaves the back stack.
     */
    private void startMainActivity() {
        FeatureFlags.recordEvent("end_user_triage");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("loginId", "End User");
        intent.putExtra("loginImei", "End User");
        intent.putExtra("loginSerialNumber", "End User");
        startActivity(intent);
        finish();
    }

    @Override
    protected final void onLoginFlowStart() {
        // No-op.
    }
}
