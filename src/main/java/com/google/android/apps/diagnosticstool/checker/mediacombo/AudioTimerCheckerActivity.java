/*
 * Builds the checklist for an audio timer check: a header, a video item bound to an ogg file's
 * Uri, three items with a null intent, and a last item whose intent reopens this activity.
 * onCreate sets up the PermissionChecker that getItems needs for that Uri, and onDestroy calls its
 * deleteMediaComboCache once the base teardown has run.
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

public final class AudioTimerCheckerActivity extends BaseCheckerActivity2 {
  PermissionChecker mediaHelper;

  @Override
  protected final int getEventBus() {
    return 2132017229;
  }

  @Override
  protected final int getSubtitleRes() {
    return 2132017222;
  }

  @Override
  protected final List getItems() {
    Uri fileUri = mediaHelper.getFileUri(2131951632, "leaps_and_bounds.ogg");
    Intent intent = new Intent(this, AudioTimerCheckerActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
    List l = new ArrayList();
    l.add(ItemFactory.createHeader(getString(2132017227)));
    l.add(ItemFactory.createVideoItem(getString(2132017224), fileUri));
    l.add(new IntentItem(getString(2132017226), null));
    l.add(new IntentItem(getString(2132017228), null));
    l.add(new IntentItem(getString(2132017225), null));
    l.add(new IntentItem(getString(2132017628), intent));
    return l;
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    // getItems dereferences mediaHelper, so it is set before super.onCreate in case the base class
    // asks for items during its own onCreate.
    mediaHelper = new PermissionChecker(this);
    super.onCreate(bundle);
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    mediaHelper.deleteMediaComboCache();
  }
}
