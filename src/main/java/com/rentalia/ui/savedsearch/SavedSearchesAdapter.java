/*
 * Renders saved property searches as RecyclerView rows, each with the search name, a one-paragraph
 * HTML summary of its criteria and a three-column grid of status groups. onBindViewHolder builds
 * the summary by appending a fixed sequence of fragments taken from the search's criteria, using
 * formatAbbreviatedAmount for prices, then converts the text with Html.fromHtml. A tap on a row,
 * or on the edit or delete item in a row's popup menu, goes to the single SavedSearchListener
 * stored on the adapter, together with the backing list and the clicked position. The adapter
 * never copies or changes the list. Changes are made to it directly and then shown by calling
 * updateListAndNotify.
 */
package com.rentalia.ui.savedsearch;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.ixmemex.xomeservices.models.ListingSearchGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Row views come from onCreateViewHolder and their content from onBindViewHolder. The inner
 * ViewHolder reads the adapter's list, context and listener directly, so every row shares them.
 */
public class SavedSearchesAdapter extends RecyclerView.Adapter<SavedSearchesAdapter.ViewHolder> {
    /**
     * Held by reference from the constructor. The field is final but the list's contents are not,
     * and every count, bind and callback reads whatever the list holds at that moment.
     */
    public final List<ListingSearchGroup> savedSearches;
    /**
     * Used for the status grid's layout manager and for building the popup menu. Row inflation
     * uses the parent's context instead.
     */
    public final Context context;
    /**
     * Every ViewHolder reads this at click time, so setting it after rows exist still takes
     * effect. It stays null until setOnItemClickListener is called.
     */
    public SavedSearchListener savedSearchListener;

    /**
     * Neither argument is checked, and a null list makes getItemCount throw.
     */
    public SavedSearchesAdapter(List<ListingSearchGroup> savedSearches, Context context) {
        this.savedSearches = savedSearches;
        this.context = context;
    }

