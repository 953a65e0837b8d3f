/*
 * Adapts one single-argument function to three callback interfaces and passes each activity
 * result, task success value or double straight to it. The type is stored, but every branch makes
 * the same call, so it does not change the outcome.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import com.google.android.gms.tasks.OnSuccessListener

class CallbackDispatcher2(val type: Int, val callback: Function1<*, *>) : ActivityResultCallback<Any?>, DoubleFunction, OnSuccessListener<Any?> {
    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> (callback as Function1<Any?, Unit>).invoke(result)
            else -> (callback as Function1<Any?, Unit>).invoke(result)
        }
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            6 -> (callback as Function1<Any?, Unit>).invoke(result)
            else -> (callback as Function1<Any?, Unit>).invoke(result)
        }
    }

    override fun invoke(value: Double): Double {
        when (type) {
            // The callback's result must be a Number. For example, a callback that doubles its
            // input turns 1.5 into 3.0, while any other return type throws ClassCastException.
            2 -> return (callback as Function1<Double, Number>).invoke(value).toDouble()
            3 -> return (callback as Function1<Double, Number>).invoke(value).toDouble()
            4 -> return (callback as Function1<Double, Number>).invoke(value).toDouble()
            else -> return (callback as Function1<Double, Number>).invoke(value).toDouble()
        }
    }
}
