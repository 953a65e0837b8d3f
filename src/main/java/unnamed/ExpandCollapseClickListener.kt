/*
 * Toggles a collapsible list section on click by showing or hiding a LinearLayout and swapping an
 * arrow icon to match. Each listener holds the layout and image it acts on, so one instance drives
 * one section. Every branch of the mode switch, including the fallback, runs the same toggle, so
 * the visible result does not depend on mode.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.rentalia.R

/**
 * listLayout and statusImage are read on every click and the listener keeps no state of its own,
 * so the icon follows the layout's current visibility.
 */
class ExpandCollapseClickListener(val listLayout: LinearLayout, val statusImage: ImageView, val mode : Int) : View.OnClickListener {
    /**
     * The layout's visibility is the toggle state, so the result also reflects any visibility
     * change made elsewhere.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Only GONE counts as collapsed, so an INVISIBLE layout falls to the else branch
                // and is set to GONE.
                if (listLayout.visibility == View.GONE) {
                    listLayout.visibility = View.VISIBLE
                    // angle_down marks the expanded state and angle_up the collapsed one, the same
                    // in every branch.
                    statusImage.setImageResource(R.drawable.angle_down)
                } else {
                    listLayout.visibility = View.GONE
                    statusImage.setImageResource(R.drawable.angle_up)
                }
            }
            1 -> {
                // For example, mode 1 on a GONE layout sets VISIBLE with angle_down, and a second
                // click sets GONE with angle_up.
                if (listLayout.visibility == View.GONE) {
                    listLayout.visibility = View.VISIBLE
                    statusImage.setImageResource(R.drawable.angle_down)
                } else {
                    listLayout.visibility = View.GONE
                    statusImage.setImageResource(R.drawable.angle_up)
                }
            }
            2 -> {
                if (listLayout.visibility == View.GONE) {
                    listLayout.visibility = View.VISIBLE
                    statusImage.setImageResource(R.drawable.angle_down)
                } else {
                    listLayout.visibility = View.GONE
                    statusImage.setImageResource(R.drawable.angle_up)
                }
            }
            3 -> {
                if (listLayout.visibility == View.GONE) {
                    listLayout.visibility = View.VISIBLE
                    statusImage.setImageResource(R.drawable.angle_down)
                } else {
                    listLayout.visibility = View.GONE
                    statusImage.setImageResource(R.drawable.angle_up)
                }
            }
            4 -> {
                if (listLayout.visibility == View.GONE) {
                    listLayout.visibility = View.VISIBLE
                    statusImage.setImageResource(R.drawable.angle_down)
                } else {
                    listLayout.visibility = View.GONE
                    statusImage.setImageResource(R.drawable.angle_up)
                }
            }
            5 -> {
                if (listLayout.visibility == View.GONE) {
                    listLayout.visibility = View.VISIBLE
                    statusImage.setImageResource(R.drawable.angle_down)
                } else {
                    listLayout.visibility = View.GONE
                    statusImage.setImageResource(R.drawable.angle_up)
                }
            }
            6 -> {
                if (listLayout.visibility == View.GONE) {
                    listLayout.visibility = View.VISIBLE
                    statusImage.setImageResource(R.drawable.angle_down)
                } else {
                    listLayout.visibility = View.GONE
                    statusImage.setImageResource(R.drawable.angle_up)
                }
            }
            7 -> {
                if (listLayout.visibility == View.GONE) {
                    listLayout.visibility = View.VISIBLE
                    statusImage.setImageResource(R.drawable.angle_down)
                } else {
                    listLayout.visibility = View.GONE
                    statusImage.setImageResource(R.drawable.angle_up)
                }
            }
            else -> {
                // Any mode outside 0 to 7, including negatives, lands here and toggles like the
                // others.
                if (listLayout.visibility == View.GONE) {
                    listLayout.visibility = View.VISIBLE
                    statusImage.setImageResource(R.drawable.angle_down)
                } else {
                    listLayout.visibility = View.GONE
                    statusImage.setImageResource(R.drawable.angle_up)
                }
            }
        }
    }
}
