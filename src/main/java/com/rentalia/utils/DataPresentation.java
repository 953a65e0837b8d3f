/*
 * Turns listing, location and pre-auction offer data into display strings, drawable resources,
 * colors and price text for Android views. Labels and icons are chosen by switching on enums and
 * listing flags, and strings and colors come from the Context's resources. The helpers that take a
 * TextView restyle it in place: background tint, text, visibility or text color. Price text comes
 * in an abbreviated K/M form and a grouped full-digit form; the range setter uses the full form
 * and adds "+" at the top slider value.
 */
package com.rentalia.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.common.base.Joiner;
import com.rentalia.R;
import com.rentalia.models.ListingStatus;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.MlsStatusType;
import com.ixmemex.xomeservices.models.red.PreAuctionOfferStatus;
import com.ixmemex.xomeservices.models.web.NamedLocation;

import java.text.NumberFormat;

public class DataPresentation {

	/**
	 * A null location or type gives an empty label. Null parts are skipped when joining. Example:
	 * name "Main St", city null and state "TX" give "Main St, TX".
	 */
	public static String getLabel(NamedLocation location) {
		if (location == null || location.getType() == null) {
			return "";
		}

		switch (location.getType()) {
			case CITY :
				return location.getName() + ", " + location.getState();
			case ZIP_CODE :
				return location.getName();
			case ADDRESS :
				// a street address is joined with its city and state, anything
				// else returns the name only
				if (location.getItemType() == NamedLocation.ItemType.STREET) {
					StringBuilder sb = new StringBuilder();
					Joiner.on(", ").skipNulls().appendTo(sb, location.getName(), location.getCity(), location.getState());
					return sb.toString();
				}
				return location.getName();
			case POINTS :
			case RADIUS :
				return "";
			default :
				StringBuilder sb = new StringBuilder();
				Joiner.on(", ").skipNulls().appendTo(sb, location.getName(), location.getCity(), location.getState());
				return sb.toString();

		}
	}

	/**
	 * Statuses without a case, such as COMPLETED, fall to the unknown string.
	 */
	public static String getLabel(Context context, ListingStatus status) {
		int labelId;
		switch (status) {
			case FOR_SALE :
				labelId = R.string.status_for_sale;
				break;
			case BACKUP_OFFERS :
				labelId = R.string.status_backup_offers;
				break;
			case OPEN_HOUSE :
				labelId = R.string.status_open_house;
				break;
			case PENDING :
				labelId = R.string.status_pending;
				break;
			case SOLD :
				labelId = R.string.status_sold;
				break;
			case FOR_AUCTION :
				labelId = R.string.card_view_auction;
				break;
			case NEW :
				labelId = R.string.status_new;
				break;
			default :
				labelId = R.string.unknown;
				break;
		}

		return context.getString(labelId);
	}

	/**
	 * Precedence runs navigator first, then auction, then the derived ListingStatus.
	 * forFavoritePage picks the heart variants, and open house changes only the non-favorite
	 * icons. Example: navigator plus favorite gives grey_heart even for an open house.
	 */
	public static int getStatusIconRes(Listing listing, boolean forNavigator, boolean forFavoritePage) {

		// Read once up front because both the navigator branch and the status branches depend on
		// it.
		boolean isOpenHouse = listing.getOpenHouseStartTimestamp().isPresent();
		int statusIconRes;

		ListingStatus listingStatus;

		if (forNavigator) {
			int iconRes;
			if (forFavoritePage) {
				iconRes = R.drawable.grey_heart;
			} else if (isOpenHouse) {
				iconRes = R.drawable.open_house_selected;
			} else {
				iconRes = R.drawable.grey_circle;
			}

			return iconRes;
		}

		if (listing.isAuction()) {

			if (forFavoritePage) {
				statusIconRes = R.drawable.green_heart;
			} else {
				statusIconRes = R.drawable.green_circle;
			}

			return statusIconRes;
		}

		listingStatus = ListingStatus.forListing(listing);
		switch (listingStatus) {

			case SOLD : {

				if (forFavoritePage) {
					statusIconRes = R.drawable.red_heart;
				} else {
					statusIconRes = R.drawable.red_circle;
				}
			}
			break;
			case PENDING : {

				if (forFavoritePage) {
					statusIconRes = R.drawable.pending_heart;
				} else {
					statusIconRes = R.drawable.pending_circle;
				}
			}
			break;

			case FOR_SALE :

				if (forFavoritePage) {
					statusIconRes = R.drawable.green_heart;
				} else if (isOpenHouse) {
					statusIconRes = R.drawable.open_house;
				} else {
					statusIconRes = R.drawable.green_circle;
				}

				break;
			// COMPLETED and the default case pick the same icons as FOR_SALE.
			case COMPLETED :

				if (forFavoritePage) {
					statusIconRes = R.drawable.green_heart;
				} else if (isOpenHouse) {
					statusIconRes = R.drawable.open_house;
				} else {
					statusIconRes = R.drawable.green_circle;
				}

				break;

			default :

				if (forFavoritePage) {
					statusIconRes = R.drawable.green_heart;
				} else if (isOpenHouse) {
					statusIconRes = R.drawable.open_house;
				} else {
					statusIconRes = R.drawable.green_circle;
				}

				break;
		}

		return statusIconRes;

	}

