/*
 * Screen where a user picks a category and types feedback, which is added to the application's
 * diagnostic report and sent. onCreate wires the views, preselects a category from the launching
 * intent, prepares an indefinite Snackbar and builds the success, error and dismiss listeners.
 * onCreateOptionsMenu attaches a click handler to a custom submit view in the toolbar menu.
 * submitFeedback reads both inputs, writes them into the report held by DiagnosticsToolApplication
 * and passes the listeners to its sendReport. It relies on the application object, listeners and
 * views that onCreate sets.
 */
package com.google.android.apps.diagnosticstool.main.feedback;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.activity.OnBackPressedCallback;
import unnamed.ActivityHelper;
import androidx.appcompat.app.ActionBar;
import unnamed.BaseActivity;
import unnamed.ClickHandler;
import unnamed.DismissCallback;
import unnamed.DismissListener;
import unnamed.ErrorCallback;
import com.android.volley.Response.ErrorListener;
import unnamed.FeedbackActivityCallback;
import unnamed.FeedbackEntry;
import unnamed.FeedbackErrorListener;
import unnamed.FeedbackSuccessListener;
import com.google.common.flogger.GoogleLogger;
import com.google.android.material.snackbar.Snackbar;
import unnamed.SuccessCallback;
import com.android.volley.Response.Listener;

public class FeedbackActivity extends BaseActivity {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/diagnosticstool/main/feedback/FeedbackActivity");
    private Spinner categorySpinner;
    private TextView feedbackInput;
    public Snackbar snackbar;
    private DiagnosticsToolApplication app;
    public ProgressBar progressBar;
    ErrorListener errorListener;
    DismissListener dismissListener;
    Listener successListener;
    /**
     * Raw list of FeedbackEntry objects. It is created on the first submit and cleared on each
     * later one, so it holds exactly one entry per submission.
     */
    ArrayList feedbackItems;
    TextView submitButton;
    /**
     * Created together with the activity and registered with the back-press dispatcher in
     * onCreate.
     */
    private final OnBackPressedCallback lifecycleCallback = new FeedbackActivityCallback(this);

    public final void submitFeedback() {
        // Emptiness is judged on the trimmed text, but the untrimmed text is what gets stored. "
        // hi  " passes and is sent with its spaces, while "   " is rejected.
        if (!TextUtils.isEmpty(feedbackInput.getText().toString().trim())) {
            progressBar.setVisibility(View.VISIBLE);
            if (feedbackItems == null) {
                this.feedbackItems = new ArrayList();
            } else {
                feedbackItems.clear();
            }
            feedbackItems.add(new FeedbackEntry(categorySpinner.getSelectedItem().toString(), feedbackInput.getText().toString()));
            // prepareReport is called before userFeedback and report are written to.
            app.prepareReport();
            // Add the entries to the report's user feedback section
            try {
                for (Object item : feedbackItems) {
                    FeedbackEntry entry = (FeedbackEntry) item;
                    // Each entry becomes an object with "category" and "content" keys, which is
                    // put into the application's userFeedback.
                    app.userFeedback.put(new JSONObject().put("category", entry.category).put("content", entry.content));
                }
                app.report.put("user_feedback", app.userFeedback);
            } catch (JSONException e) {
                // A JSON failure is only logged, under the application's log site. The report is
                // still sent on the next step.
                DiagnosticsToolApplication.logger.atSevere().withCause(e)
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                                "putUserFeedback", 282, "DiagnosticsToolApplication.java")
                        .log("putUserFeedback error");
            }
            app.sendReport(this, successListener, errorListener, dismissListener);
        } else {
            // Duration -1 is Snackbar.LENGTH_SHORT. Nothing is submitted, and the progress bar is
            // left as it was.
            Snackbar.make(findViewById(R.id.coordinator_feedback_layout), R.string.feed_back_content_required, -1).show();
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback);
        // The callback is registered with this activity as its lifecycle owner, so it only takes
        // part in back handling while the activity is started.
        getOnBackPressedDispatcher().addCallback(this, this.lifecycleCallback);
        ActivityHelper.init(this);
        setSupportActionBar((Toolbar) findViewById(R.id.feedback_toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        progressBar = findViewById(R.id.progressbar_layout);
        categorySpinner = findViewById(R.id.category_spinner);
        feedbackInput = findViewById(R.id.feedback_input);
        // The adapter and the lookup below both use R.array.category_array, so an index into that
        // array is also a spinner position.
        ArrayAdapter createFromResource = ArrayAdapter.createFromResource(this, R.array.category_array, R.layout.simple_spinner_item);
        createFromResource.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(createFromResource);
        Spinner spinner = categorySpinner;
        // getStringExtra yields null when the intent carries no "category" extra.
        String stringExtra = getIntent().getStringExtra("category");
        String[] stringArray = getResources().getStringArray(R.array.category_array);
        int i = 0;
        // Linear search for the extra in the category array. With [A, B, C] and extra B it stops
        // at i = 1. A missing or unknown extra runs i up to 3 and falls back to 0, the first
        // category.
        while (true) {
            if (i >= stringArray.length) {
                i = 0;
                break;
            } else if (TextUtils.equals(stringExtra, stringArray[i])) {
                break;
            } else {
                i++;
            }
        }
        spinner.setSelection(i);
        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so once shown it stays until dismissed. It is
        // only stored here, not shown.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator_feedback_layout), R.string.feedback_listener, -2);
        snackbar.setAction(android.R.string.ok, new ClickHandler(this, 15));
        this.snackbar = snackbar;
        ((Button) snackbar.getView().findViewById(R.id.snackbar_action)).setAllCaps(false);
        // The three listeners are built once and reused by every sendReport call made from
        // submitFeedback.
        this.successListener = new FeedbackSuccessListener(this);
        this.errorListener = new FeedbackErrorListener(this);
        this.dismissListener = new DismissCallback(this, 3);
        // app is assigned last, so submitFeedback must not run before onCreate completes.
        this.app = (DiagnosticsToolApplication) getApplicationContext();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feedback, menu);
        // The menu item uses a custom action view, a LinearLayout holding the submit_button
        // TextView. Clicks are therefore attached to that view rather than handled in
        // onOptionsItemSelected.
        this.submitButton = (TextView) ((LinearLayout) menu.findItem(R.id.menu_submit_button).getActionView()).findViewById(R.id.submit_button);
        this.submitButton.setOnClickListener(new ClickHandler(this, 16));
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
