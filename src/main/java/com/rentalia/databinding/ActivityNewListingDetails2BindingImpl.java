/*
 * Binds the views of a listing-details layout to typed fields. A static table maps view ids to
 * slots in a 59-entry array, and the public constructor has mapBindings fill that array from the
 * inflated root. The private constructor casts each slot and passes it to the superclass, wrapping
 * three included sub-layouts in their own bindings. The layout has no bound variables, so binding
 * only tracks and clears the mDirtyFlags bit, which is shared state guarded by synchronizing on
 * this.
 */
package com.rentalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentalia.R;

public class ActivityNewListingDetails2BindingImpl extends ActivityNewListingDetails2Binding  {

    /**
     * Maps each layout view id to its index in the bindings array. Slots 0, 1, 2 and 5 have no
     * entry here, yet the constructor still reads them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3, 4 and 6 hold included layouts, so the constructor wraps them with
        // PreAuctionTimeViewLayoutBinding, LayoutEstimateCostBinding and
        // PdpTimerStickyLayoutBinding rather than casting them to a view class.
        sViewsWithIds.put(R.id.nonTimerStickyLout, 3);
        sViewsWithIds.put(R.id.esb_layout, 4);
        sViewsWithIds.put(R.id.timerStickyLout, 6);
        sViewsWithIds.put(R.id.searchListToolbar, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.layout_root, 9);
        sViewsWithIds.put(R.id.photosCardLout, 10);
        sViewsWithIds.put(R.id.view_pager_listing, 11);
        sViewsWithIds.put(R.id.iv_left_arrow, 12);
        sViewsWithIds.put(R.id.iv_right_arrow, 13);
        sViewsWithIds.put(R.id.heartIcon, 14);
        sViewsWithIds.put(R.id.money_bag_image_view, 15);
        sViewsWithIds.put(R.id.express_closing_image_view, 16);
        sViewsWithIds.put(R.id.iv_luxury, 17);
        sViewsWithIds.put(R.id.txt_new_label, 18);
        sViewsWithIds.put(R.id.parent_count, 19);
        sViewsWithIds.put(R.id.galleryImg, 20);
        sViewsWithIds.put(R.id.iv_count, 21);
        sViewsWithIds.put(R.id.mapCardLout, 22);
        sViewsWithIds.put(R.id.mapView, 23);
        sViewsWithIds.put(R.id.photosContentTxt, 24);
        sViewsWithIds.put(R.id.galleryImg1, 25);
        sViewsWithIds.put(R.id.mapViewLayout, 26);
        sViewsWithIds.put(R.id.street_view_layout, 27);
        sViewsWithIds.put(R.id.layout_virtual, 28);
        sViewsWithIds.put(R.id.txt_bank_owned, 29);
        sViewsWithIds.put(R.id.topRibbenInfoImg, 30);
        sViewsWithIds.put(R.id.llBankrupyTrustee, 31);
        sViewsWithIds.put(R.id.txt_bankrupt_trustee, 32);
        sViewsWithIds.put(R.id.topBankruptInfoImg, 33);
        sViewsWithIds.put(R.id.txt_online_Auction, 34);
        sViewsWithIds.put(R.id.address1, 35);
        sViewsWithIds.put(R.id.address2, 36);
        sViewsWithIds.put(R.id.txt_starting_bid, 37);
        sViewsWithIds.put(R.id.txt_bid_amt, 38);
        sViewsWithIds.put(R.id.eyeImg, 39);
        sViewsWithIds.put(R.id.eyeCountTxt, 40);
        sViewsWithIds.put(R.id.txt_bed, 41);
        sViewsWithIds.put(R.id.viewBed, 42);
        sViewsWithIds.put(R.id.txt_bath, 43);
        sViewsWithIds.put(R.id.viewBath, 44);
        sViewsWithIds.put(R.id.txt_square_ft, 45);
        sViewsWithIds.put(R.id.heartImg, 46);
        sViewsWithIds.put(R.id.heartCountTxt, 47);
        sViewsWithIds.put(R.id.recycler_view_fields, 48);
        sViewsWithIds.put(R.id.footer_text_view, 49);
        sViewsWithIds.put(R.id.viewBlock, 50);
        sViewsWithIds.put(R.id.rlActNowCl, 51);
        sViewsWithIds.put(R.id.viewUp, 52);
        sViewsWithIds.put(R.id.ivActNowClose, 53);
        sViewsWithIds.put(R.id.rlActnow, 54);
        sViewsWithIds.put(R.id.tvActNow, 55);
        sViewsWithIds.put(R.id.tvBidAway, 56);
        sViewsWithIds.put(R.id.tvToolTip, 57);
        sViewsWithIds.put(R.id.newlistprogress2, 58);
    }

    /**
     * Entry point for an already-inflated root view.
     */
    public ActivityNewListingDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the highest index in sViewsWithIds. The largest is 58
        // (newlistprogress2), so 59 slots cover indexes 0 to 58; a new view with a higher index
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }
    /**
     * Each bindings index must match the one in sViewsWithIds. For example, bindings[35] is
     * address1, and a mismatch would throw ClassCastException or bind the wrong view.
     */
    private ActivityNewListingDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange always
        // returning false. The three included layouts are wrapped only when their slot is non-null
        // and are otherwise passed as null, so callers must handle a missing include.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (bindings[4] != null) ? LayoutEstimateCostBinding.bind((View) bindings[4]) : null
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (com.rentalia.views.AuctionFooterView) bindings[49]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.fragment.app.FragmentContainerView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[58]
            , (bindings[3] != null) ? PreAuctionTimeViewLayoutBinding.bind((View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[54]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (bindings[6] != null) ? PdpTimerStickyLayoutBinding.bind((View) bindings[6]) : null
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[50]
            , (com.rentalia.views.ClickableViewPager) bindings[11]
            , (android.widget.FrameLayout) bindings[52]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // The included view at slot 5 is bound when present, but the returned binding is not kept
        // in any field.
        if (bindings[5] != null) {
            PostActionTypeViewLayoutBinding.bind((View) bindings[5]);
        }
        // Records this binding on the root, after the superclass has stored the views.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, since there are no variables or observables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Reports whether a bind was requested and executeBindings has not yet cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId, including unknown ones, and discards the value, so
        // setting a variable never fails and never changes the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
