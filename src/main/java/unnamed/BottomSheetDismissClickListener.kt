/*
 * Click listener that dismisses the given bottom sheet dialog on every click, ignoring the action
 * value.
 */
package unnamed

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDismissClickListener(val bottomSheetDialog: BottomSheetDialog, val action: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            bottomSheetDialog.dismiss()
        }
    }
