/*
 * Shows a settings switch bar whose look follows its inner switch. The constructor inflates one of
 * two layouts, chosen by the theme, and then finds the child views in it, so the inflate must come
 * before any findViewById. Every checked-state change goes through applyCheckedState. Below API 31
 * it paints the bar's background with colors read in the constructor; from API 31 on it activates
 * the indicator view. Toggles reach the listeners list through onCheckedChanged, but only while
 * the bar is set as the switch's listener, and saved state carries both the checked and the
 * visible flag so a restore can rewire this.
 */
package com.android.settingslib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BarStateListener;
import unnamed.SavedState;
import unnamed.SwitchBarListener;
import unnamed.SwitchBarStyleable;
import unnamed.ThemeUtils;
import com.google.android.apps.diagnosticstool.R;

/**
 * Customized widget for settings screens
 * Changes the UI depending on the sdk level
 * Below sdk 31 the background color of the switch bar follows the checked state,
 * otherwise the indicator view is activated
 */
public class MainSwitchBar extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    protected CompoundButton switchWidget;
    protected TextView titleView;
    protected TextView summaryView;
    /**
     * Read only below API 31, in the constructor; on newer releases both stay 0 and
     * applyCheckedState uses the indicator instead.
     */
    private int uncheckedColor;
    private int checkedColor;

    private final View indicatorView;

    public MainSwitchBar(Context context) {
        this(context, null);
    }

    public MainSwitchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainSwitchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MainSwitchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Checked once here and used twice: it picks the layout and decides whether summaryView is
        // looked up, so outside the expressive theme summaryView stays null and setSummary does
        // nothing.
        final boolean isExpressiveTheme = ThemeUtils.isExpressiveTheme(context);
        final int layoutId =
                isExpressiveTheme
                        ? R.layout.settingslib_expressive_preference_switchbar
                        : R.layout.settingslib_preference_switchbar;
        LayoutInflater.from(context).inflate(layoutId, this);

        // The colors are needed only by the background-color branch of applyCheckedState;
        // getColor(0, 0) yields 0 if the theme has no accent color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            TypedArray themeAttributes =
                    context.obtainStyledAttributes(
                        new int[]{android.R.attr.colorAccent});
            checkedColor = themeAttributes.getColor(0, 0);
            uncheckedColor = context.getColor(R.color.settingslib_main_switch_unchecked_color);
            themeAttributes.recycle();
        }

        setFocusable(true);
        setClickable(true);

        indicatorView = findViewById(com.android.settingslib.widget.R.id.switch_indicator);
        titleView = findViewById(R.id.switch_text);
        if (isExpressiveTheme) {
            summaryView = findViewById(R.id.switch_subtext);
        }
        switchWidget = findViewById(android.R.id.switch_widget);
        // Added before any other listener, so it is notified first, until MainSwitchPreference
        // clears the list and drops it.
        addListener(new BarStateListener(this));
        // The bar listens to the switch only if the inflated switch is visible; otherwise toggles
        // reach no listener until a caller attaches one.
        if (switchWidget.getVisibility() == View.VISIBLE) {
            switchWidget.setOnCheckedChangeListener(this);
        }
        // The title and summary attributes are read only when inflating from XML; the one-argument
        // constructor passes null attrs, so the layout's own texts stay.
        if (attrs != null) {
            TypedArray a =
                    context.obtainStyledAttributes(attrs, SwitchBarStyleable.SWITCH_BAR_ATTRS,
                            0 /* defStyleAttr */, 0 /* defStyleRes */);
            setTitle(a.getText(R.styleable.SwitchBar_android_title));
            // The summary attribute is applied only for the expressive theme on API 35 and above;
            // otherwise it is ignored.
            final boolean shouldReplaceTitleWithSummary =
                    isExpressiveTheme && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
            if (shouldReplaceTitleWithSummary) {
                setSummary(a.getText(R.styleable.SwitchBar_summary));
            }
            a.recycle();
        }
    }

    /**
     * Public and mutable, so MainSwitchPreference clears it directly; addListener skips a listener
     * already present by equals, so adding the same one twice still gives one call per change.
     */
    public final List<SwitchBarListener> listeners = new ArrayList<>();

    public void addListener(SwitchBarListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * CompoundButton.setChecked calls onCheckedChanged only when the value actually changes and
     * the bar is the switch's listener, so applyCheckedState runs again here to keep the look
     * right when no callback fires.
     */
    public void setChecked(boolean checked) {
        if (switchWidget != null) {
            switchWidget.setChecked(checked);
        }
        applyCheckedState(checked);
    }

    /**
     * Set the summary text of the switch bar.
     * The visibility of the sub text will be updated based on the summary content:
     * - If summary is empty or null, sub text will be hidden
     * - If summary has content, sub text will be shown
     *
     * @param summary the text to set as the sub text content
     */
    public void setSummary(CharSequence summary) {
        if (summaryView != null) {
            summaryView.setText(summary);
            // Show summary view if summary is not null or empty, hide it otherwise
            summaryView.setVisibility(
                    !TextUtils.isEmpty(summary) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets the label on the switch bar.
     */
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Returns true if the SwitchBar is showing.
     */
    public boolean isBarVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        applyCheckedState(isChecked);
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {
            listeners.get(i).onSwitchChanged(switchWidget, isChecked);
        }
    }

    private void applyCheckedState(boolean isChecked) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            setBackgroundColor(isChecked ? checkedColor : uncheckedColor);
        } else {
            indicatorView.setActivated(isChecked);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Unchecked cast: the state must be the SavedState written by onSaveInstanceState.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        switchWidget.setChecked(ss.checked);
        setChecked(ss.checked);

        applyCheckedState(ss.checked);

        // The switch's listener is attached only if the bar was visible when saved, the same rule
        // MainSwitchPreference applies when it hides the bar.
        setVisibility(ss.visible ? View.VISIBLE : View.GONE);
        switchWidget.setOnCheckedChangeListener(ss.visible ? this : null);

        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.checked = switchWidget.isChecked();
        ss.visible = isBarVisible();
        return ss;
    }

    @Override
    public boolean performClick() {
        // A click anywhere on the bar toggles the switch first, which notifies the listeners
        // through onCheckedChanged, and then runs the bar's own click handling.
        switchWidget.performClick();
        return super.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        titleView.setEnabled(enabled);
        switchWidget.setEnabled(enabled);

        // From API 31 on, the indicator's activated state is what shows checked, so it is set
        // again from the switch after being enabled or disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            indicatorView.setEnabled(enabled);
            indicatorView.setActivated(switchWidget.isChecked());
        }

        // The theme is read again from the context instead of stored; summaryView is null outside
        // the expressive theme in any case.
        if (ThemeUtils.isExpressiveTheme(getContext())) {
            if (summaryView != null) {
                summaryView.setEnabled(enabled);
            }
        }
    }
}
