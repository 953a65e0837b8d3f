/*
 * Text-change listener for a money field that makes the buyer-info fragment recompute its purchase
 * totals on every edit; it keeps no state besides the fragment.
 */
package unnamed;

import com.rentalia.ui.checkoutform.BuyerInfoFragment;
import com.rentalia.views.listener.MoneyTextWatcher;

public final class BuyerInfoTextWatcher implements MoneyTextWatcher.ITextChangedListener {
    public final BuyerInfoFragment fragment;

    public BuyerInfoTextWatcher(BuyerInfoFragment $fragment) {
        this.fragment = $fragment;
    }

    public final void onTextChanged() {
        String listingKey = BuyerInfoFragment.LISTING_OBJECT;
        this.fragment.updatePurchaseTotals();
    }
}
