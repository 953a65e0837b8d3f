/*
 * A TimerTask that, when its Timer fires on a background thread, hands the captured Editable to
 * the action on the activity's UI thread.
 */
package com.ixmemex.xmdynamicform.utility

import android.app.Activity
import android.text.Editable
import java.util.TimerTask

class DelayedTextChangeTask(
    private val activity: Activity,
    private val action: Function1<Editable, Unit>,
    private val editable: Editable
) : TimerTask() {

    override fun run() {
        //Run the task on the UI thread
        activity.runOnUiThread { action(editable) }
    }
}
