/*
 * Turns a map listing into the marker image drawn for it. Builder keeps the context, listing,
 * camera zoom and selection flag given at construction, and getBitmapDescriptor reads them to pick
 * one of two renderings: at zoom 15.5 or above, a colored bubble drawn by IconGenerator around the
 * listing's formatted price; below that, a drawable resource chosen by DataPresentation from the
 * listing's status, the selection flag and favorite state. Nothing is cached, so each call builds
 * a fresh generator and descriptor.
 */
package com.rentalia.ui.map;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.ui.IconGenerator;
import com.rentalia.R;
import com.rentalia.models.ListingStatus;
import com.rentalia.utils.DataPresentation;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.MlsStatusType;

public class MapMarker {

    public static class Builder {
        /**
         * Zoom at which markers switch from status icons to price bubbles; the test is inclusive,
         * so 15.5 gives a bubble and 15.4 gives a resource icon.
         */
        public static final float PRICE_LEVEL_ZOOM = 15.5f;

        /**
         * All four inputs are final and set only in the constructor, so repeated calls to
         * getBitmapDescriptor on one Builder read the same values.
         */
        public final Context context;
        public final Listing listing;
        public final float zoomLevel;
        public final boolean selected;

        public Builder(Context context, Listing listing, float zoomLevel, boolean selected) {
            this.context = context;
            this.listing = listing;
            this.zoomLevel = zoomLevel;
            this.selected = selected;
        }

        /**
         * The result depends only on the zoom branch taken; callers that change zoom across the
         * threshold need a new Builder to get the other marker style.
         */
        public BitmapDescriptor getBitmapDescriptor() {
            BitmapDescriptor descriptor;
            if (zoomLevel >= PRICE_LEVEL_ZOOM) {
                IconGenerator iconGenerator = null;
                // A selected marker gets the selected color no matter its status, so selection
                // overrides the auction and status colors chosen in the other branch.
                if (selected) {
                    iconGenerator = new IconGenerator(context);
                    iconGenerator.setColor(context.getResources().getColor(R.color.selected));
                    iconGenerator.setTextAppearance(R.style.MarkerWhiteTextStyle);
                } else {
                    final int cardPrice = listing.getListPrice() != null ? listing.getListPrice().intValue() : 0;
                    double reducedValue = cardPrice;
                    int postfixLevel = 0;
                    String[] postfixes = new String[]{"", "K", "M"};
                    iconGenerator = new IconGenerator(context);
                    iconGenerator.setTextAppearance(R.style.MarkerWhiteTextStyle);

                    StringBuilder nameBuilder = new StringBuilder("$");
                    // work out intermediate value, and the postfix to use
                    {
                        double dRv = reducedValue;
                        while (((dRv /= 1000) >= 1) && (postfixLevel < postfixes.length - 1)) {
                            postfixLevel++;
                            reducedValue /= 1000;
                        }

                        Double valToDisplay = Math.round(reducedValue * 10) / 10.0;

                        if (valToDisplay % 1 == 0) {
                            nameBuilder.append(valToDisplay.intValue()).append(postfixes[postfixLevel]);
                        } else if (valToDisplay >= 100) {
                            nameBuilder.append(Math.round(valToDisplay.doubleValue())).append(postfixes[postfixLevel]);
                        } else {
                            nameBuilder.append(valToDisplay).append(postfixes[postfixLevel]);
                        }
                    }
                    String displayValue = nameBuilder.toString();
                    iconGenerator.makeIcon(displayValue);
                    // Auction listings take the for-sale color before the status is looked at, so
                    // ListingStatus.forListing is only consulted for listings that are not
                    // auctions.
                    if (listing.isAuction()) {
                        iconGenerator.setColor(context.getResources().getColor(R.color.filter_for_sale));
                        iconGenerator.setTextAppearance(R.style.MarkerWhiteTextStyle);
                    } else {
                        switch (ListingStatus.forListing(listing)) {
                            case FOR_SALE:
                                iconGenerator.setColor(context.getResources().getColor(R.color.filter_for_sale));
                                iconGenerator.setTextAppearance(R.style.MarkerWhiteTextStyle);
                                break;
                            case SOLD:
                                iconGenerator.setColor(context.getResources().getColor(R.color.closed));
                                iconGenerator.setTextAppearance(R.style.MarkerWhiteTextStyle);
                                break;
                            case PENDING:
                                iconGenerator.setColor(context.getResources().getColor(R.color.pending));
                                iconGenerator.setTextAppearance(R.style.MarkerWhiteTextStyle);
                                break;
                            case FOR_AUCTION:
                            case COMPLETED:
                                iconGenerator.setColor(context.getResources().getColor(R.color.auction));
                                iconGenerator.setTextAppearance(R.style.MarkerWhiteTextStyle);
                                break;
                            // Statuses without a case get the open color and keep the white text
                            // style already set on this generator when it was created.
                            default:
                                iconGenerator.setColor(context.getResources().getColor(R.color.open));
                                break;
                        }
                    }
                }

                // Sold and closed listings show their close price, while every other MLS status
                // shows the list price; either value may be null.
                Integer pricePerSqFt;
                if (listing.getMlsStatus() == MlsStatusType.SOLD || listing.getMlsStatus() == MlsStatusType.CLOSED) {
                    pricePerSqFt = listing.getClosePrice();
                } else {
                    pricePerSqFt = listing.getListPrice();
                }
                // When the chosen price is null the bubble shows the localized not-available text
                // instead of a formatted amount.
                String notAvailable = context.getResources().getString(R.string.not_available);
                String labelString = (pricePerSqFt != null) ?
                        DataPresentation.formatListingPrice(pricePerSqFt.intValue())
                        : notAvailable;

                // The bubble is rendered with whichever color and text appearance the branches
                // above left on the generator, so those setters must run before this call.
                Bitmap bitmap = iconGenerator.makeIcon(labelString);
                descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);

            } else {
                // Favorite state counts only when the service registry returns a FavoriteManager
                // and the listing is non-null; otherwise isFavorite stays false and the plain
                // status icon is chosen.
                FavoriteManager favoriteManager = XomeServiceRegistry.getService(FavoriteManager.class);
                boolean isFavorite = (favoriteManager != null && listing != null) && favoriteManager.isSaved(listing.getListingKey());
                int iconRes = DataPresentation.getStatusIconRes(listing, selected, isFavorite);
                descriptor = BitmapDescriptorFactory.fromResource(iconRes);
            }
            return descriptor;
        }
    }
}
