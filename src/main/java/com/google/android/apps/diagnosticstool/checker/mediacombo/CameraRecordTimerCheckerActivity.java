/*
 * Lists the steps of a camera record timer check in display order: a header, a note, four items
 * with a null intent, and last an item whose intent brings this activity back to the front. The
 * class keeps no state, so each call to getItems builds a new list from string resources.
 */
package com.google.android.apps.diagnosticstool.checker.mediacombo;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemFactory;
import unnamed.BaseCheckerActivity2;
import unnamed.IntentItem;

public final class CameraRecordTimerCheckerActivity extends BaseCheckerActivity2 {
  @Override
  protected final int getEventBus() {
    return 2132017328;
  }

  @Override
  protected final int getSubtitleRes() {
    return 2132017320;
  }

  @Override
  protected final List getItems() {
    List l = new ArrayList();
    l.add(ItemFactory.createHeader(getString(2132017324)));
    l.add(ItemFactory.createNote(getString(2132017325)));
    l.add(new IntentItem(getString(2132017326), null));
    l.add(new IntentItem(getString(2132017323), null));
    l.add(new IntentItem(getString(2132017327), null));
    l.add(new IntentItem(getString(2132017322), null));
    Intent intent = new Intent(this, CameraRecordTimerCheckerActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
    l.add(new IntentItem(getString(2132017628), intent));
    return l;
  }
}
