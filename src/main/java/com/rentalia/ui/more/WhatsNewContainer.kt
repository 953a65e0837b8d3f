/*
 * A RelativeLayout row that inflates an icon, a heading and a description and fills them from XML
 * attributes. Only the constructor that takes attributes inflates the layout and binds the child
 * views. With the context-only constructor the child references stay null, so the null-safe
 * setters do nothing.
 */
package com.rentalia.ui.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.rentalia.R

class WhatsNewContainer : RelativeLayout {

    private var rootView: View? = null
    private var iconView: ImageView? = null
    private var headerView: TextView? = null
    private var descView: TextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With no attributes, nothing is inflated and the row stays empty.
        attrs ?: return

        if (rootView == null) {
            rootView =
                LayoutInflater.from(context).inflate(R.layout.layout_whats_new_item, this, true)
            iconView = findViewById(R.id.image)
            headerView = findViewById(R.id.header)
            descView = findViewById(R.id.desc)
        }

        val array = resources.obtainAttributes(attrs, R.styleable.WhatsNewContainer)

        // A result of -1 means the attribute is absent; setIcon then clears the image.
        val icon = array.getResourceId(R.styleable.WhatsNewContainer_setIcon, -1)
        setIcon(icon)

        val header = array.getResourceId(R.styleable.WhatsNewContainer_setHeading, -1)
        if (header == -1) {
            // A missing heading or description is shown as empty text rather than keeping any text
            // from the inflated layout.
            headerView?.setText("")
        } else {
            headerView?.setText(header)
        }

        val desc = array.getResourceId(R.styleable.WhatsNewContainer_setDescription, -1)
        if (desc == -1) {
            descView?.setText("")
        } else {
            descView?.setText(desc)
        }

        // The TypedArray goes back to the shared pool here, so every read must happen before this
        // call.
        array.recycle()
    }

    private fun setIcon(resourceId: Int) {
        if (resourceId == -1) {
            iconView?.setImageDrawable(null)
        } else {
            // AppCompatResources can also load vector drawables on older API levels.
            val icon = AppCompatResources.getDrawable(context, resourceId)
            iconView?.setImageDrawable(icon)
        }
    }
}
