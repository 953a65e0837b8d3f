package com.rentalia.ui;

import android.view.View;

public final class CheckedPositionClickListener
  implements View.OnClickListener
{
  public final BaseFragment owner;
  public final int position;

  public CheckedPositionClickListener(BaseFragment owner, int position)
  {
    this.owner = owner;
    this.position = position;
  }

  // Moves the checked mark to this row and refreshes both the old and the new row
  @Override
  public final void onClick(View view)
  {
    // The old row is refreshed so it drops its mark; if it is this same row, that row is simply
    // notified twice.
    int previousPosition = this.owner.lastCheckedPosition;
    this.owner.lastCheckedPosition = this.position;
    this.owner.adapter.notifyItemChanged(previousPosition);
    int currentPosition = this.owner.lastCheckedPosition;
    this.owner.adapter.notifyItemChanged(currentPosition);
  }
}
