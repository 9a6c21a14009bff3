package com.google.android.apps.diagnosticstool.main.results;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.anq;
import unnamed.Fragment;
import unnamed.bch;
import unnamed.bcu;
import unnamed.ResultImageCallback;
import unnamed.ResultDetailItemData;
import unnamed.ActionBar;
import unnamed.AppCompatActivity;
import unnamed.ImmutableList;
import unnamed.jl;

/** Displays the Fragment for multiple photos and zoom/pan the photo image. */
public final class ResultImageFragment extends Fragment {
  public ImmutableList<ResultDetailItemData> items;
  private int initialPosition;
  private View rootView;
  private TextView titleView;
  int savedStatusBarColor;

  @Override
  public final View ad(LayoutInflater inflater, ViewGroup container) {
    rootView = inflater.inflate(2131558514, container, false);
    Toolbar toolbar = rootView.findViewById(2131362473);
    titleView = rootView.findViewById(2131362474);
    ((TextView) titleView).setGravity(8388627);
    AppCompatActivity activity = (AppCompatActivity) B();
    activity.g(toolbar);
    ActionBar actionBar = activity.e();
    if (actionBar != null) {
      // The up arrow is tinted with SRC_ATOP, so its shape keeps its alpha and takes the colour.
      Drawable upArrow = u().getDrawable(2131230782);
      upArrow.setColorFilter(
          new PorterDuffColorFilter(u().getColor(2131099725), PorterDuff.Mode.SRC_ATOP));
      actionBar.h(upArrow);
      actionBar.g(true);
    }

    // Attach the image adapter to the pager and move its data observers over to it.
    ViewPager2 viewPager2 = rootView.findViewById(2131362516);
    jl onPageChangeCallback = new bch(this, this);
    jl viewPager2Impl = viewPager2.e.m;
    anq accessibilityProvider = viewPager2.j;
    if (viewPager2Impl != null) {
      viewPager2Impl.n(
          ((bcu) accessibilityProvider).b);
    }
    if (viewPager2Impl != null) {
      viewPager2Impl.n(viewPager2.i);
    }
    viewPager2.e.U(onPageChangeCallback);
    viewPager2.b = 0;
    viewPager2.d();
    bcu pageDelegate = (bcu) viewPager2.j;
    pageDelegate.h();
    onPageChangeCallback.m(pageDelegate.b);
    onPageChangeCallback.m(viewPager2.i);

    // Initial page comes from "key_result_image_current_position", 0 when absent.
    int position = initialPosition;
    viewPager2.h();
    viewPager2.e(position, false);

    viewPager2.i(new ResultImageCallback(this));
    // The title is set once here for the initial page.
    updateTitle(this.initialPosition);

    Window window = B().getWindow();
    // The current status bar colour is saved before the override; e() restores it.
    savedStatusBarColor = window.getStatusBarColor();
    window.setStatusBarColor(u().getColor(2131099709));
    return rootView;
  }

  public final void updateTitle(int currentPosition) {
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

    if (l != null) {
      items =
          ImmutableList.<ResultDetailItemData>o(
              l.getParcelableArrayList("key_result_detail_item_data_list"));
      // Index into items; it must lie within the list, or updateTitle fails on first display.
      initialPosition = l.getInt("key_result_image_current_position", 0);
    }
  }

  @Override
  public final void e() {
    super.e();
    Window window = B().getWindow();
    window.setStatusBarColor(savedStatusBarColor);
  }
}
