/*
 * RecyclerView adapter that shows one numbered row per GuideItem, with the item's text. Where the
 * item's Intent can be launched from the row, it also shows a button bound to GuideClickListener
 * kind 0. The context and PackageManager are taken from the parent in onCreateViewHolder, and both
 * onBindViewHolder and the click listener read them from these fields.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.android.apps.diagnosticstool.R;

public final class GuideIntentAdapter extends Adapter {

  public Context context;
  private final ImmutableList items;
  /**
   * When this is set, GuideClickListener clicks its targetView after each step button press.
   */
  public PlaybackListener clickTarget;
  PackageManager packageManager;

  public GuideIntentAdapter(ImmutableList guideItems) {
    this.items = guideItems;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Binding relies on these fields, and RecyclerView creates a holder before it binds one.
    context = parent.getContext();
    packageManager = context.getPackageManager();
    View itemView =
        LayoutInflater.from(context).inflate(R.layout.row_with_button_and_text, parent, false);
    return new DiagnosticItemViewHolder(itemView, null);
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    DiagnosticItemViewHolder itemHolder = (DiagnosticItemViewHolder) holder;
    GuideItem guideItem = (GuideItem) items.get(position);
    // Steps are numbered from 1: position 0 shows step 1.
    String buttonText = String.format(context.getString(R.string.guide_step), position + 1);

    itemHolder.actionButton.setText(buttonText);

    itemHolder.titleView.setText(guideItem.text);
    Intent intent = guideItem.intent;

    // Items without an Intent get no action button.
    if (intent == null) {
      ((Button) itemHolder.optionsList).setVisibility(View.GONE);
      return;
    }

    // VIEW intents with an audio/ or video/ type and no data URI swap the action button for
    // secondaryButton.
    if (intent.getAction() != null) {
      if (intent.getAction().equals(Intent.ACTION_VIEW)
          && (intent.getType().startsWith("audio/") || intent.getType().startsWith("video/"))
          && intent.getData() == null) {
        ((Button) itemHolder.optionsList).setVisibility(View.GONE);
        itemHolder.secondaryButton.setVisibility(View.VISIBLE);
        return;
      }
    }
    Button button = ((Button) itemHolder.optionsList);
    button.setVisibility(View.VISIBLE);
    button.setOnClickListener(new GuideClickListener(this, guideItem, 0));
  }
}
