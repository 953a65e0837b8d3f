/*
 * Toggles an event row's description between the full text and a colored preview holding the first
 * 90 characters plus a " +Read More." marker in a second color; the marker left in the text shows
 * which state the row is in.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarAdapter

class EventDescriptionClickListener(private val holder: RecyclerView.ViewHolder,
private val description:String,
private val descColorString:String,
private val colorString:String): View.OnClickListener{
    override fun onClick(view: View?) {
        // The cast throws if the listener is attached to any other ViewHolder type.
        val holder = holder as AuctionsCalendarAdapter.EventViewHolder
        // This must match the appended marker exactly, or clicks will never expand the text.
        if (holder.eventDescription.text.toString().endsWith(" +Read More.")) {
            holder.eventDescription.text = description
        } else {
            // Text of 90 characters or fewer is shown whole. A 120-character text shows characters
            // 0–89 with the marker.
            if (description.length > 90) {
                val shortDescriptionHtml = String.format(
                    "<font color=\"#%1\$s\"> %2\$s </font>", descColorString,
                    description.substring(0, 90)
                )
                // API 24 and above use the flagged fromHtml overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    holder.eventDescription.text = Html.fromHtml(
                        shortDescriptionHtml + String.format(
                            "<font color=\"#%s\"> +Read More.</font>",
                            colorString
                        ),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                else
                    holder.eventDescription.text = Html.fromHtml(
                        shortDescriptionHtml + String.format(
                            "<font color=\"#%s\"> +Read More.</font>",
                            colorString
                        )
                    )
            } else
                holder.eventDescription.text = description
        }
    }
    }
