/*
 * Credit-card type watcher that sets the image view to the drawable given by the reported card
 * type's icon resource id, resolved through the fragment's resources each time the detected type
 * changes.
 */
package unnamed;

import android.widget.ImageView;

import com.rentalia.ui.BaseFragment;
import com.rentalia.utils.CardType;
import com.rentalia.utils.CreditCardFormatWatcher;

public final class CardTypeIconWatcher implements CreditCardFormatWatcher.CardTypeWatcher {
    public final BaseFragment fragment;
    public final ImageView imageView;

    public CardTypeIconWatcher(BaseFragment baseFragment, ImageView imageView) {
        this.fragment = baseFragment;
        this.imageView = imageView;
    }

    public final void cardTypeChanged(CardType cardType) {
        int i = BaseFragment.defaultPosition;
        this.imageView.setImageDrawable(this.fragment.getResources().getDrawable(cardType.icon));
    }
}
