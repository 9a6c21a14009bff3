package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.apps.diagnosticstool.R;

/**
 * The observer of one spec's entry on a sensor screen (kind 3: the temperature screen's
 * hardware_specification_entry): the entry keeps its spec line and shows the last reading of that
 * spec, as the model formats it, below it.
 */
public final class SpecEntryObserver implements Observer<Object> {
    /** The screen the entry is on. */
    public final Object screen;
    public final View entryView;
    private final int kind;

    public SpecEntryObserver(Object screen, View entryView, int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("SpecEntryObserver kind " + kind);
        }
        this.screen = screen;
        this.entryView = entryView;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object reading) {
        TextView text = entryView.findViewById(R.id.specification_text);
        // The spec line is kept as the view's tag the first time, so each reading replaces the last.
        CharSequence specLine = (CharSequence) text.getTag(R.id.specification_text);
        if (specLine == null) {
            specLine = text.getText();
            text.setTag(R.id.specification_text, specLine);
        }
        text.setText(reading == null ? specLine : specLine + "\n" + reading);
    }
}
