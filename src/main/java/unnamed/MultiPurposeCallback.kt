/*
 * Logs an account-verification event for every clicked link, parsing its URL into a Uri. Every
 * variant value does the same, and returning false leaves the link to the movement method's own
 * handling.
 */
package unnamed

import android.net.Uri
import android.widget.TextView

import com.rentalia.utils.AccountVerificationLogEvents

import me.saket.bettermovementmethod.BetterLinkMovementMethod

// The variant picks which of the implemented callbacks' behaviours this instance performs.
class MultiPurposeCallback(private val variant: Int) : BetterLinkMovementMethod.OnLinkClickListener {
    override fun onClick(view: TextView?, url: String): Boolean = when (variant) {
        26 -> false.apply { AccountVerificationLogEvents.logVerificationEvents(Uri.parse(url)) }
        else -> false.apply { AccountVerificationLogEvents.logVerificationEvents(Uri.parse(url)) }
    }
}
