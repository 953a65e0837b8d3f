/*
 * Runs the stored action with the stored Editable on the activity's UI thread, so a Timer's
 * background thread can hand edited text back to view code.
 */
package com.rentalia.utils

import android.app.Activity
import android.text.Editable
import java.util.TimerTask
import unnamed.EditableActionRunnable

class DelayedTextTask(
        private val activity: Activity,
        private val action: (Editable) -> Unit,
        private val editable: Editable
) : TimerTask() {
    companion object {
        const val ZERO = 0
    }

    override fun run() {
        activity.runOnUiThread(EditableActionRunnable({ action(it!!) }, editable, 0))
    }
}
