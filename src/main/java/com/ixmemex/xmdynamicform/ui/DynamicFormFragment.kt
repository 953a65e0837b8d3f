/*
 * Shows one tab of a server-described form as a RecyclerView list, and works with its host through
 * local broadcasts and the static form held on XMDynamicFormBaseFragment. onViewCreated builds the
 * view model and adapter, marks the highlighted profile-type value, relabels address and phone
 * fields, and registers two receivers that onDestroy unregisters. A click on a FORM item opens a
 * FormFragment in the host's container. A later MAIN_SCREEN_NAVIGATION_BROADCAST re-validates that
 * clicked field through the view model, and the result redraws the list. Scroll and layout checks
 * broadcast SCROLL_CHANGED with whether the list's end is visible, and changeState and changeCity
 * write into the shared form's fields for the current tab.
 */
package com.ixmemex.xmdynamicform.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixmemex.xmdynamicform.R
import com.ixmemex.xmdynamicform.ViewModel.DynamicFormViewModel
import com.ixmemex.xmdynamicform.ViewModel.DynamicFormViewModelFactory
import com.ixmemex.xmdynamicform.databinding.DynamicFormFragmentBinding
import com.ixmemex.xmdynamicform.databinding.FragmentLegalDisclosuresBinding
import com.ixmemex.xmdynamicform.model.CountryStateProvince
import com.ixmemex.xmdynamicform.model.DynamicFormResponse
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.model.NetworkFormValidState
import com.ixmemex.xmdynamicform.model.NextScreenType
import com.ixmemex.xmdynamicform.model.Tabs

/**
 * The constructor parameters formData and mContext shadow the properties of the same names: init
 * copies formData into the lateinit property, and mContext is kept as hostContext.
 */
