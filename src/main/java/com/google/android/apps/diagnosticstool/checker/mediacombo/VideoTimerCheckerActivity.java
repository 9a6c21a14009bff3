/*
 * Builds the checklist for a video timer check: a header, a clip item bound to an mp4 Uri, three
 * plain steps, and an item that reopens this activity. onCreate prepares the PermissionChecker
 * that getItems reads for the Uri, and onDestroy calls its deleteMediaComboCache after the base
 * teardown.
 */
package com.google.android.apps.diagnosticstool.checker.mediacombo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemFactory;
import unnamed.BaseCheckerActivity2;
import unnamed.IntentItem;
import unnamed.PermissionChecker;

public final class VideoTimerCheckerActivity extends BaseCheckerActivity2 {
  PermissionChecker mediaHelper;

  @Override
  protected final int getEventBus() {
    return 2132017968;
  }

  @Override
  protected final int getSubtitleRes() {
    return 2132017961;
  }

  @Override
  protected final List getItems() {
    // Same resource id and file name as the clip in VideoAudioCheckerActivity, so both screens ask
    // mediaHelper for the same pair.
    Uri fileUri = mediaHelper.getFileUri(2131951617, "back_to_front.mp4");
    List l = new ArrayList();
    l.add(ItemFactory.createHeader(getString(2132017966)));
    l.add(ItemFactory.createClipItem(getString(2132017963), fileUri));
    l.add(new IntentItem(getString(2132017965), null));
    l.add(new IntentItem(getString(2132017967), null));
    l.add(new IntentItem(getString(2132017964), null));
    Intent intent = new Intent(this, VideoTimerCheckerActivity.class);
    // This item relaunches this screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
    l.add(new IntentItem(getString(2132017628), intent));
    return l;
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    // Set before super.onCreate because getItems dereferences it.
    mediaHelper = new PermissionChecker(this);
    super.onCreate(bundle);
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    mediaHelper.deleteMediaComboCache();
  }
}
