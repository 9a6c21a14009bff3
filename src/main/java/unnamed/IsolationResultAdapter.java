/*
 * Binds a list of IsolationResultItem2 into rows. a() reports the list size, d() inflates a row
 * layout into a new IsolationResultViewHolder, and g() fills that holder for one position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class IsolationResultAdapter extends kb {
    final flm items;

    public IsolationResultAdapter(flm items) {
        this.items = items;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void g(ky viewHolder, int i) {
        IsolationResultViewHolder isolationResultViewHolder = (IsolationResultViewHolder) viewHolder;
        // The cast assumes every element of items is an IsolationResultItem2, and i lies in
        // 0..a()-1.
        IsolationResultItem2 isolationResultItem2 = (IsolationResultItem2) this.items.get(i);
        int defaultViewType = IsolationResultViewHolder.DEFAULT_VIEW_TYPE;
        View nameView = isolationResultViewHolder.nameView;
        String name = isolationResultItem2.getName();
        ((TextView) nameView).setText(name);
        View autoResultView = isolationResultViewHolder.autoResultView;
        // autoResultView is the holder's chamber_result view, so the auto result appears there.
        String autoResult = ewk.m(isolationResultItem2.getAutoResult());
        ((TextView) autoResultView).setText(autoResult);
        isolationResultViewHolder.manualResultView.setText(ewk.m(isolationResultItem2.getManualResult()));
    }

    @Override
    public final ky d(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the recycling parent attaches rows itself.
        return new IsolationResultViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131624047, viewGroup, false));
    }
}
