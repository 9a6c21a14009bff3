/*
 * Presents a two-state preference as a MainSwitchBar inside a list item. On each call to a(holder)
 * the bar takes its title, summary, start margin, checked state and visibility from this
 * preference. The preference then registers itself as the bar's sole listener. A user toggle
 * reaches onSwitchChanged, which passes the new state to the superclass's k and then to
 * childListeners. The bar's listener list is cleared before its checked state is set, so pushing
 * the state onto a reused view does not call back into this preference.
 */
package com.android.settingslib.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.preference.TwoStatePreference;

import java.util.ArrayList;
import java.util.List;

import unnamed.BarClickListener;
import unnamed.PreferenceViewHolder;
import unnamed.SwitchBarListener;
import unnamed.ThemeUtils;
import com.google.android.apps.diagnosticstool.R;

/**
 * A two-state preference that is shown as a {@link MainSwitchBar}.
 */
public class MainSwitchPreference extends TwoStatePreference implements SwitchBarListener {

    /**
     * Notified in insertion order, after the superclass has been given the new state.
     */
    private final List<SwitchBarListener> childListeners = new ArrayList<>();

    /**
     * Construct a new MainSwitchPreference with the given style options.
     *
     * @param context The Context that will style this preference
     * @param attrs   Style attributes that differ from the default
     */
    public MainSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Layout resource of the preference
        y = ThemeUtils.isExpressiveTheme(context)
                ? R.layout.settingslib_expressive_preference_mainswitch
                : R.layout.settingslib_preference_mainswitch;
    }

    @Override
    public void a(PreferenceViewHolder holder) {
        super.a(holder);
        // Dividers are suppressed both above and below the switch bar item.
        holder.dividerAllowedAbove = false;
        holder.dividerAllowedBelow = false;

        // The cast assumes the item layout holds a MainSwitchBar under main_switch_bar.
        final MainSwitchBar bar =
                (MainSwitchBar) holder.itemView.findViewById(R.id.main_switch_bar);
        bar.setTitle(o);

        final boolean shouldReplaceTitleWithSummary = Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
        // The summary text from m() is applied only on API 35 and above.
        if (shouldReplaceTitleWithSummary) {
            bar.setSummary(m());
        }
        final boolean isIndented = this.w;

        // The start margin is changed only below API 31 and only when the title view exists; w
        // picks the normal start margin, otherwise 0.
        if (bar.titleView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            final LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) bar.titleView.getLayoutParams();
            final int indentStart = bar.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.preference_normal_margin_start);
            layoutParams.setMarginStart(isIndented ? indentStart : 0);
            bar.titleView.setLayoutParams(layoutParams);
        }
        bar.setOnClickListener(new BarClickListener());

        // clear the listeners so they won't be called while we update the checked status
        bar.listeners.clear();
        // The list is empty at this point, so this only updates the switch and the bar's look; the
        // preference is added right after.
        bar.setChecked(a);
        bar.addListener(this);
        // When v is false a visible bar is hidden and detached from its switch, so toggles then
        // reach nobody; otherwise the bar is shown and reattached as the switch's listener.
        if (!v) {
            if (bar.isBarVisible()) {
                bar.setVisibility(View.GONE);
                bar.switchWidget.setOnCheckedChangeListener(null);
            }
        } else {
            bar.setVisibility(View.VISIBLE);
            bar.switchWidget.setOnCheckedChangeListener(bar);
        }
    }

    @Override
    public void onSwitchChanged(CompoundButton switchView, boolean isChecked) {
        // The superclass's k is given the state before childListeners, which all receive the same
        // switch view and value.
        super.k(isChecked);
        for (SwitchBarListener listener : childListeners) {
            listener.onSwitchChanged(switchView, isChecked);
        }
    }
}
