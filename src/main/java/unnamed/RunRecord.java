package unnamed;

import android.content.Context;

import java.io.File;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One unit's record of a paired chamber run: each step message the unit sent to the other unit or
 * got from it, in order, with the execution, step, the other unit's runner and the results it
 * carried. The unit writes it as JSON to files/chamber/paired/&lt;run name&gt;.json when its part of
 * the run ends.
 */
public final class RunRecord {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final DateTimeFormatter TIME_FORMAT =
            DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);

    private final List<Map<String, Object>> entries = Collections.synchronizedList(new ArrayList<>());

    /** Records a message; direction says whether the unit "sent" or "received" it. */
    public void add(String direction, MessageItems items) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("direction", direction);
        entry.put("execution", items.executionName.value);
        entry.put("status", items.checkerStatus.name());
        if (items instanceof ExecutionResult) {
            ExecutionResult step = (ExecutionResult) items;
            entry.put("checker", step.checkerName.value);
            entry.put("executionId", step.executionId.value);
            entry.put("assistantRunner", step.assistantRunner);
            entry.put("message", step.message);
        }
        List<Map<String, String>> results = new ArrayList<>();
        for (Object element : items.diagnosticResults) {
            if (element instanceof DiagnosticResult) {
                DiagnosticResult result = (DiagnosticResult) element;
                Map<String, String> row = new LinkedHashMap<>();
                row.put("check", result.checkName);
                row.put("result", result.result);
                results.add(row);
            }
        }
        entry.put("results", results);
        entries.add(entry);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /** The entries so far. */
    public ImmutableList<Map<String, Object>> entries() {
        synchronized (entries) {
            return ImmutableList.copyOf(entries);
        }
    }

    /** Writes the record under runName, in the background; the record can take more entries. */
    public void write(Context context, String runName) {
        File file = new File(new File(context.getFilesDir(), "chamber/paired"), runName + ".json");
        FileUtils.writeTextAsync(file, GSON.toJson(entries()));
    }

    /**
     * A record's name: the unit's role ("test_unit", "golden_unit"), the unit or chamber it ran
     * with and a time, such as "test_unit_WIC_AB123_20240131T101500Z"; characters a file name
     * cannot hold become '_'.
     */
    public static String runName(String role, String unit, Instant time) {
        String name = role + "_" + unit + "_" + TIME_FORMAT.format(time);
        return name.replaceAll("[^A-Za-z0-9_.-]", "_");
    }
}
