/*
 * Lists the steps of a sound trigger check: five items with a null intent, then an item that
 * reopens this activity with the new-task and bring-to-front flags. The class has no fields, so
 * each getItems call rebuilds the list from string resources.
 */
package com.google.android.apps.diagnosticstool.checker.mediacombo;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseCheckerActivity2;
import unnamed.IntentItem;

public final class SoundTriggerCheckerActivity extends BaseCheckerActivity2 {
  @Override
  protected final int getEventBus() {
    return 2132017884;
  }

  @Override
  protected final int getSubtitleRes() {
    return 2132017877;
  }

  @Override
  protected final List getItems() {
    List l = new ArrayList();
    // There is no header or note, so the list starts straight with the steps.
    l.add(new IntentItem(getString(2132017879), null));
    l.add(new IntentItem(getString(2132017882), null));
    l.add(new IntentItem(getString(2132017881), null));
    l.add(new IntentItem(getString(2132017883), null));
    l.add(new IntentItem(getString(2132017880), null));
    Intent intent = new Intent(this, SoundTriggerCheckerActivity.class);
    // This item relaunches this screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
    l.add(new IntentItem(getString(2132017628), intent));
    return l;
  }
}
