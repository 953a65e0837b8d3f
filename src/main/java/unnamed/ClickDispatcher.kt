package unnamed

import android.app.Dialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity
import com.rentalia.ui.searchresult.ui.fragment.SearchResultCardListFragment
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOverlayClickListener
import com.ixmemex.xmdynamicform.databinding.CheckboxRowLayoutBinding
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.ui.DynamicFormAdapter
import com.ixmemex.xmdynamicform.ui.FormAdapter
import kotlin.jvm.internal.Ref
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentItem

// Shared click listener; `id` selects which handler runs, `target` and `arg` are its two captured values.
class ClickDispatcher(val id: Int, val target: Any?, val arg: Any?) : View.OnClickListener {
    /**
     * Any id other than 0 to 7 falls to the last branch, so target must then be a Function1 taking
     * an ArticleAttachmentItem; a mismatched id and target pairing fails with a
     * ClassCastException.
     */
    override fun onClick(v: View?) { when (id) {
        // AuctionCalenderSearchEventDetailsActivity: dialog button
        0 -> { ((target as AuctionCalenderSearchEventDetailsActivity)).closeDetails();
        (arg as Dialog)
       .dismiss() }
        // SearchResultCardListFragment: show progress, reload and dismiss the dialog
        1 -> { ((target as SearchResultCardListFragment)).fragmentBinding?.llProgressBarCardList?.visibility=View.VISIBLE;
        (target)
       ?.fragmentBinding?.searchCardListProgressBar?.visibility=View.VISIBLE;
        // Both progress bars are made visible before the reload starts, and the dialog is
        // dismissed only after the reload call returns.
        target.downloadSearchResults();
        (arg as Dialog)
       .dismiss() }
        // SearchResultCardListFragment: apply the chosen sort from the bottom sheet
        2 -> { if (((target as SearchResultCardListFragment)).listofFilteredItemList.size > 0) {
        (target.viewModel) .updateSortIndex(target.listofFilteredItemList[target.selectedSortIndex].id) };
        (target)
       .offset=0;
        (target)
       .limit=50;
        (target)
       .viewModel.resetOffsetValue();
        (target)
       .viewModel.updateNeedRefreshValue(true);
        (target)
       .cardListRequestCall();
        (((arg) as BottomSheetDialog)) .dismiss() }
        // Balloon: click on the balloon
        3 -> { (target as OnBalloonClickListener?)?.onBalloonClick(v!!);
        // The listener, if any, runs before the balloon may be dismissed, and v must be non-null
        // here. A null listener skips the callback, but the builder flag still decides dismissal.
        if ((arg as Balloon).builder.dismissWhenClicked) (arg) .dismiss() }
        // Balloon: click on the overlay
        4 -> { (target as OnBalloonOverlayClickListener?)?.onBalloonOverlayClick();
        // The overlay callback runs first, then dismissWhenOverlayClicked alone decides whether
        // the balloon closes.
        if ((arg as Balloon).builder.dismissWhenOverlayClicked) (arg) .dismiss() }
        // DynamicFormAdapter: copy the checkbox state into the field
        5 -> { ((target as Ref.ObjectRef<*>).element as FormFieldsItem).checked= ((arg as DynamicFormAdapter).checkboxRowBinding?.infoFormCheckBox?.isChecked)!!;
        ((target)
       .element as FormFieldsItem).formCompleted= ((arg)
       .checkboxRowBinding?.infoFormCheckBox?.isChecked)!! }
        // FormAdapter: copy the checkbox state into the field
        6 -> { (target as FormField).checked= ((arg as FormAdapter).checkboxRowLayoutBinding?.infoFormCheckBox?.isChecked)!! }
        // FormFragment: copy the checkbox state into the field
        7 -> { ((target as FormField)).checked= ((arg)as CheckboxRowLayoutBinding).infoFormCheckBox.isChecked }
        // ArticleAttachmentCarouselViewHolder: attachment item clicked
        else -> { ((target as Function1<ArticleAttachmentItem, *>)).invoke(arg as ArticleAttachmentItem) }
    } }
}
