/*
 * Shows one row per DiagnosticGroup and nests a CategoryAdapter in each row's options list, so
 * each group's checker items appear inside its row. The constructor builds one child adapter per
 * group, keyed by title, and onBindViewHolder looks it up by the bound group's title. The first
 * row shows the primary button with impression logging; other rows show a secondary button wired
 * to ResultClickListener. onViewRecycled removes the visual-element binding from a visible primary
 * button.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;
import com.google.common.flogger.GoogleLogger;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.google.common.base.Preconditions;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The group and checker adapter. */
public final class GroupCheckerAdapter extends Adapter {

  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/group/GroupCheckerViewAdapter");

  private final List items;
  private final VeHelper elementLogger;
  public CheckerOwner listener;
  /**
   * Keyed by group title, so two groups with the same title share the CategoryAdapter of the later
   * one.
   */
  public Map childAdapters;

  public GroupCheckerAdapter(List items, VeHelper elementLogger) {
    this.items = items;
    this.elementLogger = elementLogger;

    if (childAdapters == null) {
      childAdapters = new HashMap();
    }

    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      DiagnosticGroup group = (DiagnosticGroup) iterator.next();
      childAdapters.put(group.title, new CategoryAdapter(group));
    }
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.group_checker_item_row, parent, false);
    return new DiagnosticItemViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    DiagnosticGroup group = (DiagnosticGroup) this.items.get(position);
    DiagnosticItemViewHolder tmp = (DiagnosticItemViewHolder) holder;
    if (position == 0) {
      int defaultType = DiagnosticItemViewHolder.DEFAULT_TYPE;
      tmp.actionButton.setVisibility(View.VISIBLE);
      tmp.secondaryButton.setVisibility(View.GONE);
      // Only the first row's primary button logs an impression; onViewRecycled unbinds only a
      // visible primary button, matching this.
      elementLogger.logViewImpression(tmp.actionButton, 321679);
    } else {
      int defaultType = DiagnosticItemViewHolder.DEFAULT_TYPE;
      tmp.actionButton.setVisibility(View.GONE);
      tmp.secondaryButton.setVisibility(View.VISIBLE);
      // Secondary buttons of collapsed groups are disabled.
      tmp.secondaryButton.setEnabled(group.expanded);
    }

    tmp.titleView.setText(group.title);
    // listener is read at bind time, so it must be set before rows bind, and a later change
    // reaches only rows bound afterwards. Both buttons get listeners on every row although only
    // one is visible.
    tmp.actionButton.setOnClickListener(
        new CheckerClickListener(elementLogger, listener, position, 1));
    tmp.secondaryButton.setOnClickListener(new ResultClickListener(listener, position, 1));
    ((RecyclerView) tmp.optionsList).setAdapter(
        (Adapter) this.childAdapters.get(group.title));
  }

  @Override
  public final void onViewRecycled(ViewHolder holder) {
    DiagnosticItemViewHolder tmp = (DiagnosticItemViewHolder) holder;
    int defaultType = DiagnosticItemViewHolder.DEFAULT_TYPE;
    TextView view = tmp.actionButton;
    // 0 is View.VISIBLE; rows past the first hide this button and skip the unbind.
    if (view.getVisibility() == 0) {
      // The unbind must run on the main thread.
      Threads.checkMainThread();

      ViewBinding tmp2 = ViewVisualElements.getBinding(view);
      // Without a binding there is nothing to undo, so the error is logged and recycling goes on.
      if (tmp2 == null) {
        LogUtil.logProvideError(
                new NullPointerException(
                        "Tried to unbind a view without an associated CVE. This indicates a GIL instrumentation error. Is `ViewVisualElements#unbind` being invoked unconditionally when `ViewVisualElements#bind` is invoked conditionally?"));
        return;
      }
      ViewVisualElements element = tmp2.visualElements;
      // When attach state is tracked, the listener is removed and, if the view is still attached,
      // the detach callback is fired by hand, since the removed listener can no longer deliver it.
      if (element.options.tracksAttachState()) {
        View boundView = element.view;
        boundView.removeOnAttachStateChangeListener(element);
        if (boundView.isAttachedToWindow()) {
          element.onViewDetachedFromWindow(boundView);
        }
      }
      element.visualElement = null;
      element.view.setTag(R.id.visual_element_view_tag, null);
      // The element must report itself detached by now; checkState throws IllegalStateException
      // otherwise.
      Preconditions.checkState(!tmp2.visualElements.attached);
      tmp2.visualElements = null;
    }
  }
}
