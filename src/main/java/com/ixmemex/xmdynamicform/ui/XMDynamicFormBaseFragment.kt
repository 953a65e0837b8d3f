/*
 * Hosts the dynamic form inside the activity and keeps the form state in the companion object,
 * which every instance shares and which outlives fragment re-creation. Construction seeds the
 * shared response only when none is held, so reset() must run before a different form can take its
 * place. Once its view exists, the fragment builds a DynamicFormFragment from the shared response
 * and selected tab. It then adds that fragment to the activity's fragment manager under
 * dynamicFormFragmentTag.
 */
package com.ixmemex.xmdynamicform.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ixmemex.xmdynamicform.R
import com.ixmemex.xmdynamicform.model.DynamicFormResponse
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.model.NextScreenType

// Base fragment that keeps the shared form state and hosts the dynamic form fragment
class XMDynamicFormBaseFragment(
    formData: DynamicFormResponse? = null,
    mContext: Context? = null
) : Fragment() {
    // Re-created by the system (rotation, process restore), the fragment is given neither: the
    // form is the shared one, and the activity is the one it is attached to.
    private val hostContext = mContext
    /**
     * Prefers the context passed in; otherwise calls requireContext(), which throws if the
     * fragment is not attached.
     */
    val mContext: Context get() = hostContext ?: requireContext()

    init {
        // Later instances never overwrite an existing response, even when given a non-null
        // formData.
        if (dynamicFormResponse == null) dynamicFormResponse = formData
    }

    companion object {
        var dynamicFormResponse: DynamicFormResponse? = null
        var formFields: List<List<FormFieldsItem>>? = null
        var selectedTabPosition: Int = 0
        var switchFields: List<FormFieldsItem>? = emptyList()

        /**
         * Falls back to the first tab's fields when the selected tab's list is null or empty; for
         * example, tab 1 with no fields yields tab 0's list.
         */
        val dynamicFormField: List<FormFieldsItem>? get() {
            val fields = dynamicFormResponse?.formFields?.get(selectedTabPosition)
            return if (fields.isNullOrEmpty()) {
                dynamicFormResponse?.formFields?.first()
            } else {
                fields
            }
        }

        //This is a utility method to reset the shared form state to its initial values
        fun reset() {
            // baseWebURL, oldMobileNo and newMobileNo are left untouched by the reset.
            dynamicFormResponse = null
            formFields = null
            selectedTabPosition = 0
            switchFields = emptyList()
            nextScreenType = null
        }

        var nextScreenType: NextScreenType? = null

        const val dynamicFormFragmentTag = "formListFragment"
        const val formFragmentTag = "formFragmentTag"
        const val acceptedDisclosureDocumentIndex = "acceptedDisclosureDocumentIndex"
        const val canShowContinueBtn = "canShowContinueBtn"
        var baseWebURL: String? = null
        var oldMobileNo: String? = null
        var newMobileNo: String? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.base_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails unless the context is an AppCompatActivity, and the child joins the
        // activity's fragment manager rather than this fragment's.
        val fragmentManager: FragmentManager = (mContext as AppCompatActivity).supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        val dynamicFormFragmentWrapper = dynamicFormResponse?.let {
            DynamicFormFragment(
                it,
                selectedTabPosition,
                mContext
            )
        }

        // With no shared response nothing is added, and the base layout stays empty.
        if (dynamicFormFragmentWrapper != null) {
            fragmentTransaction.add(
                R.id.basefragmentContainerView,
                dynamicFormFragmentWrapper,
                dynamicFormFragmentTag
            )
            fragmentTransaction.commit()
        }
    }
}
