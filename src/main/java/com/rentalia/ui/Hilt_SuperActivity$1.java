/*
 * Context-available callback calling inject on the activity; since inject is overridden, both this
 * and the base class's callback reach Hilt_SuperActivity.inject.
 */
package com.rentalia.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SuperActivity$1 implements OnContextAvailableListener {
  public final Hilt_SuperActivity activity;

  public Hilt_SuperActivity$1(SuperActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
