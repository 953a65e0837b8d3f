/*
 * Handles one detailed-listing fetch for a ListingSummaryView. On update, an error hides that
 * view's progress bar and logs the error code; otherwise the photo pager and then the photo count
 * are rebuilt from the fetched listing. summaryView and detailedListing are public fields that
 * must be set before onUpdate runs.
 */
package com.rentalia.views;

import android.view.View;

import com.rentalia.ui.ViewObserverHelper;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.managers.ListingDetailManager;
import com.ixmemex.xomeservices.models.red.Listing;

/**
 * Handles incoming listing details
 */
public class ListingSummaryViewDetailObserver extends ViewObserverHelper {

    public ListingSummaryView summaryView;
    public ListingDetailManager.DetailedListing detailedListing;

    protected ListingSummaryViewDetailObserver() {
        super(null, null);
    }

    @Override
    public void onUpdate(ServiceObservable observable, Object data) {
        if (detailedListing.hasError()) {
            ListingSummaryView.setViewVisibility(ListingSummaryView.getProgressBar(summaryView), View.GONE);

            XomeLog.e(ListingSummaryView.getLogTag(),"Error: " + detailedListing.getError().getErrorCode());
        }
        else {
            Listing listing = detailedListing.get();
            ListingSummaryView.setupImages(summaryView, listing);
            // Runs after the pager setup so the count reflects the photos list size.
            ListingSummaryView.updateImageCount(summaryView, listing);
        }
    }
}