    // Abbreviates a number with a K/M/B suffix
    public static String formatAbbreviatedAmount(Double number){
        // count indexes abbrev and records how many times the value has been divided by 1000. A
        // null number throws NullPointerException at the first unboxing division. Negative values
        // never enter the loop, so -1500 prints as "-1500".
        int count = 0;
        List<String> abbrev = new ArrayList<>();
        abbrev.add("");
        abbrev.add("K");
        abbrev.add("M");
        abbrev.add("B");

        // scaled always stays one division ahead of number, so testing scaled >= 1.0 asks whether
        // number is still at least 1000. For 2500000 the loop runs twice, leaving number at 2.5
        // and count at 2, which selects "M".
        Double scaled = number / 1000.0;
        // The count bound allows at most four passes. A fourth pass happens only for values of at
        // least 10^12, and it pushes count past the last suffix.
        while(scaled >= 1.0 && count < abbrev.size()) {
            count += 1;

            scaled = scaled / 1000.0;
            number = number / 1000.0;
        }
        // hard limit of 1 decimal place
        number = Double.valueOf(Math.round(number * 10)) / 10d;
        // Keeping one decimal by multiplying by 10, rounding and dividing by 10 can carry a value
        // back up to 1000. For example, 999.96 becomes 1000.0, so it is divided once more and
        // moves to the next suffix, giving "1K" instead of "1000". At count 3 ("B") there is no
        // further suffix, so the value is left as it is.
        if (number >= 1000 && count < abbrev.size() - 1) {
            number = number / 1000.0;
            count += 1;
        }

        // Worked results: 950 gives "950", 1500 gives "1.5K", 150000 gives "150K", 125400
        // gives "125K" and 2500000 gives "2.5M".
        if(count < abbrev.size()) {
            //special rule for 1xx.x to round to 1xx
            if (number % 1 == 0) {
                // Whole values print without the decimal; fractional values of 100 or more are
                // rounded below.
                return String.valueOf(Math.round(number)) + abbrev.get(count);
            }
            else if (number >= 100) {
                // Math.round rounds halves up, so 199.5 with count 1 prints as "200K".
                return String.valueOf(Math.round(number)) + abbrev.get(count);
            }
            else {
                // Only fractional values under 100 reach this branch, and Double.toString prints
                // the single decimal that was kept, so 2.5 with count 1 gives "2.5K".
                return number.toString() + abbrev.get(count);
            }
        }
        else
        {
            // Reached only after four loop passes leave count at 4. The result is built from
            // scaled, which has been divided once more than number, and it carries no suffix.
            return String.valueOf(scaled);
        }
    }
    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return savedSearches.size();
    }

    /**
     * Takes no data of its own. Changes must already be made to the shared savedSearches list, and
     * every visible row is then rebound from it.
     */
    public void updateListAndNotify() {
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Guards against reading index 0 of an empty list. When the list has items, position is in
        // range because getItemCount reports the same size.
        if (savedSearches.size() > 0) {
            holder.nameText.setText(savedSearches.get(position).getName());

            // viewMoreText collects the summary as HTML, with labels wrapped in <strong> so that
            // Html.fromHtml renders them bold. Every fragment ends in ", " except "Bankruptcy
            // Trustee", so the summary usually ends with a trailing separator.
            String viewMoreText = "";
            // The search's places lead the summary, e.g. "Austin, TX, ".
            if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getLocations() != null) {
                // Locations is a collection of arrays of maps, and the "name" entry of every place
                // is appended. A place without that key appends the text "null", because string
                // concatenation turns a null reference into "null".
                for (Map<String, String>[] places : savedSearches.get(position).getCriteria().getLocations()) {
                    for (Map<String, String> place : places) viewMoreText = viewMoreText + place.get("name") + ", ";
                }
            }

            // Group criteria is a single string, and each code set is tested as a substring. One
            // search can therefore add several of these labels, and the order of these checks
            // fixes the order of the labels in the summary.
            if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getGroupCriteria() != null) {
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getGroupCriteria().contains("1,3913,3917")) {
                    viewMoreText += "Bank Owned, ";
                }

                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getGroupCriteria().contains("1,3914")) {
                    viewMoreText = viewMoreText + "Short Sale" + ", ";
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getGroupCriteria().contains("1,3915")) {
                    viewMoreText = viewMoreText.concat("FCLT, ");
                }

                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getGroupCriteria().contains("1,3916")) {
                    viewMoreText = viewMoreText.concat("CWCOT, ");
                }

                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getGroupCriteria().contains("1,3923,1,3922")) {
                    viewMoreText = viewMoreText.concat("Non-Bank Owned, ");
                }
            }

            // Every fragment from here on needs criteria. With null criteria the location and
            // group checks above also add nothing, so the summary is an empty string.
            if (savedSearches.get(position).getCriteria() != null) {
                // Listing type ids 1, 2 and 3 map to Residential, Commercial and Land. Any other
                // id adds nothing.
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getListingTypeId() != null && savedSearches.get(position).getCriteria().getListingTypeId() == 1) {
                    viewMoreText = viewMoreText.concat("Residential, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getListingTypeId() != null && savedSearches.get(position).getCriteria().getListingTypeId() == 2) {
                    viewMoreText = viewMoreText.concat("Commercial, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getListingTypeId() != null && savedSearches.get(position).getCriteria().getListingTypeId() == 3) {
                    viewMoreText = viewMoreText.concat("Land, ");
                }
                // Status is a comma-joined string matched by substring, so a single status string
                // can add several of these labels.
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getStatus() != null && savedSearches.get(position).getCriteria().getStatus().contains("1,6,10,11")) {
                    viewMoreText = viewMoreText.concat("Active, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getStatus() != null && savedSearches.get(position).getCriteria().getStatus().contains("5")) {
                    viewMoreText = viewMoreText.concat("Pending, ");
                }
                // A Sold code is recognised in the middle, at the end or at the start of the list.
                // For example, "5,2" matches ",2" and "2,5" matches startsWith("2").
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getStatus() != null && (savedSearches.get(position).getCriteria().getStatus().contains(",2,") || savedSearches.get(position).getCriteria().getStatus().contains(",2") || savedSearches.get(position).getCriteria().getStatus().startsWith("2"))) {
                    viewMoreText = viewMoreText.concat("Sold, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getStatus() != null && savedSearches.get(position).getCriteria().getStatus().contains("13")) {
                    viewMoreText = viewMoreText.concat("Auction Ended, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getStatus() != null && savedSearches.get(position).getCriteria().getStatus().contains("12")) {
                    viewMoreText = viewMoreText.concat("Coming Soon, ");
                }
                // Property type ids are matched as fixed substrings of the id string, and each
                // match adds one label.
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds().contains("0x000000000000000000000002")) {
                    viewMoreText = viewMoreText.concat("Single Family, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds().contains("0x000000000000000000000004")) {
                    viewMoreText = viewMoreText.concat("Condo, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds().contains("0x000000000000000000080000")) {
                    viewMoreText = viewMoreText.concat("Mobile Home, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds().contains("0x000000000000000080000000")) {
                    viewMoreText = viewMoreText.concat("Multi-Family, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds().contains("0x000000000000000000100000")) {
                    viewMoreText = viewMoreText.concat("Duplex, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds() != null && savedSearches.get(position).getCriteria().getPropertyTypeIds().contains("0x000000000000000010000000")) {
                    viewMoreText = viewMoreText.concat("Other, ");
                }


                // A minimum price of zero counts as unset and falls through to the max-only or
                // "Any" branch. Example: min 150000 with max 300000 gives "$150K - $300K, ".
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMinPrice() != null && savedSearches.get(position).getCriteria().getMinPrice().intValue() != 0) {
                    // Both bounds pass through formatAbbreviatedAmount after conversion to Double,
                    // so min 150000 with no max appears as "$150K, ".
                    viewMoreText = viewMoreText + "$" + formatAbbreviatedAmount(Double.valueOf(savedSearches.get(position).getCriteria().getMinPrice().doubleValue()));
                    if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMaxPrice() != null) {
                        viewMoreText = viewMoreText + " - $" + formatAbbreviatedAmount(Double.valueOf(savedSearches.get(position).getCriteria().getMaxPrice().doubleValue()));
                    }
                    viewMoreText = viewMoreText.concat(", ");
                }
                else if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMaxPrice() != null) {
                    // Max-only price is shown without a dash, e.g. "$300K, ", so it reads the
                    // same as a minimum.
                    viewMoreText = viewMoreText + "$" + formatAbbreviatedAmount(Double.valueOf(savedSearches.get(position).getCriteria().getMaxPrice().doubleValue())) + ", ";
                } else {
                    // Because of this "Any" placeholder, a price fragment appears in every summary
                    // that has criteria. Square footage and acreage, by contrast, are left out
                    // entirely when unset.
                    viewMoreText  = viewMoreText.concat("<strong>Price:</strong> " + "Any, ");
                }

                // A bedroom count prints as a minimum, so 3 gives "3+Bd, ". Bathrooms follow the
                // same pattern with "+Ba", and a null count gets a bold "Any" label instead.
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMinBedrooms() != null) {
                    viewMoreText = viewMoreText + savedSearches.get(position).getCriteria().getMinBedrooms() + "+Bd, ";
                }
                else {
                    viewMoreText = viewMoreText.concat("<strong>Bed:</strong> " + "Any, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMinBaths() != null) {
                    viewMoreText = viewMoreText + savedSearches.get(position).getCriteria().getMinBaths() + "+Ba, ";
                }
                else {
                    viewMoreText = viewMoreText.concat("<strong>Bath:</strong> " + "Any, ");
                }
                // Square footage covers four cases. Both bounds give "<strong>Sqft:</strong> 1200
                // Sqft-2000 Sqft, ", min only ends after the first value, max only has no space
                // after the label, and neither adds nothing. Lot size and year built repeat this
                // shape.
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMinSquareFootage() != null) {
                    viewMoreText = viewMoreText.concat("<strong>Sqft:</strong> " + savedSearches.get(position).getCriteria().getMinSquareFootage() + " Sqft");
                    if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMaxSquareFootage() != null) {
                        viewMoreText =viewMoreText + "-" + savedSearches.get(position).getCriteria().getMaxSquareFootage() +" Sqft, ";
                    }else{
                        viewMoreText = viewMoreText.concat(", ");
                    }
                }else{
                    if(savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMaxSquareFootage() != null){
                        viewMoreText = viewMoreText + "<strong>Sqft:</strong>" + savedSearches.get(position).getCriteria().getMaxSquareFootage() + " Sqft, ";
                    }
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMinAcreage() != null) {
                    viewMoreText = viewMoreText.concat("<strong>Lot Size:</strong> " + savedSearches.get(position).getCriteria().getMinAcreage() + " Acres");
                    if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMaxAcreage() != null) {
                        viewMoreText =viewMoreText + "-" + savedSearches.get(position).getCriteria().getMaxAcreage() + " Acres, ";
                    }else{
                        viewMoreText = viewMoreText.concat(", ");
                    }
                }else{
                    if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMaxAcreage() != null){
                        viewMoreText = viewMoreText.concat("<strong>Lot Size:</strong> ") + savedSearches.get(position).getCriteria().getMaxAcreage() + " Acres, ";
                    }
                }
                // Occupancy values 0, 1 and 2 give Any, Occupied and Vacant. A null or any other
                // value adds nothing.
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getOccupancyStatus() != null && savedSearches.get(position).getCriteria().getOccupancyStatus() == 0) {
                    viewMoreText = viewMoreText.concat("<strong>Occupancy:</strong> " + "Any, ");
                }
                else if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getOccupancyStatus() != null && savedSearches.get(position).getCriteria().getOccupancyStatus() == 1) {
                    viewMoreText = viewMoreText.concat("Occupied, ");
                }
                else if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getOccupancyStatus() != null && savedSearches.get(position).getCriteria().getOccupancyStatus() == 2) {
                    viewMoreText = viewMoreText.concat("Vacant, ");
                }
                // Each Boolean flag below is null-tested before == true unboxes it, so a null flag
                // adds nothing instead of throwing.
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getShowFinanceable() != null && savedSearches.get(position).getCriteria().getShowFinanceable() == true) {
                    viewMoreText = viewMoreText.concat("Eligible for Financing, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMinYearBuilt() != null) {
                    viewMoreText = viewMoreText + savedSearches.get(position).getCriteria().getMinYearBuilt();
                    if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMaxYearBuilt() != null) {
                        viewMoreText =viewMoreText + "-" + savedSearches.get(position).getCriteria().getMaxYearBuilt() + ", ";
                    }else{
                        viewMoreText = viewMoreText.concat(", ");
                    }
                }else{
                    if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMaxYearBuilt() != null){
                        viewMoreText = viewMoreText + savedSearches.get(position).getCriteria().getMaxYearBuilt() + ", ";
                    }
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getPublicRemarks() != null) {
                    // The keyword is free text, so Html.escapeHtml turns characters such as < and
                    // & into entities. Without this, Html.fromHtml would read them as markup when
                    // it parses the whole summary.
                    viewMoreText = viewMoreText.concat("<strong>Key Word:</strong> "+Html.escapeHtml(savedSearches.get(position).getCriteria().getPublicRemarks()) + ", ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getShowPreAuctionOffers() != null && savedSearches.get(position).getCriteria().getShowPreAuctionOffers() == true) {
                    viewMoreText = viewMoreText.concat("Pre Auction Offer, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getShowNoBuyersPremium() != null && savedSearches.get(position).getCriteria().getShowNoBuyersPremium() == true) {
                    viewMoreText = viewMoreText.concat("No Buyers Premium, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getShowReserve() != null && savedSearches.get(position).getCriteria().getShowReserve() == true) {
                    viewMoreText = viewMoreText.concat("Reserves Disclosed, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getShowReserveReductions() != null && savedSearches.get(position).getCriteria().getShowReserveReductions() == true) {
                    // The label is written first and completed by a day count from the fixed set
                    // 0, 1, 3, 5, 7, 14 or 30. Any other count, or null, leaves the label with no
                    // value and no separator.
                    viewMoreText = viewMoreText.concat("<strong>Reduced Reserves:</strong> ");
                    if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() == 0) {
                        viewMoreText = viewMoreText.concat("Any, ");
                    } else if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() == 1) {
                        viewMoreText = viewMoreText.concat("1 Day, ");
                    } else if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() == 3) {
                        viewMoreText = viewMoreText.concat("3 Days, ");
                    } else if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() == 5) {
                        viewMoreText = viewMoreText.concat("5 Days, ");
                    } else if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() == 7) {
                        viewMoreText = viewMoreText.concat("1 Week, ");
                    } else if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() == 14) {
                        viewMoreText = viewMoreText.concat("2 Weeks, ");
                    } else if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() != null && savedSearches.get(position).getCriteria().getReserveChangeDays() == 30) {
                        viewMoreText = viewMoreText.concat("1 Month, ");
                    }
                }
                // The premium range is shown only when the no-premium flag is explicitly false. A
                // null flag skips it, and true has already added "No Buyers Premium". The min and
                // max layout follows the square footage pattern with a % sign.
                if(savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getShowNoBuyersPremium() != null && savedSearches.get(position).getCriteria().getShowNoBuyersPremium() == false) {
                    if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMinBuyersPremiumPercent() != null) {
                        viewMoreText = viewMoreText.concat("<strong>Buyers Premium:</strong> " + savedSearches.get(position).getCriteria().getMinBuyersPremiumPercent() + '%');
                        if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMaxBuyersPremiumPercent() != null) {
                            viewMoreText = viewMoreText + "-" + savedSearches.get(position).getCriteria().getMaxBuyersPremiumPercent() + '%' + ", ";
                        } else {
                            viewMoreText = viewMoreText.concat(", ");
                        }
                    } else {
                        if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getMaxBuyersPremiumPercent() != null) {
                            viewMoreText = viewMoreText.concat("<strong>Buyers Premium:</strong> ") + savedSearches.get(position).getCriteria().getMaxBuyersPremiumPercent() + "%" + ", ";
                        }
                    }
                }
                if(savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getShowBINListings() != null && savedSearches.get(position).getCriteria().getShowBINListings() == true) {
                    viewMoreText = viewMoreText.concat("Own It Now, ");
                }
                if(savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().getExpressClosingGuaranteed() != null && (savedSearches.get(position).getCriteria().getExpressClosingGuaranteed()) == true) {
                    viewMoreText = viewMoreText.concat("Express Closing Program, ");
                }
                // These two flags are compared with Boolean.TRUE.equals, which returns false for
                // null.
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().isNewListing() != null && Boolean.TRUE.equals(savedSearches.get(position).getCriteria().isNewListing())) {
                    viewMoreText = viewMoreText.concat("New Property, ");
                }
                if (savedSearches.get(position).getCriteria() != null && savedSearches.get(position).getCriteria().isBkhubAsset() != null && Boolean.TRUE.equals(savedSearches.get(position).getCriteria().isBkhubAsset())) {
                    // This is the last fragment, so it has no trailing separator.
                    viewMoreText = viewMoreText.concat("Bankruptcy Trustee");
                }
            }
            // Html.fromHtml turns the <strong> labels into bold spans and turns the entities from
            // escapeHtml back into plain characters.
            holder.viewMoreText.setText(Html.fromHtml(viewMoreText));
            // A new status adapter and a new three-column grid manager are attached on every bind.
            // This ensures a recycled row never keeps the status groups of the search it showed
            // before.
            SaveSearchStatusAdapter saveSearchStatusAdapter = new SaveSearchStatusAdapter(savedSearches.get(position).getGroupByStatus());
            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(context, 3);
            holder.statusRecyclerView.setLayoutManager(gridLayoutManager1);
            holder.statusRecyclerView.setItemAnimator(new DefaultItemAnimator());
            holder.statusRecyclerView.setAdapter(saveSearchStatusAdapter);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Passing parent gives the row's root view its layout params, while attachToRoot false
        // leaves attaching the row to RecyclerView.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_search, parent, false);
        return new ViewHolder(view);
    }

    /**
     * An inner class, so its click handlers read the adapter's current list, context and listener.
     * The handlers are set once per holder and look up the position only when tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView viewMoreText;
        public final ImageView menuIcon;
        public final RecyclerView statusRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_search_name);
            viewMoreText = itemView.findViewById(R.id.viewMore);
            menuIcon = itemView.findViewById(R.id.iv_menu);
            statusRecyclerView = itemView.findViewById(R.id.saved_status_recyclerview);

            // savedSearchListener is not null-checked here, so setOnItemClickListener must run
            // before any row is tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time rather than captured at bind, so it
                    // reflects later moves. It returns RecyclerView.NO_POSITION (-1) when the item
                    // is no longer in the adapter and layout is still pending.
                    savedSearchListener.onSavedSearchClicked(savedSearches, getAdapterPosition());
                }
            });

            menuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The menu is rebuilt on every tap. menu_saved_search is inflated into a
                    // MenuBuilder and shown by MenuPopupHelper anchored to the icon, and
                    // setForceShowIcon makes the item icons appear in the popup.
                    MenuBuilder menuBuilder = new MenuBuilder(context);
                    MenuInflater menuInflater = new MenuInflater(context);
                    menuInflater.inflate(R.menu.menu_saved_search, menuBuilder);
                    MenuPopupHelper menuPopupHelper = new MenuPopupHelper(context, menuBuilder, menuIcon);
                    menuPopupHelper.setForceShowIcon(true);

                    menuBuilder.setCallback(new MenuBuilder.Callback() {
                        @Override
                        public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                            // Edit returns true to mark the item as handled, while delete breaks
                            // out to the shared return false. Only edit checks the listener for
                            // null, so delete, like a row tap, needs the listener to be set.
                            switch (item.getItemId()) {
                                case R.id.edit:
                                    if (savedSearchListener != null) {
                                        savedSearchListener.onEditClicked(savedSearches, getAdapterPosition());
                                    }
                                    return true;
                                case R.id.delete:
                                    savedSearchListener.onDeleteClicked(savedSearches, getAdapterPosition());
                                    break;
                            }
                            return false;
                        }

                        // Required by MenuBuilder.Callback, and nothing here reacts to menu mode
                        // changes.
                        @Override
                        public void onMenuModeChange(MenuBuilder menu) {

                        }
                    });
                    menuPopupHelper.show();
                }
            });
        }
    }
    /**
     * Replaces any earlier listener, and this one listener serves every row.
     */
    public void setOnItemClickListener(SavedSearchListener savedSearchListener) {
        this.savedSearchListener = savedSearchListener;
    }

    /**
     * Each callback receives the full backing list and a position into it, so the receiver looks
     * up the item itself and may change the list before calling updateListAndNotify.
     */
    public interface SavedSearchListener {
        void onSavedSearchClicked(List<ListingSearchGroup> savedSearches, int position);
        void onEditClicked(List<ListingSearchGroup> savedSearches, int position);
        void onDeleteClicked(List<ListingSearchGroup> savedSearches, int position);
    }
}
