package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Two layouts share this holder. Each field's view type and id differ between the constructors.
 */
public final class DiagnosticItemViewHolder
  extends RecyclerView.ViewHolder
{
  public static final int ZERO;
  public final TextView actionButton;
  public final TextView titleView;
  public final TextView secondaryButton;
  public final View optionsList;
  
  public DiagnosticItemViewHolder(View view)
  {
    super(view);
    titleView = ((TextView)view.findViewById(2131427626));
    actionButton = ((Button)view.findViewById(2131428039));
    secondaryButton = ((Button)view.findViewById(2131427624));

    optionsList = ((RecyclerView)view.findViewById(2131427702));
    ((RecyclerView)optionsList).setHasFixedSize(true);
    ((RecyclerView)optionsList).setNestedScrollingEnabled(false);
    GridLayoutManager optionsLayoutManager = new GridLayoutManager(view.getContext(), 2);
    ((RecyclerView)optionsList).setLayoutManager(optionsLayoutManager);
  }
  

  /**
   * The byte[] only selects this constructor and is never read. Here optionsList is a Button, so
   * it must not be used as a RecyclerView.
   */
  public DiagnosticItemViewHolder(View view, byte[] marker) { super(view);
    actionButton = ((TextView)view.findViewById(2131427679));
    titleView = ((TextView)view.findViewById(2131427682));
    optionsList = ((Button)view.findViewById(2131427388));
    secondaryButton = ((TextView)view.findViewById(2131427588));

  }
  
  static
  {
    ZERO = 0;
  }
}
