/*
 * Reacts to LiveData emissions for the property notes screen, with kind deciding how each value is
 * read. Kind 0 reads a loading flag, kind 1 reads the list of saved notes, and any other kind
 * treats the emission as a save result and ignores its value. Branch 1 stores noteData, which the
 * save branch later reads to choose its message.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.rentalia.R
import com.rentalia.ui.favorites.view.FavPropertyNotesActivity
import com.ixmemex.xomeservices.models.PropertyNotesResponse

class NotesObserver(val activity: FavPropertyNotesActivity, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> { // Save progress visibility
                // The value must be a non-null Boolean, or the cast throws.
                val isLoading = value as Boolean
                activity.binding?.saveProgress?.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }

            1 -> { // Loaded notes; shows the most recent one
                val list = value as List<*>
                if (list.size > 0) {
                    // The last element is taken, so with three notes list[2] fills the edit field
                    // and becomes noteData.
                    val note = (list[list.size - 1] as PropertyNotesResponse).note
                    this.activity.noteData = note
                    this.activity.binding?.saveEdit?.setText(note)
                    this.activity.binding?.saveButton?.setText(
                        this.activity.getString(R.string.option_save_property)
                    )
                    this.activity.binding?.saveButton?.visibility = View.VISIBLE
                    return
                }
                // With an empty list, noteData is left untouched and only the hint and button
                // change.
                this.activity.binding?.saveEdit?.hint = "Hello, this is a note that I'm saving."
                this.activity.binding?.saveButton?.setText(
                    this.activity.getString(R.string.option_save_property)
                )
                this.activity.binding?.saveButton?.visibility = View.VISIBLE
            }

            else -> { // Save result
                // A non-null noteData means a note was loaded earlier, so the save counts as an
                // update. Both paths finish the activity after the toast.
                if (this.activity.noteData != null) {
                    Toast.makeText(
                        this.activity,
                        "Notes updated successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                    this.activity.finish()
                    return
                }
                Toast.makeText(
                    this.activity,
                    "Notes saved successfully",
                    Toast.LENGTH_SHORT
                ).show()
                this.activity.finish()
            }
        }
    }
}
