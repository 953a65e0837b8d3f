/*
 * Callback for a tapped dashboard tile, passing its position and count code.
 */
package com.rentalia.ui.auction.dashboard.newdashboard;

public interface DashboardItemClickInterface {

  void onItemClick(int position, int count);

}
