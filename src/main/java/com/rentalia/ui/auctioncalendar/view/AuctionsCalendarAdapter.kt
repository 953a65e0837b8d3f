/*
 * Binds a list of auction calendar events to RecyclerView rows: each entry becomes an event card,
 * and a null entry becomes a loading/footer row. The host supplies the click listener through
 * setListener, the account status through activateLinks and the footer mode through setFooter.
 * Those values are only read during binding, so a change shows on a row the next time that row is
 * bound. Each card gets its name, formatted dates, a type icon, an optionally truncated HTML
 * description and a register button. That button's look is set in stages where later stages
 * overwrite earlier ones. Taps are handled by helper listener objects that receive this adapter
 * and the row position.
 */
package com.rentalia.ui.auctioncalendar.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.rentalia.utils.DateUtil
import com.rentalia.views.AuctionFooterView
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents

import unnamed.CalendarEventClickListener
import unnamed.EventDescriptionClickListener
import unnamed.HtmlSpanHelper

@Suppress("DEPRECATION")
class AuctionsCalendarAdapter(
    var auctionCalendarEvents: List<AuctionCalendarEvents.Events>?,
    var mContext: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Status value that marks an event as finished; it is compared by exact string equality,
         * so a value differing only in case does not match.
         */
        const val EVENT_FINISHED = "COMPLETED"
    }
    /**
     * The JvmName renames keep the property's JVM accessors from clashing with the explicit
     * setListener function below, which has the same JVM signature. Being lateinit, reading it
     * before a value is assigned throws UninitializedPropertyAccessException.
     */
    @get:JvmName("getListenerField") @set:JvmName("setListenerField") lateinit var listener: EventOnclickListener
    /**
     * Read on every bind to decide whether the register button is greyed out; null skips that step
     * entirely. Assigned through activateLinks.
     */
    var accountStatus: AccountStatusResponse? = null
    /**
     * False makes the footer row show an indeterminate spinner; true shows the footer view
     * instead.
     */
    private var footerShown: Boolean = false

    /**
     * Callback contract the hosting screen provides through setListener.
     */
    interface EventOnclickListener {
        fun eventOnClick(
            id: String,
            name: String,
            eventStart: String,
            eventEnd: String,
            position: Int,
        )

        fun downLoadInventory(position: Int, eventId: String)
        fun registerPositionClicked(position: Int)
        fun openFirstLookDialog(position: Int)
        fun goToVerifyWebView(url: String?)
    }

    /**
     * View type 0 is an event card and 1 is the loading row; onCreateViewHolder maps these same
     * two values to holders.
     */
    override fun getItemViewType(position: Int): Int {
        // A null entry stands for the loading footer row
        return if (auctionCalendarEvents!![position] == null) {
            1
        } else {
            0
        }
    }

    /**
     * Both this and getItemViewType dereference the list with !!, so a null list throws as soon as
     * the RecyclerView asks for the count.
     */
    override fun getItemCount(): Int {
        return auctionCalendarEvents!!.size
    }

    /**
     * For event rows, several steps below write the same register views in sequence, so the last
     * step that applies wins: registered state first, then account deactivation colour, then
     * finished status.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EventViewHolder) {
            val event = auctionCalendarEvents!![position]
            event.let {
                holder.eventName.text = it.name
                holder.eventDates.text =
                    String.format(
                        holder.eventDates.context.resources.getString(R.string.event_date),
                        DateUtil.getFormattedAuctionDate(it.marketingStart),
                        DateUtil.getFormattedAuctionDate(it.auctionEnd)
                    )
                // The type display string and auctionsLength fill the two slots of the
                // event_type_size resource pattern.
                holder.eventTypeAndSize.text = String.format(
                    mContext.resources.getString(R.string.event_type_size),
                    it.eventTypeDisplayString,
                    it.auctionsLength
                )
                holder.eventDescription.visibility =
                    if (it.eventDescription != null) View.VISIBLE else View.GONE
                if (it.eventDescription != null) {
                    // getColor returns an ARGB int, and formatting it as hex then dropping two
                    // characters removes the alpha byte. For example, 0xFF336699 becomes
                    // "FF336699" and then "336699" for the HTML font tag.
                    val colorBlackCode = String.format(
                        "%X", mContext.resources.getColor(
                            R.color.black,
                            null
                        )
                    ).substring(2)
                    val colorGrayCode = String.format(
                        "%X",
                        mContext.resources.getColor(R.color.calendar_card_gray_text, null)
                    ).substring(2)

                    // Descriptions over 90 characters are cut to their first 90, shown in gray and
                    // followed by a black "+Read More." label; shorter ones are shown as plain
                    // text. For example, a 120-character description shows characters 0 to 89.
                    if (it.eventDescription!!.length > 90) {
                        val string = String.format(
                            "<font color=\"#%1\$s\"> %2\$s </font>",
                            colorGrayCode,
                            it.eventDescription!!.substring(0, 90)
                        )

                        // API N and later go through HtmlSpanHelper; older versions use the
                        // single-argument Html.fromHtml, which is deprecated and covered by the
                        // class-level suppression.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                            holder.eventDescription.text =
                                HtmlSpanHelper.fromHtml(string + String.format("<font color=\"#%s\"> +Read More.</font>", colorBlackCode))
                        } else {

                            holder.eventDescription.text =
                                Html.fromHtml(string + String.format("<font color=\"#%s\"> +Read More.</font>", colorBlackCode))
                        }

                    } else {
                        holder.eventDescription.text = it.eventDescription
                    }
                    // The click handler receives the holder, the full untruncated description and
                    // both colour codes, so the original text remains available after truncation.
                    holder.eventDescription.setOnClickListener(
                        EventDescriptionClickListener(
                            holder,
                            it.eventDescription!!,
                            colorGrayCode,
                            colorBlackCode
                        )
                    )
                }
                // Case-insensitive match; any other type string, including null, gets the
                // in-person icon.
                if (it.eventTypeDisplayString.equals("Online Event", true)) {
                    holder.eventTypeAndSize.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.drawable.ic_icon_online_event),
                        null,
                        null,
                        null
                    )
                } else {
                    holder.eventTypeAndSize.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.drawable.ic_icon_inperson_event),
                        null,
                        null,
                        null
                    )
                }
                // Action code 0 is used for the download icon, and 1 for the whole card below;
                // both pass this adapter and the row position.
                holder.inventoryDownloadButton.setOnClickListener(
                    CalendarEventClickListener(
                        this,
                        position,
                        0
                    )
                )

                // Registered events show a green label on white, and the click listener is cleared
                // so a recycled holder does not keep an earlier register handler.
                if (event.isRegistered) {
                    holder.eventRegister.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                    holder.eventRegister.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.reserve_met_green
                        )
                    )
                    holder.eventRegister.text =
                        mContext.getText(R.string.event_registered)
                    holder.eventRegister.setOnClickListener(null)
                } else {
                    // Unregistered events get a primary-colour button wired to
                    // EventRegisterClickListener with this row's event.
                    holder.eventRegister.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.primary_color
                        )
                    )
                    holder.eventRegister.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.white
                        )
                    )
                    holder.eventRegister.text = mContext.getText(R.string.event_register)
                    holder.eventRegister.setOnClickListener(
                        EventRegisterClickListener(this, position, event)
                    )
                }

                // Only the background is replaced here; the text colour and label from the
                // previous step stay. This applies when transactions are disabled and the button
                // does not redirect to the web.
                if (accountStatus != null && accountStatus!!.isDisableAuctionTransaction && !accountStatus!!.isButtonRedirectionToWeb) {
                    holder.eventRegister.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.grey_account_deactivate
                        )
                    )
                }

                // Finished events overwrite the background, text colour and label last, so this
                // appearance wins over both earlier steps.
                if (event.status == EVENT_FINISHED) {
                    holder.eventRegister.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                    holder.eventRegister.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.grey_account_deactivate
                        )
                    )
                    holder.eventRegister.text = mContext.getText(R.string.event_finished)
                }

                holder.eventRow.setOnClickListener(
                    CalendarEventClickListener(
                        this,
                        position,
                        1
                    )
                )
            }
        } else if (holder is LoadingViewHolder) {
            // The footer row is rebound on scroll or notify, so the spinner or footer choice
            // follows the current footerShown value.
            if (!footerShown) {
                holder.progressBar.visibility = View.VISIBLE
                holder.progressBar.isIndeterminate = true
                holder.auctionFooterView.visibility = View.GONE
            } else {
                holder.progressBar.visibility = View.GONE
                holder.auctionFooterView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Any view type other than 0 gets the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            EventViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_calendar_updated,
                    parent,
                    false
                )
            )
        } else {
            LoadingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_loading_layout, parent, false)
            )
        }
    }

    /**
     * Only stores the status; cards already on screen keep their look until they are rebound.
     */
    fun activateLinks(redStatus: AccountStatusResponse?) {
        accountStatus = redStatus
    }

    fun setFooter(setFooter: Boolean) {
        footerShown = setFooter
    }

    fun setListener(listener: EventOnclickListener) {
        this.listener = listener
    }

    /**
     * Looks up each child view once when the holder is created, so binding does not repeat
     * findViewById.
     */
    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventRow: CardView = itemView.findViewById(R.id.card_view)
        val eventName: TextView = itemView.findViewById(R.id.event_name)
        val eventDates: TextView = itemView.findViewById(R.id.event_date)
        val eventRegister: TextView = itemView.findViewById(R.id.event_register)
        val eventTypeAndSize: TextView = itemView.findViewById(R.id.event_type)
        val inventoryDownloadButton: ImageView = itemView.findViewById(R.id.inventory_download)
        val eventDescription: TextView = itemView.findViewById(R.id.event_desc)
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val auctionFooterView: AuctionFooterView = itemView.findViewById(R.id.footer_text_view)
    }
}
