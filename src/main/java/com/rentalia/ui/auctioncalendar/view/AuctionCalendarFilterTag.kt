/*
 * Inflates the chip layout into itself and shows one label with a cancel icon. setData stores a
 * tag string on the view, replaces the layout params with wrap-content LinearLayout params and
 * passes that tag to the listener when the icon is tapped.
 */
package com.rentalia.ui.auctioncalendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.rentalia.R

class AuctionCalendarFilterTag : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so the layout is inflated and attached exactly once
     * for each instance, whichever constructor the framework calls.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.calendar_filter_tag, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setData(text: String, tag: String, listener: OnTagCancelClickListener) {
        findViewById<TextView>(R.id.text).text = text
        this.tag = tag
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: top 10 and right 10, left and bottom 0.
        lp.setMargins(0, 10, 10, 0)
        layoutParams = lp
        // this.tag is read when the tap happens, so the listener gets the tag as it is at that
        // moment.
        findViewById<ImageView>(R.id.cancelView).setOnClickListener { listener.onCancelClick(this.tag.toString()) }
    }

    public interface OnTagCancelClickListener {
        fun onCancelClick(tag: String)
    }
}
