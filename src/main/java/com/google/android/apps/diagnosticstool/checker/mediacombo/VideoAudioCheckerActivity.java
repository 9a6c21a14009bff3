/*
 * Builds a checklist for video and audio playback: a video item for an ogg file, a clip item for
 * an mp4, a step that opens the home screen, four plain steps, and last a step that reopens this
 * class. A PermissionChecker created in onCreate supplies both Uris and has deleteMediaComboCache
 * called on it after the base onDestroy.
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

public final class VideoAudioCheckerActivity extends BaseCheckerActivity2 {
  PermissionChecker mediaHelper;

  @Override
  protected final int getEventBus() {
    return 2132017956;
  }

  @Override
  protected final int getSubtitleRes() {
    return 2132017947;
  }

  @Override
  protected final List getItems() {
    // Both Uris come from mediaHelper, which is only assigned in onCreate, so getItems must not
    // run before that.
    Uri fileUri = mediaHelper.getFileUri(2131951632, "leaps_and_bounds.ogg");
    Uri fileUri2 = mediaHelper.getFileUri(2131951617, "back_to_front.mp4");
    List l = new ArrayList();
    l.add(ItemFactory.createVideoItem(getString(2132017949), fileUri));
    l.add(ItemFactory.createClipItem(getString(2132017950), fileUri2));
    String string = getString(2132017952);
    Intent intent = new Intent("android.intent.action.MAIN");
    intent.addCategory("android.intent.category.HOME");
    // setFlags replaces every flag, leaving only FLAG_ACTIVITY_NEW_TASK on this home intent.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    l.add(new IntentItem(string, intent));
    l.add(new IntentItem(getString(2132017955), null));
    l.add(new IntentItem(getString(2132017953), null));
    l.add(new IntentItem(getString(2132017954), null));
    l.add(new IntentItem(getString(2132017951), null));
    // getClass() returns the runtime class, which for this final class is always
    // VideoAudioCheckerActivity, so the intent matches the explicit class literals the other
    // checks use.
    Class cls = getClass();
    String string2 = getString(2132017628);
    Intent intent2 = new Intent(this, cls);
    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
    l.add(new IntentItem(string2, intent2));
    return l;
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    mediaHelper = new PermissionChecker(this);
    super.onCreate(bundle);
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    mediaHelper.deleteMediaComboCache();
  }
}
