package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.gson.GsonBuilder;

/**
 * The setup record of a chamber screen as it starts: the screen, when it started and what its
 * caller asked for (the intent's action and extras, as text). FileUtils.write puts it in
 * files/chamber/&lt;screen&gt;/config.json, beside the run records, so a run's files say how the run
 * was set up (a calibration run, its calibration list, the hardware specs it got).
 */
public final class ActivityConfig {

    /** Where the record goes. */
    public final File file;

    /** The record, as JSON. */
    public final String json;

    private ActivityConfig(File file, String json) {
        this.file = file;
        this.json = json;
    }

    /** The record of activity, made as the screen starts. */
    public static ActivityConfig forActivity(Activity activity) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("screen", activity.getClass().getName());
        record.put("startTime", Instant.now().toString());
        Intent intent = activity.getIntent();
        record.put("action", intent == null ? null : intent.getAction());
        Map<String, Object> extras = new LinkedHashMap<>();
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                extras.put(key, describe(bundle.get(key)));
            }
        }
        record.put("extras", extras);
        File folder = new File(new File(activity.getFilesDir(), "chamber"), activity.getClass().getSimpleName());
        return new ActivityConfig(
                new File(folder, "config.json"), new GsonBuilder().setPrettyPrinting().create().toJson(record));
    }

    /** An extra as text; a list as the texts of its elements. */
    private static Object describe(Object value) {
        if (value instanceof Iterable) {
            List<String> texts = new ArrayList<>();
            for (Object element : (Iterable) value) {
                texts.add(String.valueOf(element));
            }
            return texts;
        }
        return value instanceof Boolean || value instanceof Number ? value : String.valueOf(value);
    }
}
