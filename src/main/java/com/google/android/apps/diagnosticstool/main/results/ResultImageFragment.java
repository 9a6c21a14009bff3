/*
 * Shows the photos of a result in a swipeable pager, starting at the position given in the
 * arguments, with a title naming the photo on screen. onAttach copies the photo list and start
 * position from the arguments. onCreateView wires the pager, sets the first title and swaps in its
 * own status bar colour, which onDestroyView puts back. onPositionChanged refreshes the title for
 * later page changes.
 */
package com.google.android.apps.diagnosticstool.main.results;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.fragment.app.Fragment;
import unnamed.ResultImagePagerAdapter;

import unnamed.ResultImageCallback;
import unnamed.ResultDetailItemData;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.common.collect.ImmutableList;

/** Displays the Fragment for multiple photos and zoom/pan the photo image. */
public final class ResultImageFragment extends Fragment {
  public ImmutableList<ResultDetailItemData> items;
  /**
   * Index of the first photo shown; 0 when the arguments carry no position.
   */
  private int initialPosition;
  private View rootView;
  private TextView titleView;
  /**
   * Status bar colour from before this fragment changed it, restored in onDestroyView.
   */
  int savedStatusBarColor;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(2131558514, container, false);
    Toolbar toolbar = rootView.findViewById(2131362473);
    titleView = rootView.findViewById(2131362474);
    ((TextView) titleView).setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    AppCompatActivity activity = (AppCompatActivity) requireActivity();
    activity.setSupportActionBar(toolbar);
    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      Drawable upArrow = requireContext().getDrawable(2131230782);
      // SRC_ATOP tints the up arrow's opaque pixels with the given colour while keeping its shape.
      upArrow.setColorFilter(
          new PorterDuffColorFilter(requireContext().getColor(2131099725), PorterDuff.Mode.SRC_ATOP));
      actionBar.setHomeAsUpIndicator(upArrow);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // Attach the image adapter to the pager and move its data observers over to it.
    ViewPager2 viewPager2 = rootView.findViewById(2131362516);
    RecyclerView.Adapter onPageChangeCallback = new ResultImagePagerAdapter(this, this);
    viewPager2.setAdapter(onPageChangeCallback);

    int position = initialPosition;
    // false jumps straight to the page without a scroll animation.
    viewPager2.setCurrentItem(position, false);

    viewPager2.registerOnPageChangeCallback(new ResultImageCallback(this));
    // Sets the title for the start page directly; later titles come through onPositionChanged.
    updateTitle(this.initialPosition);

    Window window = requireActivity().getWindow();
    savedStatusBarColor = window.getStatusBarColor();
    window.setStatusBarColor(requireContext().getColor(2131099709));
    return rootView;
  }

  /** The pager moved to position: the title follows the photo shown. */
  public final void onPositionChanged(int position) {
    updateTitle(position);
  }

  public final void updateTitle(int currentPosition) {
    // position must index items, and the file name must contain a "." after the last "/": e.g.
    // title "Photo", index 2 and path "/data/img/front_2.jpg" give "Photo 2: front_2".
    String fileName = items.get(currentPosition).filePath;
    String updatedTitle =
        String.format(
            "%s %s: %s",
            items.get(currentPosition).title,
            items.get(currentPosition).titleIndex,
            fileName.substring(fileName.lastIndexOf("/") + 1, fileName.lastIndexOf(".")));
    titleView.setText(updatedTitle);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    if (getArguments() != null) {
      // copyOf needs the list to be present and free of null elements, which Guava rejects.
      items =
          ImmutableList.<ResultDetailItemData>copyOf(
              getArguments().getParcelableArrayList("key_result_detail_item_data_list"));
      initialPosition = getArguments().getInt("key_result_image_current_position", 0);
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    Window window = requireActivity().getWindow();
    window.setStatusBarColor(savedStatusBarColor);
  }
}
