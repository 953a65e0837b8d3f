package com.rentalia.ui.searchresult;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.run.Device;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The search home as the bottom bar opens it: the stand-in's auctions, then sorted by price from the sort sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class SearchHomeTest {

    static String firstAddress(AppDriver app) {
        RecyclerView list = (RecyclerView) app.view("rv_search_result_card_list");
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) card.findViewById(R.id.tv_property_address)).getText().toString();
    }

    @Test
    public void listsTheAuctionsAndSortsThemByPrice() throws Exception {
        AppDriver app = new AppDriver().start(
                new Intent(AppDriver.context(), SearchResultActivity.class).putExtra("ClearFilter", true));
        assertEquals("Showing 13 Auction Properties",
                ((TextView) app.view("auction_properties_list_count_text")).getText().toString());
        assertEquals(13, ((RecyclerView) app.view("rv_search_result_card_list")).getAdapter().getItemCount());
        assertEquals("12 Ash Ln, Dallas, TX, 75201", firstAddress(app));

        app.click("ll_drop_down_sort_by");
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.rv_saved_search_filter);
        options.findViewHolderForAdapterPosition(2).itemView.performClick(); // Price (High To Low)
        sheet.findViewById(R.id.tv_bottom_sheet_header_done).performClick();
        Device.settle();

        assertEquals("221 Magnolia St, Austin, TX, 78701", firstAddress(app));
    }
}
