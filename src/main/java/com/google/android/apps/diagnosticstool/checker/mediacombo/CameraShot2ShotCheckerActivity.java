/*
 * Lists the steps of a shot-to-shot camera check: a plain item, an item that opens the still-image
 * camera through the system action, another plain item, and last an item that reopens this screen.
 */
package com.google.android.apps.diagnosticstool.checker.mediacombo;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseCheckerActivity2;
import unnamed.IntentItem;

public final class CameraShot2ShotCheckerActivity extends BaseCheckerActivity2 {
  @Override
  protected final int getEventBus() {
    return 2132017334;
  }

  @Override
  protected final int getSubtitleRes() {
    return 2132017329;
  }

  @Override
  protected final List getItems() {
    List l = new ArrayList();
    l.add(new IntentItem(getString(2132017331), null));
    // The implicit STILL_IMAGE_CAMERA action lets whichever camera app handles it open; it carries
    // FLAG_ACTIVITY_NEW_TASK but not the bring-to-front flag that the relaunch item uses.
    Intent intent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    l.add(new IntentItem(getString(2132017332), intent));
    l.add(new IntentItem(getString(2132017333), null));
    Intent intent2 = new Intent(this, CameraShot2ShotCheckerActivity.class);
    // This item relaunches this screen.
    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
    l.add(new IntentItem(getString(2132017628), intent2));
    return l;
  }
}
