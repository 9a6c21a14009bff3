package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** A ViewHolder that contains a single text view. */
public final class TextItemViewHolder extends RecyclerView.ViewHolder {

  /**
   * Binds the label id used by the item layout that TriageCodeAdapter inflates.
   */
  public TextItemViewHolder(View itemView) {
    super(itemView);
    this.label = itemView.findViewById(2131362492);
  }

  public final TextView label;

  public static final int DEFAULT_VIEW_TYPE;

  static {
    DEFAULT_VIEW_TYPE = 0;
  }

  // The byte array only selects this overload, which binds the other text view id.
  public TextItemViewHolder(View view, byte[] b){
    super(view);
    this.label = (TextView)(view.findViewById(2131362451));
  }
}