class DynamicFormFragment(
    formData: DynamicFormResponse? = null,
    var selectedTabPosition: Int = 0,
    mContext: Context? = null
) : Fragment() {
    // Re-created by the system (rotation, process restore), the fragment is given nothing: it
    // takes its form and tab back from the state it saved, and uses the activity it is attached to.
    private lateinit var formData: DynamicFormResponse
    private val hostContext = mContext
    /**
     * With no context passed in, this falls back to requireContext(), which throws when the
     * fragment is not attached.
     */
    val mContext: Context get() = hostContext ?: requireContext()

    init {
        // A null formData leaves the lateinit property unset until onCreate restores it, and any
        // read before then throws.
        formData?.let { this.formData = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab position is restored only together with the saved form. With no saved form, the
        // position given to the constructor stays.
        savedInstanceState?.getString("formData")?.let {
            formData = Gson().fromJson(it, DynamicFormResponse::class.java)
            selectedTabPosition = savedInstanceState.getInt("selectedTabPosition")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Gson writes the form object as it stands at save time, so values set on its items are
        // kept across re-creation.
        outState.putString("formData", Gson().toJson(formData))
        outState.putInt("selectedTabPosition", selectedTabPosition)
    }

    /**
     * Set in onViewCreated only when a value matches the profile type, and reading it otherwise
     * throws.
     */
    lateinit var highlightTab: Tabs
    private lateinit var dynamicFormViewModel: DynamicFormViewModel
    private lateinit var adapter: DynamicFormAdapter
    var dynamicFormFragmentBinding: DynamicFormFragmentBinding? = null
    var fragmentLegalDisclosuresBinding: FragmentLegalDisclosuresBinding? = null
    /**
     * Position and field of the last item that opened a sub-screen. validateForm re-checks
     * selectedFormField.
     */
    private var selectedPosition = 0
    private var selectedFormField: FormFieldsItem? = null

    /**
     * Payload-key fragments: state is compared with a whole path segment in changeState, while
     * city and the label keys are matched as substrings of requestPayloadKey.
     */
    companion object {
        const val state = "state,stateCode"
        const val select = "select"
        const val city = "city"
        const val address = "address/addressLine1"
        const val mobileNumber = "mobileNumber"
        const val homePhone = "officePhoneNumber"
        const val homePhoneNumber = "homePhoneNumber"
        lateinit var users: DynamicFormResponse
    }

    // A card re-checked after its sub-form was saved shows its completed mark.
    private val formValidObserver = Observer<NetworkFormValidState<List<FormFieldsItem>>> {
        // The emitted state is not read, and any emission redraws the whole list.
        adapter.notifyDataSetChanged()
    }

    /**
     * Fires on NEXT_SCREEN_NAVIGATION_BROADCAST, which addFormFragment itself sends when an item
     * with a title opens a sub-screen.
     */
    private val mRefreshRecyclerViewMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            adapter.notifyDataSetChanged()
        }
    }

    private val mDynamicFormScreenMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Does nothing until an item has opened a sub-screen and set selectedFormField.
            validateForm()
        }
    }

    /**
     * RecyclerView does not allow notifying during a layout pass. The runnable therefore re-posts
     * itself to the handler's queue until the list is not computing layout, and then notifies
     * once.
     */
    fun postAndNotifyAdapter(
        handler: Handler,
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>
    ) {
        handler.post(object : Runnable {
            override fun run() {
                if (!recyclerView.isComputingLayout) {
                    adapter.notifyDataSetChanged()
                } else {
                    handler.post(this)
                }
            }
        })
    }
    fun updateState(state: String){
        changeState(state)
    }

    fun updateCity(state: String){
        changeCity(state)
    }

    /**
     * For each field of the current tab whose requestPayloadKey has a parent/child shape such as
     * "address/state,stateCode", it looks up stateValue by name among that field's values. On a
     * match, it sets the field's enteredValue to the province name and redraws the list. Any
     * exception, including a null form or tab, is printed and swallowed, which leaves the fields
     * already handled changed.
     */
    fun changeState(stateValue: String){
        try{
            var params = mutableMapOf<String, MutableMap<String?, String?>>()
            // toMutableList copies only the list, and its items are the same objects as in the
            // shared form, so setting enteredValue on them changes the shared form.
            val mutableForms =
                XMDynamicFormBaseFragment.dynamicFormResponse!!.formFields?.get(selectedTabPosition)?.toMutableList()!!
            mutableForms.forEachIndexed { index, mutableForm ->
                val requestPayloadKey = mutableForm.requestPayloadKey
                if (requestPayloadKey != null) {
                    val nestedParams = requestPayloadKey.split("/")
                    // A field whose path has the segment "state,stateCode" is skipped when the
                    // chosen value is the "Select" placeholder, compared without regard to case.
                    if (nestedParams.contains(state) && stateValue.lowercase() == select) {
                        return@forEachIndexed
                    }
                    // Only paths containing a slash are handled, and "a/b/c" uses just its first
                    // two segments.
                    if (nestedParams.size > 1) {
                        // The branch taken depends on whether an earlier field in this loop
                        // already filled params for the same parent segment.
                        if (params[nestedParams[0]]?.isNotEmpty() == true) {
                            // A child part with a comma, e.g. "state,stateCode", names two keys:
                            // the first gets the province name and the second its code.
                            val childParams = nestedParams[1].split(",")
                            if (childParams.isNotEmpty() && childParams.size > 1) {
                                var province: CountryStateProvince? = null
                                val filter = mutableForm.values?.filter { it.name == stateValue }
                                if (filter?.isNotEmpty() == true) {
                                    province = filter.first()
                                    val mutableFormUpdate =
                                        XMDynamicFormBaseFragment.dynamicFormResponse!!.formFields?.get(selectedTabPosition)?.toMutableList()!!
                                    // mutableFormUpdate is a fresh list over the same items, so
                                    // index points at mutableForm itself.
                                    mutableFormUpdate[index].enteredValue = province.name
                                    adapter.notifyDataSetChanged()
                                }
                                if (province != null) {
                                    params[nestedParams[0]]?.set(childParams[0], province.name)
                                    params[nestedParams[0]]?.set(childParams[1], province.code)
                                } else {
                                    params[nestedParams[0]]?.set(childParams[0], stateValue)
                                }
                            }
                        } else {
                            val childParams = nestedParams[1].split(",")
                            if (childParams.isNotEmpty() && childParams.size > 1) {
                                var province: CountryStateProvince? = null
                                val filter = mutableForm.values?.filter { it.name == stateValue }
                                if (filter?.isNotEmpty() == true) {
                                    province = filter.first()
                                    mutableForm.enteredValue = province.name
                                    adapter.notifyDataSetChanged()
                                }
                                if (province != null) {
                                    params[nestedParams[0]] =
                                        mutableMapOf(childParams[0] to province.name, childParams[1] to province.code)
                                }
                            } else {
                                // A single child key, e.g. "address/city", stores the raw
                                // stateValue with no lookup.
                                params[nestedParams[0]] = mutableMapOf(nestedParams[1] to stateValue)
                            }
                        }
                    } else {
                        mutableForm.requestPayloadKey
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Puts cityValue into every field of the current tab whose requestPayloadKey contains "city",
     * and redraws the list once per matching field. Errors are printed and swallowed.
     */
    fun changeCity(cityValue: String){
        try{
            val mutableForms =
                XMDynamicFormBaseFragment.dynamicFormResponse!!.formFields?.get(selectedTabPosition)?.toMutableList()!!
            mutableForms.forEachIndexed { index, mutableForm ->
                if (mutableForm.requestPayloadKey?.contains(city) == true) {
                    if (mutableForm.requestPayloadKey != null && (mutableForm.toString()).isNotEmpty()) {
                        (mutableForm.toString()).trim()
                        val mutableFormUpdate =
                            XMDynamicFormBaseFragment.dynamicFormResponse!!.formFields?.get(selectedTabPosition)?.toMutableList()!!
                        mutableFormUpdate[index].enteredValue = cityValue
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sets the display text of every field of the current tab whose requestPayloadKey contains
     * label to the first argument. A matching field with no displayText throws on the !!, and the
     * catch then stops the remaining fields. The adapter is not notified, so the new text appears
     * when rows are next bound.
     */
    fun changeLabel(cityValue: String,label: String) {
        try {
            val mutableForms =
                XMDynamicFormBaseFragment.dynamicFormResponse!!.formFields?.get(selectedTabPosition)?.toMutableList()!!
            mutableForms.forEachIndexed { index, mutableForm ->
                if (mutableForm.requestPayloadKey?.contains(label) == true) {
                    if (mutableForm.requestPayloadKey != null && (mutableForm.toString()).isNotEmpty()) {
                        (mutableForm.toString()).trim()
                        val mutableFormUpdate =
                            XMDynamicFormBaseFragment.dynamicFormResponse!!.formFields?.get(selectedTabPosition)?.toMutableList()!!
                        mutableFormUpdate[index].displayText!!.text = cityValue
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs before the adapter is first built and again on each tab change, because the labels live
     * on the fields of each tab.
     */
    private fun changeDataLabels() {
        // Labels are matched by payload-key substring.
        changeLabel("Address 1", address)
        changeLabel("Mobile Phone", mobileNumber)
        changeLabel("Office Phone", homePhone)
        changeLabel("Home Phone", homePhoneNumber)
    }

    /**
     * Runs func with StrictMode disk reads allowed and then restores the previous thread policy.
     * If func throws, the relaxed policy stays on the thread.
     */
    fun permitDiskReads(func: () -> Any): Any {
        val policy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().build())
        val result = func()
        StrictMode.setThreadPolicy(policy)
        return result
    }
    /**
     * Display height in pixels less 100, e.g. 2000 gives 1900. With no activity the metrics stay
     * at zero, which gives -100, so the list never counts as shorter than the screen.
     */
    private fun getDisplayHeight(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels-100
    }

    /**
     * Every call in this class passes SCROLL_CHANGED, and the flag travels under the extra
     * "canShowContinueBtn".
     */
    private fun sendMessage(action:String,canShowContinueBtn:Boolean) {
        val intent = Intent(action)
        intent.putExtra("canShowContinueBtn",canShowContinueBtn)
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
    }

    private fun sendZipCodeMessage(action:String,zipCode:String) {
        val intent = Intent(action)
        intent.putExtra("ZIPCODE",zipCode)
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root gets no layout params from container.
        dynamicFormFragmentBinding = DynamicFormFragmentBinding.inflate(inflater)
        return dynamicFormFragmentBinding?.root
    }

    /**
     * Receivers are registered in onViewCreated but removed only here, so they stay registered
     * while the fragment lives without a view. If there is no context at this point, nothing is
     * unregistered.
     */
    override fun onDestroy() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mRefreshRecyclerViewMessageReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mDynamicFormScreenMessageReceiver)
        }
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A re-created form whose host has not loaded the form again shares its own.
        if (XMDynamicFormBaseFragment.dynamicFormResponse == null) XMDynamicFormBaseFragment.dynamicFormResponse = formData
        // ViewModelProvider scoped to this fragment returns the existing view model after a
        // configuration change, so the factory and its formData are used only the first time.
        val factory = DynamicFormViewModelFactory(formData)
        dynamicFormViewModel = ViewModelProvider(this, factory).get(DynamicFormViewModel::class.java)
        setupObservers()
        dynamicFormFragmentBinding?.dynamicFormRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        // A missing profile type defaults to "1", written into formData so a later save keeps it.
        if(formData.shouldHighlightProfileType==null){
            formData.shouldHighlightProfileType = "1"
        }
        // Picks the first value whose trimmed requestPayloadValue equals the profile type, so "1"
        // does not match "10". highlightTab is only set when a value matches.
        val matchedTab = XMDynamicFormBaseFragment.dynamicFormResponse!!.values!!.firstOrNull {
            it.requestPayloadValue?.trim() == formData.shouldHighlightProfileType
        }
        if (matchedTab != null) {
            highlightTab = matchedTab
        }
        // At most one value ends up selected: the matched one. All others are
        // cleared.
        XMDynamicFormBaseFragment.dynamicFormResponse!!.values?.forEach {
            it.isSelected = matchedTab == it
        }
        // Relabelling comes before the adapter is built, so the first bind already shows the new
        // labels.
        changeDataLabels()
        // The adapter gets formData, while the change methods edit the shared form. Their edits
        // reach this list when both refer to one object, as when the shared form was empty and
        // took this fragment's form above.
        adapter = DynamicFormAdapter(formData, mContext, selectedTabPosition, isAgentSwitchOn(selectedTabPosition))
        dynamicFormFragmentBinding?.dynamicFormRecyclerView?.adapter = adapter
        adapter.notifyDataSetChanged()
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                mRefreshRecyclerViewMessageReceiver, IntentFilter(
                    NEXT_SCREEN_NAVIGATION_BROADCAST
                )
            )
        }
        dynamicFormFragmentBinding?.dynamicFormRecyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each settled scroll sends one broadcast: true at the bottom and false anywhere
                // else.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // At the bottom once the list can no longer scroll down
                    val shouldShow = !recyclerView.canScrollVertically(1)
                    if (shouldShow) {
                        sendMessage(SCROLL_CHANGED,true)
                    }else{
                        sendMessage(SCROLL_CHANGED,false)
                    }
                }
            }
        })
        val recyclerView = dynamicFormFragmentBinding?.dynamicFormRecyclerView!!
        // Runs after the first layout and removes itself at once, so later layouts do not send
        // again. A list shorter than the display limit sends true, e.g. a 1900 px limit with a
        // 1200 px list.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val totalHeight = recyclerView.measuredHeight
                if(getDisplayHeight()>totalHeight){
                    sendMessage(SCROLL_CHANGED,true)
                }else{
                    sendMessage(SCROLL_CHANGED,false)
                }
            }
        })
        adapter.setOnClickListener(object : DynamicFormAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, nextScreenEnable: Boolean,formFieldsItem: FormFieldsItem,dynamicFormResponse: DynamicFormResponse,newPosition:Int) {
                // Every click records the tab position the adapter reports, even when no
                // sub-screen opens.
                selectedTabPosition = newPosition
                if (nextScreenEnable) {
                    selectedPosition = position
                    selectedFormField = formFieldsItem
                    addFormFragment(formFieldsItem,dynamicFormResponse)
                }
            }
            override fun onFocusChange(zipCode: String) {
                sendZipCodeMessage(SEND_ZIP_CODE,zipCode)
            }
            override fun onTabItemClick(position: Int) {
                // A click on the current tab does nothing. Otherwise, labels for the new tab are
                // set, the adapter switches to that tab's fields, and removeAgent gets that tab's
                // agent switch state.
                if(selectedTabPosition == position) return
                selectedTabPosition = position
                changeDataLabels()
                adapter.updateFormFields(position)
                adapter.removeAgent(isAgentSwitchOn(position), null)
                adapter.notifyDataSetChanged()
                if(dynamicFormFragmentBinding?.dynamicFormRecyclerView!!.isComputingLayout!=true){
                    adapter.notifyDataSetChanged()
                }
                // measuredHeight comes from the last layout pass, taken before the new tab's rows
                // are laid out.
                val totalHeight = dynamicFormFragmentBinding?.dynamicFormRecyclerView?.measuredHeight
                if(getDisplayHeight()>totalHeight!!){
                    sendMessage(SCROLL_CHANGED,true)
                }else{
                    sendMessage(SCROLL_CHANGED,false)
                }
         }
       })
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(mDynamicFormScreenMessageReceiver, IntentFilter(MAIN_SCREEN_NAVIGATION_BROADCAST))
        }
    }

    fun setupObservers() {
        // Bound to viewLifecycleOwner, so it must run after the view exists, and observation stops
        // when the view is destroyed.
        dynamicFormViewModel.isFormValidState()
            .observe(viewLifecycleOwner, formValidObserver)
    }

    fun validateForm() {
        selectedFormField?.let { dynamicFormViewModel.validateForm(it) }
    }
    /**
     * Looks in this fragment's form for fields identified "agentBrokerSwitch" in the tab at
     * position, and only the first such field counts. A null form list or no such field gives
     * false, and a position past the end of the list throws.
     */
    fun isAgentSwitchOn(position: Int): Boolean {
        var isSwitchOn = false
        val switches = formData.formFields?.get(position)?.filter { formField ->
            formField.fieldIdentifier == "agentBrokerSwitch"
        }
        if (!switches.isNullOrEmpty()) {
            // The tab's own switch
            if (switches?.first()?.isSwicthOn == true) {
                isSwitchOn = true
            }
        }
        return isSwitchOn
    }
    /**
     * Returns at once unless the activity holds a fragment tagged "formListFragment", and the cast
     * throws if the context is not an AppCompatActivity. It first sets the clicked item's form,
     * the tab and the screen type on XMDynamicFormBaseFragment. Only FORM adds a FormFragment on
     * the back stack, and other types commit an empty transaction.
     */
    internal fun addFormFragment(formFieldsItem: FormFieldsItem,dynamicFormResponse: DynamicFormResponse) {
        val currentFragment = ((mContext as AppCompatActivity)).supportFragmentManager.findFragmentByTag("formListFragment") ?: return
        XMDynamicFormBaseFragment.dynamicFormResponse = dynamicFormResponse
        XMDynamicFormBaseFragment.selectedTabPosition = selectedTabPosition
        // A null nextScreenType keeps the value already on XMDynamicFormBaseFragment.
        formFieldsItem.nextScreenType?.let {
            XMDynamicFormBaseFragment.nextScreenType = it
        }
        val transaction = (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
        when (formFieldsItem.nextScreenType) {
            NextScreenType.TITLESUBTITLE -> {
                if(formFieldsItem.formFields?.isNotEmpty() ==true){

                }else{

                }
            }
            NextScreenType.FORM -> {
                selectedFormField = formFieldsItem
                val formFragment = FormFragment(formFieldsItem, mContext)
               transaction.add(R.id.basefragmentContainerView, formFragment,"formFragmentTag")
                   .addToBackStack("formFragmentTag")
            }
            else -> {}
        }
        // The title is broadcast before the commit, and this fragment's own refresh receiver also
        // hears it.
        formFieldsItem.displayText?.text?.let {
            Intent(NEXT_SCREEN_NAVIGATION_BROADCAST).apply {
                putExtra("title", it)
            }.also { LocalBroadcastManager.getInstance(mContext).sendBroadcast(it) }
        }
        transaction.commit()
    }
}

/**
 * Action strings for LocalBroadcastManager intents, each equal to its own name. Senders and
 * receivers must use these same values to match.
 */
val SEND_CONSENT_BROADCAST = "SEND_CONSENT_BROADCAST"
val SCROLL_CHANGED = "SCROLL_CHANGED"
val NEXT_SCREEN_NAVIGATION_BROADCAST = "NEXT_SCREEN_NAVIGATION_BROADCAST"
val MAIN_SCREEN_NAVIGATION_BROADCAST = "MAIN_SCREEN_NAVIGATION_BROADCAST"
val SEND_ZIP_CODE = "SEND_ZIP_CODE"
val REFRESH_RECYCLER_VIEW = "REFRESH_RECYCLER_VIEW"
