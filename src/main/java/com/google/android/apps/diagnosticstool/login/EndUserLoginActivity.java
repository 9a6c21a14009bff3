package com.google.android.apps.diagnosticstool.login;

import android.os.Bundle;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.time.Instant;

import unnamed.BaseLoginActivity;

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

    @Override
    protected final void onLoginFlowStart() {
        // No-op.
    }
}