	/**
	 * An open house takes precedence over a new listing; with neither, the view is hidden with
	 * GONE.
	 */
	public static void setHighlightStatus(TextView highlightStatusView, Listing listing) {
		Context context = highlightStatusView.getContext();
		highlightStatusView.setBackgroundResource(R.drawable.rounded_corner_tag);
		// The background must be set first, because the cast relies on rounded_corner_tag being a
		// GradientDrawable.
		GradientDrawable drawable = (GradientDrawable) highlightStatusView.getBackground();

		// TODO figure out how to load these once only.
		if (listing.getOpenHouseStartTimestamp().isPresent()) {
			drawable.setColor(context.getResources().getColor(R.color.tag_open_house));
			highlightStatusView.setText(getLabel(context, ListingStatus.OPEN_HOUSE));
			highlightStatusView.setVisibility(View.VISIBLE);
		} else if (listing.getMlsStatus() == MlsStatusType.NEW_LISTING) {
			drawable.setColor(context.getResources().getColor(R.color.tag_new));
			highlightStatusView.setText(getLabel(context, ListingStatus.NEW));
			highlightStatusView.setVisibility(View.VISIBLE);
		} else {
			highlightStatusView.setVisibility(View.GONE);
		}
	}

	/**
	 * Statuses without a case leave the text color unchanged. OFFER_CONTRACT_ENABLED and both
	 * accepted statuses share the offer_accepted color.
	 */
	public static void setPreAuctionOfferStatusColor(Context context,TextView textView, PreAuctionOfferStatus status) {

		switch (status) {
			case OFFER_SUBMITTED: {
				textView.setTextColor(ContextCompat.getColor(context, R.color.offer_submitted));
			}
			break;

			case OFFER_CONTRACT_ENABLED: {
				textView.setTextColor(ContextCompat.getColor(context, R.color.offer_accepted));
			}
			break;

			case OFFER_REJECTED: {
				textView.setTextColor(ContextCompat.getColor(context, R.color.offer_rejected));
			}
			break;

			case WITHDRAWN: {
				textView.setTextColor(ContextCompat.getColor(context, R.color.offer_withdrawn));
			}
			break;

			case ACCEPTED:
			case ACCEPTED_STATUS:
				textView.setTextColor(ContextCompat.getColor(context, R.color.offer_accepted));
				break;

			default:{
			}
		}
	}

	/**
	 * Unlike the color mapping, OFFER_CONTRACT_ENABLED gets the offer_approved image. Statuses
	 * without a case return null.
	 */
	public static Drawable getLastOfferImageInfo(Context context,
												 PreAuctionOfferStatus status) {

		Drawable imageSource = null;

		switch (status) {
			case OFFER_SUBMITTED: {
				imageSource = ContextCompat.getDrawable(context, R.drawable.offer_submitted);
			}
			break;

			case OFFER_CONTRACT_ENABLED: {
				imageSource = ContextCompat.getDrawable(context, R.drawable.offer_approved);
			}
			break;

			case OFFER_REJECTED: {
				imageSource = ContextCompat.getDrawable(context, R.drawable.offer_rejected);
			}
			break;

			case WITHDRAWN: {
				imageSource = ContextCompat.getDrawable(context, R.drawable.offer_withdrawn);
			}
			break;
			case ACCEPTED:
			case ACCEPTED_STATUS: {
				imageSource = ContextCompat.getDrawable(context, R.drawable.offer_accepted);
			}
			break;

			default: {
				imageSource = null;
			}
		}
		return imageSource;
	}


    /**
     * The value is divided by 1000 while the quotient stays at least 1, capped at "M". Example:
     * 1,250,000 becomes 1.25M. 123,400 gives 123.4, which is fractional and at least 100, so
     * "$123K". 950 stays "$950". 2,500,000,000 gives "$2500M".
     */
    public static String formatListingPrice(double price) {

		String[] suffix = new String[]{
				"", "K", "M"
		};
		int powerOf1000 = 0;


		double numberOfLifts = price;
		double number = price;

		// keep the index within the suffix array
		while((number = number / 1000) >= 1 && powerOf1000 < suffix.length - 1){

			powerOf1000++;

			numberOfLifts = numberOfLifts / 1000;

		}



		// Multiplying by 10, rounding and dividing by 10.0 keeps one decimal place.
		Double priceNumber =  Math.round(numberOfLifts*10)/10.0;

		// Whole values drop the ".0" by printing intValue.
		if( (priceNumber % 1 ) == 0){
			return   "$" + priceNumber.intValue() + suffix[powerOf1000];
		}else if( priceNumber >= 100){
			return   "$" + Math.round(priceNumber) + suffix[powerOf1000];
		}else{
			return "$" + priceNumber + suffix[powerOf1000];
		}
	}

	/**
	 * Uses the default locale's NumberFormat for full digits with grouping. Example: 1500000
	 * becomes "$1,500,000" in a comma-grouping locale.
	 */
	public static String formatListingPriceV2(double price) {
		return "$" + NumberFormat.getInstance().format(price);
	}

	public static void applyListingPrice(TextView priceRangeTextView, double lowerValue, double upperValue){

		// "+" is added only when the upper value, truncated to int, equals SLIDER_MAX. Example:
		// 5,000,000 gives "$5,000,000+".
		priceRangeTextView.setText(formatListingPriceV2(lowerValue) + " to " + formatListingPriceV2(upperValue) + ((int)upperValue == SLIDER_MAX ? "+" : ""));
	}

    /**
     * The top slider value that applyListingPrice compares against after truncating to int.
     */
    public static final int SLIDER_MAX = 5000000;
}
