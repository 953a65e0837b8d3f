/*
 * Dispatches view focus changes to one of seven handlers, picked by an integer type fixed at
 * construction. The receiver and both arguments are untyped and cast per case, so the caller must
 * pass objects that match the chosen type. Types 0 to 5 forward the view and focus flag unchanged
 * to external methods. Any other value, including negatives, runs the select-field handler, which
 * keeps a form field's text, suggestions and dropdown in step with its focus.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif

import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.lansano.otpublishers.headless.UI.TVUI.adapter.j

import org.json.JSONObject

import zendesk.ui.android.conversation.form.FieldInputArrayAdapter
import zendesk.ui.android.conversation.form.FieldRendering
import zendesk.ui.android.conversation.form.FieldView
import zendesk.ui.android.internal.requestLayoutOnKeyBoardShown

/**
 * Focus listener that forwards each focus change to one of several handlers, chosen by [type].
 */
internal class f(
    private val receiver: Any,
    private val argument1: Any,
    private val type: Int,
    private val argument2: Any
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The casts run only when a focus change arrives, so a mismatched argument throws
        // ClassCastException at that point, not at construction.
        when (type) {
            0 -> b.a(receiver as Button, argument1 as com.lansano.otpublishers.headless.UI.UIProperty.c, argument2 as c, view, hasFocus)
            1 -> b.a(receiver as ImageView, argument1 as com.lansano.otpublishers.headless.UI.UIProperty.c, argument2 as c, view, hasFocus)
            2 -> (receiver as com.lansano.otpublishers.headless.UI.TVUI.adapter.a).a(
                (argument1 as String),
                (argument2 as com.lansano.otpublishers.headless.UI.TVUI.adapter.a.c),
                view,
                hasFocus
            )
            3 -> (receiver as com.lansano.otpublishers.headless.UI.TVUI.adapter.d).a(
                (argument1 as com.lansano.otpublishers.headless.UI.TVUI.adapter.d.b),
                (argument2 as String),
                view,
                hasFocus
            )
            4 -> (receiver as com.lansano.otpublishers.headless.UI.TVUI.adapter.f).a(
                (argument1 as JSONObject),
                (argument2 as com.lansano.otpublishers.headless.UI.TVUI.adapter.f.c),
                view,
                hasFocus
            )
            5 -> (receiver as j).a(
                (argument1 as String),
                (argument2 as j.c),
                view,
                hasFocus
            )
            else -> handleSelectFieldFocusChange(receiver as FieldRendering.Select, argument1 as FieldView, argument2 as FieldInputArrayAdapter, hasFocus)
        }
    }

    /**
     * Notifies the rendering's focus callback, validates the field, and then refreshes its text
     * and suggestions before any dropdown is shown.
     */
    private fun handleSelectFieldFocusChange(
        renderingUpdate: FieldRendering.Select,
        fieldView: FieldView,
        adapter: FieldInputArrayAdapter,
        hasFocus: Boolean
    ) {

            renderingUpdate.onFieldFocusChanged.invoke(hasFocus)
            fieldView.validate(true)

            FieldView.e(fieldView)

        // Branches on fieldView.d's own focus, not the hasFocus parameter. When focused, it shows
        // the invalid typed query (empty if null) and refilters. Otherwise it shows the selected
        // option's label and resets suggestions.
        if (fieldView.d.hasFocus()) {
            fieldView.d.setText(adapter.invalidTypedTextQuery.orEmpty(), false)
            adapter.performFilterOnInvalidTypedQuery()
        } else {
            fieldView.d.setText(adapter.currentSelectedOption.label, false)
            adapter.resetSuggestions()
        }
            // Show the drop down when the field view gains focus.
        if (hasFocus) {
            // fieldView.f runs only when FieldView.a returns non-null, and that returned value is
            // not otherwise used.
            FieldView.a(renderingUpdate)?.let {
                fieldView.f(
                    adapter,
                    renderingUpdate,
                    adapter.currentSelectedOption
                )
            }
            // The dropdown is shown even if the let block above was skipped, and a layout pass is
            // then requested for when the keyboard appears.
            fieldView.d.showDropDown()
            fieldView.d.requestLayoutOnKeyBoardShown()
        }
    }
}
