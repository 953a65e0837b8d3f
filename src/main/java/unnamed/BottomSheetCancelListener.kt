/*
 * Turns a cancel of the bottom sheet dialog into an onBottomSheetDismissed call on view.r.
 */
package unnamed

import android.content.DialogInterface

class BottomSheetCancelListener(
    val view: zendesk.ui.android.conversation.bottomsheet.BottomSheetView,
) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) = view.r.onBottomSheetDismissed()
}
