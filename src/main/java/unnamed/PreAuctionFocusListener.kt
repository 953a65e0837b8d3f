/*
 * Mirrors the pre-auction offer between the timer and non-timer sticky layouts when a field loses
 * focus, so both show the same text and fragment.bidText holds it.
 */
package unnamed

import android.view.View

// On focus loss, copies the offer text between the timer and non-timer sticky layouts and stores it.
class PreAuctionFocusListener(
    val fragment: com.rentalia.ui.pdp.activities.NewListingDetailFragment,
    val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            // Kind 0 copies non-timer text into the timer field; bidText is read back from the
            // field just written, so it equals the copied text.
            0 -> {
                if (!hasFocus) {
                    fragment.binding?.timerStickyLout?.offerEditTxt?.setText(fragment.binding?.nonTimerStickyLout?.edtPreauction?.text.toString())
                    fragment.bidText =
                        fragment.binding?.timerStickyLout?.offerEditTxt?.text.toString()
                }
            }
            else -> {
                // Every other kind copies in the opposite direction, timer field into the
                // non-timer field.
                if (!hasFocus) {
                    fragment.binding?.nonTimerStickyLout?.edtPreauction?.setText(fragment.binding?.timerStickyLout?.offerEditTxt?.text.toString())
                    fragment.bidText =
                        fragment.binding?.nonTimerStickyLout?.edtPreauction?.text.toString()
                }
            }
        }
    }
}
