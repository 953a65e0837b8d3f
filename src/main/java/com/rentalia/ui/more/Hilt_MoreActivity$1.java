/*
 * Forwards the activity's context-available callback to Hilt_MoreActivity.inject(), so field
 * injection runs once a Context exists.
 */
package com.rentalia.ui.more;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MoreActivity$1 implements OnContextAvailableListener {

  public final Hilt_MoreActivity activity;

  public Hilt_MoreActivity$1(Hilt_MoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
