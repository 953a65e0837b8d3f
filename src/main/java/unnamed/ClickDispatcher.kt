package unnamed

import android.app.Dialog
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity
import com.rentalia.ui.searchresult.ui.fragment.SearchResultCardListFragment
import com.ixmemex.xmdynamicform.databinding.CheckboxRowLayoutBinding
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.ui.DynamicFormAdapter
import com.ixmemex.xmdynamicform.ui.FormAdapter
import kotlin.jvm.internal.Ref

// Shared click listener; `id` selects which handler runs, `target` and `arg` are its two captured values.
class ClickDispatcher(val id: Int, val target: Any?, val arg: Any?) : View.OnClickListener {
    /**
     * Any id other than 0 to 2 and 5 to 7 does nothing; a mismatched id and target pairing fails
     * with a ClassCastException.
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
        (target.viewModel) .updateSortIndex(target.selectedSortIndex) };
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
        // DynamicFormAdapter: copy the checkbox state into the field
        5 -> { val checked = (v as? CompoundButton)?.isChecked ?: ((arg as DynamicFormAdapter).checkboxRowLayoutBinding?.infoFormCheckBox?.isChecked)!!;
        ((target as Ref.ObjectRef<*>).element as FormFieldsItem).isChecked= checked;
        ((target)
       .element as FormFieldsItem).isFormCompleted= checked }
        // FormAdapter: copy the checkbox state into the field
        6 -> { (target as FormField).isChecked= (v as? CompoundButton)?.isChecked ?: ((arg as FormAdapter).checkboxRowLayoutBinding?.infoFormCheckBox?.isChecked)!! }
        // FormFragment: copy the checkbox state into the field
        7 -> { ((target as FormField)).isChecked= ((arg)as CheckboxRowLayoutBinding).infoFormCheckBox.isChecked }
    } }
}
