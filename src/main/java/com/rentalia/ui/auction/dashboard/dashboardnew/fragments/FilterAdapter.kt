/*
 * Lists one filter category's options as checkbox rows inside a bottom sheet, and keeps the ticked
 * names in a set borrowed from the SRPFilterState it is given. The constructor's title decides
 * which of the state's sets that is. onBindViewHolder then fills each row and shows or hides its
 * info icon. For special rows it also adds either a nested adapter of the same type for the
 * residential subtypes or two radio groups for reserve reductions. Row and icon clicks go to
 * FilterClickListener, and bankruptcy link taps go to the optional listener.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

import kotlin.jvm.internal.Ref

import unnamed.FilterRadioGroupListener
import unnamed.appendStrings
import unnamed.UtilityHelpers

/**
 * Nested adapters are built with this same srpFilterState and forward their selections to this
 * onSelection, so a caller sees every level through one callback.
 */
class FilterAdapter(
    val context: Context,
    val title: String,
    val stringList: ArrayList<String>,
    val srpFilterState: SRPFilterState,
    @JvmField internal val bankruptcyListener: OnBankruptcyLinkClickListener? = null,
    val onSelection: (SRPFilterState) -> Unit

) :
    RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    var infoTxt: String?=null
    var infoBallon: Balloon? = null
    /**
     * Starts empty and is replaced in init by the state's own set for a known title, so any change
     * made to it is a change to that state's set. An unknown title keeps this private empty set,
     * and every row binds unchecked.
     */
    var selectedSet : HashSet<String> = HashSet<String>()

    init {
        // Titles are matched against string resources, so the caller must pass exactly the
        // resource text, such as the property type string, for the matching set to be used.
        if (title == context.resources.getString(R.string.property_type)) {
            selectedSet = srpFilterState.propertyTypeSet
        } else if (title == context.resources.getString(R.string.asset_type)) {
            selectedSet = srpFilterState.assetTypeSet
        } else if (title == context.resources.getString(R.string.auction_status)) {
            selectedSet = srpFilterState.auctionStatusSet
        } else if(title == context.resources.getString(R.string.featured)) {
            selectedSet = srpFilterState.featuredSet
        }
        else if(title == context.resources.getString(R.string.residential)) {
            selectedSet = srpFilterState.residentialSet
        }
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    /**
     * Builds and stores a new balloon with the given text, read as HTML, replacing any earlier
     * one. It is not shown here, so a caller must show it against an anchor.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun infoBalloonDetails(
        textData: String
    ) {
        infoBallon = UtilityHelpers.configureBalloonBuilder(
            Balloon.Builder(context.applicationContext)
                .setArrowSize(15)
                .setArrowOrientation(ArrowOrientation.TOP),
            ArrowPositionRules.ALIGN_ANCHOR,
            Int.MIN_VALUE,
            Int.MIN_VALUE,
            5
        )
            .setArrowElevation(5)
            .setElevation(8)
            .setTextGravity(Gravity.START)
            .setPadding(5)
            .setTextIsHtml(true)
            .setTextSize(14F)
            .setCornerRadius(2F)
            .setText(textData)
            .setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, R.font.museo_300)!!)
            .setTextColor(context.resources.getColor(R.color.post_auction_checkout_label))
            .setTextColor(ContextCompat.getColor(context.applicationContext,R.color.post_auction_checkout_label))
            .setBackgroundColor(ContextCompat.getColor(context.applicationContext,R.color.white))
            .build()
    }



    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            UtilityHelpers.inflateLayout(parent, "parent", R.layout.bottom_sheet_dialog_row_view, parent, false)


        return ViewHolder(view)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: FilterAdapter.ViewHolder, position: Int) {
        val stringList = stringList

        // Later rules override earlier ones. By default only the Residential, Commercial and Land
        // rows get the icon. Auction status rows never get it, asset type rows always do, and
        // featured rows get it for every option except Express Closing.
        if (stringList.get(position)=="Residential"||stringList.get(position)=="Commercial"||stringList.get(position)=="Land"){
            holder.srpInfoImg.isVisible = true
        }else{
            holder.srpInfoImg.isVisible = false
        }
        if(title == context.resources.getString(R.string.auction_status)) {
            holder.srpInfoImg.isGone=true
        }
        if(title == context.resources.getString(R.string.asset_type)){
            holder.srpInfoImg.isVisible = true
        }
        if(title == context.resources.getString(R.string.featured)) {
            holder.srpInfoImg.isVisible=true
            if(stringList.get(position) == "Express Closing"){
                holder.srpInfoImg.isGone=true
            }else{
                holder.srpInfoImg.isVisible=true
            }
        }

        // The residential row embeds a child adapter over the residential subtypes that shares
        // this state. Its selections go through this adapter's onSelection, so the caller sees
        // them under this adapter's callback.
        if (stringList.get(position).equals("residential", ignoreCase = true)) {
            holder.childRecyclerview.isVisible = true
            holder.gridLinearLayout.isGone = true
            val adapter =
                FilterAdapter(
                    context = context,
                    title = context.resources.getString(R.string.residential),
                    stringList = context.resources.getStringArray(R.array.residential_array).toCollection(ArrayList()),
                    srpFilterState = srpFilterState,
                    null
                ) { onSelection(it) }
            holder.childRecyclerview.adapter = adapter
        }
        else if (stringList.get(position).equals("Show Reserve Reductions", ignoreCase = true)) {
            holder.gridLinearLayout.isVisible = true
            holder.childRecyclerview.isGone = true
            // The listener receives a reference to itself so it can be shared by both groups
            val listener = Ref.ObjectRef<RadioGroup.OnCheckedChangeListener>()
            listener.element = FilterRadioGroupListener(holder, listener, this)
            holder.radioGroup1.setOnCheckedChangeListener(listener.element)
            holder.radioGroup2.setOnCheckedChangeListener(listener.element)

            // The stored reserveReductionID belongs to a button in one of the two groups.
            // findViewById returns null in the other group, so only the matching button is
            // checked.
            val selected1 = holder.radioGroup1.findViewById(srpFilterState.reserveReductionID) as RadioButton?
            selected1?.isChecked=true
            val selected2 = holder.radioGroup2.findViewById(srpFilterState.reserveReductionID) as RadioButton?
            selected2?.isChecked=true
        }
        else {
            holder.gridLinearLayout.isGone = true
            holder.childRecyclerview.isGone=true
        }

        // The listener receives the holder, the adapter and the position as it is at bind time.
        holder.parentCheckBox.setOnClickListener(FilterClickListener(holder, this, position))
        holder.checkTextView.text = stringList[position]

        // Characters 11 to 21 become the clickable, colored part. With "First Look" (10
        // characters) followed by " Learn More ", that range is the words Learn More. A
        // LinkMovementMethod is needed for the span to receive taps, and a tap starts an
        // ACTION_VIEW activity for a help page.
        if(stringList.get(position) == "First Look"){
            val sb = appendStrings(StringBuilder(), stringList.get(position), " Learn More ")
            val ss = SpannableString(sb)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val i = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://support.example/hc/en-us/articles/8245008544788-What-is-the-First-Look-Period-and-How-Does-it-Work-"
                        )
                    )
                    context.startActivity(i)
                }
            }
            ss.setSpan(clickableSpan, 11, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.auction_button_background))
           ss.setSpan(colorSpan, 11, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            holder.checkTextView.movementMethod = LinkMovementMethod()
            holder.checkTextView.text = ss
        }


        // The checked state comes only from selectedSet on every bind. Setting it here does not
        // fire the click listener above, since only checked-change listeners react to this
        // assignment.
        holder.parentCheckBox.isChecked=selectedSet.contains(stringList.get(position))
        // The info icon uses the other FilterClickListener constructor, which takes the adapter
        // first.
        holder.srpInfoImg.setOnClickListener (FilterClickListener( this, position, holder))

    }

    /**
     * Looks up each row view once per holder, so binds avoid repeated searches.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentCheckBox: CheckBox = itemView.findViewById(R.id.checkBox)
        val checkTextView: TextView = itemView.findViewById(R.id.checkTextView)
        val childRecyclerview: RecyclerView = itemView.findViewById(R.id.childRecyclerview)
        val gridLinearLayout: LinearLayout = itemView.findViewById(R.id.gridLayout)
        val radioGroup1: RadioGroup = itemView.findViewById(R.id.radioGroup1)
        val radioGroup2: RadioGroup = itemView.findViewById(R.id.radioGroup2)
        val srpInfoImg: ImageView = itemView.findViewById(R.id.srpInfoImg)
    }

}
