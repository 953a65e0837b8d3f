/*
 * When run, it shows the button for mode 0 and removes it from layout for any other mode.
 */
package unnamed

import android.view.View
import android.widget.ImageButton
import zendesk.ui.android.conversation.composer.MessageComposerView

class  MessageComposerVisibilityRunnable (val button : ImageButton,
                                          val composerView :MessageComposerView,
                                         val mode :Int) : Runnable {

    override fun run() {
        when(mode){
            0 -> {
                button.visibility = View.VISIBLE
                // Both branches set g to null on the composer view.
                composerView.g = null
            }else -> {
                button.visibility = View.GONE
                composerView.g = null
            }
        }
    }

}
