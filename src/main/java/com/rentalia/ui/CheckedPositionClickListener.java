package com.rentalia.ui;

import android.view.View;

public final class CheckedPositionClickListener
  implements View.OnClickListener
{
  public final BaseFragment$1 owner;
  public final int position;

  public CheckedPositionClickListener(BaseFragment$1 owner, int position)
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
    int previousPosition = this.owner.this$0.lastCheckedPosition;
    this.owner.this$0.lastCheckedPosition = this.position;
    this.owner.this$0.adapter.notifyItemChanged(previousPosition);
    int currentPosition = this.owner.this$0.lastCheckedPosition;
    this.owner.this$0.adapter.notifyItemChanged(currentPosition);
  }
}
