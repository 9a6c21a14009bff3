/*
 * Lists the steps of a slow motion and time lapse check: a note first, four items with a null
 * intent, and a last item whose intent reopens this activity. getItems keeps no state and builds a
 * fresh list on each call.
 */
package com.google.android.apps.diagnosticstool.checker.mediacombo;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemFactory;
import unnamed.BaseCheckerActivity2;
import unnamed.IntentItem;

public final class SlowMotionTimeLapseCheckerActivity extends BaseCheckerActivity2 {
  @Override
  protected final int getEventBus() {
    return 2132017870;
  }

  @Override
  protected final int getSubtitleRes() {
    return 2132017863;
  }

  @Override
  protected final List getItems() {
    List l = new ArrayList();
    // Unlike the timer checks, this list opens with a note and has no header.
    l.add(ItemFactory.createNote(getString(2132017865)));
    l.add(new IntentItem(getString(2132017868), null));
    l.add(new IntentItem(getString(2132017866), null));
    l.add(new IntentItem(getString(2132017869), null));
    l.add(new IntentItem(getString(2132017867), null));
    Intent intent = new Intent(this, SlowMotionTimeLapseCheckerActivity.class);
    // This item relaunches this screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
    l.add(new IntentItem(getString(2132017628), intent));
    return l;
  }
}
