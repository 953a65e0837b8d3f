/*
 * Selects the third tab (index 2) of the fragment's buyer portal tab layout when run, typically
 * posted so it runs later on a handler or view queue. The action code has no effect because both
 * branches do the same thing, and a null binding, tab layout or tab makes the run do nothing.
 */
package unnamed

import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BuyerPortalFragment

class BuyerPortalTabSelectRunnable(val fragment: BuyerPortalFragment, val action: Int) : Runnable {
            override fun run() {
                if (action == 0) {
                    val tabs = fragment.binding?.buyerportalTabs
                    if (tabs != null) {
                        val tab = tabs.getTabAt(2)
                        if (tab != null) {
                            tab.select()
                        }
                    }
                } else {
                    val tabs = fragment.binding?.buyerportalTabs
                    if (tabs != null) {
                        val tab = tabs.getTabAt(2)
                        if (tab != null) {
                            tab.select()
                        }
                    }
                }
            }
        }
