/*
 * A TextureView that, once given an aspect ratio, measures itself to the largest size of that
 * ratio that fits in the space it is offered.
 */
package com.google.android.apps.diagnosticstool.checker.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {
  private int ratioWidth;
  private int ratioHeight;

  public AutoFitTextureView(Context context) {
    this(context, null);
  }

  public AutoFitTextureView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public AutoFitTextureView(Context context, AttributeSet attributeSet, int def_style_attr) {
    super(context, attributeSet, def_style_attr);
    ratioWidth = 0;
    ratioHeight = 0;
  }

  public final void setAspectRatio(int width, int height) {
    // Zero is allowed and clears the ratio; requestLayout makes onMeasure apply the new values.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Size cannot be negative.");
    }
    ratioWidth = width;
    ratioHeight = height;
    requestLayout();
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    // With no ratio set, the view takes the full offered size.
    if (ratioWidth == 0 || ratioHeight == 0) {
      setMeasuredDimension(width, height);
    } else if (width < (height * ratioWidth) / ratioHeight) {
      setMeasuredDimension(width, (width * ratioHeight) / ratioWidth);
    } else {
      setMeasuredDimension((height * ratioWidth) / ratioHeight, height);
    }
  }
}
