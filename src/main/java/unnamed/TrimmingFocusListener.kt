package unnamed

import android.view.View
import android.widget.EditText
import com.ixmemex.xmdynamicform.model.FormFieldsItem

/**
 * Writes the trimmed text of an EditText into formItem.enteredValue when it loses focus; both
 * variants do the same.
 */
class TrimmingFocusListener(
        @JvmField val formItem: FormFieldsItem, @JvmField val variant: Int
) : View.OnFocusChangeListener {

    /**
     * Called when the focus state of a view has changed.
     *
     * @param v        The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if(variant==0){
            // Gaining focus changes nothing.
            if (!hasFocus) {
                val editText = v as? EditText
                formItem.enteredValue = editText?.text.toString().trim().trim()
            }
        }
        else{
            if (!hasFocus) {
                val editText = v as? EditText
                formItem.enteredValue = editText?.text.toString().trim().trim()
            }
        }
    }
}
