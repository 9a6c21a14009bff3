package com.google.android.apps.diagnosticstool.main.results;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.Fragment;
import unnamed.DisplayCutoutHelper;
import unnamed.ResultAdapter;
import unnamed.ActionBar;
import unnamed.AppCompatActivity;
import unnamed.ImmutableList;
import unnamed.ecn;

/** Displays the Fragment for a list of results. */
public class ResultListFragment extends Fragment {

  private View rootView;
  private ImmutableList items;
  private Toolbar toolbar;

  /**
   * Uses the toolbar assigned in ad(), so ad() must have run first.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    DisplayCutoutHelper.enableImmersiveMode(B());
    DisplayCutoutHelper.applyCutoutMargin(B(), toolbar);
  }

  @Override
  public final View ad(LayoutInflater inflater, ViewGroup container) {

    // Same layout as ResultDetailFragment, but here all three header labels get text.
    rootView = inflater.inflate(2131558509, container, false);
    Bundle args = l;

    // Without arguments the list is empty and the adapter shows no rows.
    if (args != null) {
      items = ImmutableList.o(
          args.getParcelableArrayList("ResultItems"));
    } else {
      items = ecn.a;
    }

    toolbar = rootView.findViewById(2131362473);
    TextView headerTitle = rootView.findViewById(2131362474);
    headerTitle.setGravity(8388627);
    headerTitle.setText(2132017784);
    ((AppCompatActivity) B()).g(toolbar);
    ActionBar actionBar = ((AppCompatActivity) B()).e();
    if (actionBar != null) {
      actionBar.g(true);
    }

    TextView onDisplayResult = rootView.findViewById(2131362457);
    onDisplayResult.setText(2132017781);
    TextView offDisplayResult = rootView.findViewById(2131362458);
    offDisplayResult.setText(2132017783);
    TextView displayResult = rootView.findViewById(2131362459);
    displayResult.setText(2132017782);

    Context context = this.u();
    ResultAdapter resultAdapter = new ResultAdapter(context, items);
    RecyclerView recyclerView = rootView.findViewById(2131362293);
    recyclerView.setVisibility(View.VISIBLE);
    recyclerView.am();
    recyclerView.setNestedScrollingEnabled(false);
    v();
    recyclerView.V(new LinearLayoutManager());
    recyclerView.U(resultAdapter);
    return rootView;
  }
}
