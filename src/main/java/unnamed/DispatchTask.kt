/*
 * Packs a target, an integer code and a payload into a Runnable so the call can run later, and
 * kind decides how run casts them. The three-argument constructor always sets kind 4. Kinds 0 and
 * 1 deliver activity results, kinds 2 and 3 forward profile diagnostics, and any other kind
 * realigns a message list.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.profileinstaller.DeviceProfileWriter
import androidx.profileinstaller.ProfileInstaller
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansano.otpublishers.headless.UI.TVUI.fragments.e
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

// Runs one of several deferred callbacks, chosen by kind.
class DispatchTask : Runnable {
    /**
     * Depending on kind, code is a request code, a diagnostic code or a list position.
     */
    val code: Int
    val kind: Int
    val payload: Any?
    val target: Any?

    constructor(code: Int, target: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.target = target
        this.code = code
        this.payload = payload
    }

    constructor(
        fragmentCallback: e?,
        afuTaskKey: String?,
        customTabCallback: Int
    ) {
        kind = 4
        // The Int argument becomes code, the callback becomes target and the String becomes
        // payload, which is not the order of the parameters.
        code = customTabCallback
        target = fragmentCallback
        payload = afuTaskKey
    }

    override fun run() {
        when (kind) {
            0 -> {
                (target as ActivityResultRegistry).dispatchResult(
                    code, (payload as ActivityResultContract.SynchronousResult<*>).value
                )
                return
            }

            // A failed intent-sender launch is reported as a cancelled result whose intent carries
            // the SendIntentException.
            1 -> {
                (target as ActivityResultRegistry).dispatchResult(
                    code,
                    Activity.RESULT_CANCELED,
                    Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            payload as IntentSender.SendIntentException
                        )
                )
                return
            }

            2 -> {
                (target as DeviceProfileWriter).mDiagnostics.onResultReceived(
                    code,
                    payload
                )
                return
            }

            3 -> {
                (target as ProfileInstaller.DiagnosticsCallback).onResultReceived(code, payload)
                return
            }

            4 -> {
                (this.target as e).a(
                    this.payload as String,
                    this.code
                )
                return
            }

            else -> {
                val logChangeLayoutManager = this.target as LinearLayoutManager
                val bind = this.payload as MessageLogView

                // Only an item already laid out at position code is moved, and a null view skips
                // the scroll. The offset places the item's bottom at the log's bottom: a 1200px
                // log and a 200px item give an offset of 1000.
                val firstItemView =
                    logChangeLayoutManager.findViewByPosition(
                        code
                    )
                if (firstItemView != null) {
                    logChangeLayoutManager.scrollToPositionWithOffset(
                        code,
                        bind.measuredHeight - firstItemView.measuredHeight
                    )
                }
            }
        }
    }
}
