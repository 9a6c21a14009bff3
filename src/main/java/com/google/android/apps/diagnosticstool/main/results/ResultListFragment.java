/*
 * Lists all diagnostic results from the "ResultItems" argument in a RecyclerView under a toolbar
 * with an up arrow, using the same layout as the detail page but with all three of its labels
 * filled in.
 */
package com.google.android.apps.diagnosticstool.main.results;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import unnamed.DisplayCutoutHelper;
import unnamed.ResultAdapter;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.google.common.collect.ImmutableList;

/** Displays the Fragment for a list of results. */
public class ResultListFragment extends Fragment {

  private View rootView;
  private ImmutableList items;
  private Toolbar toolbar;

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    DisplayCutoutHelper.enableImmersiveMode(requireActivity());
    DisplayCutoutHelper.applyCutoutMargin(requireActivity(), toolbar);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    rootView = inflater.inflate(2131558509, container, false);
    Bundle args = getArguments();

    if (args != null) {
      // If arguments exist, the "ResultItems" list must be present, since ImmutableList.copyOf
      // rejects null and null elements; with no arguments the list is empty.
      items = ImmutableList.copyOf(
          args.getParcelableArrayList("ResultItems"));
    } else {
      items = ImmutableList.of();
    }

    // Kept as a field because onViewCreated, which runs after this method, applies the cutout
    // margin to it.
    toolbar = rootView.findViewById(2131362473);
    TextView headerTitle = rootView.findViewById(2131362474);
    headerTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    headerTitle.setText(2132017784);
    ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // All three labels of the shared layout get text here, whereas the detail page fills only the
    // first.
    TextView onDisplayResult = rootView.findViewById(2131362457);
    onDisplayResult.setText(2132017781);
    TextView offDisplayResult = rootView.findViewById(2131362458);
    offDisplayResult.setText(2132017783);
    TextView displayResult = rootView.findViewById(2131362459);
    displayResult.setText(2132017782);

    Context context = this.requireContext();
    ResultAdapter resultAdapter = new ResultAdapter(context, items);
    RecyclerView recyclerView = rootView.findViewById(2131362293);
    recyclerView.setVisibility(View.VISIBLE);
    // The list's own size does not depend on the item count, and nested scrolling with a parent is
    // turned off.
    recyclerView.setHasFixedSize(true);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(resultAdapter);
    return rootView;
  }
}
