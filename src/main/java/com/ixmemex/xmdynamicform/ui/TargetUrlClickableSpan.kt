/*
 * Makes a span of text open the form item's targetURL with an ACTION_VIEW intent from the
 * adapter's context. The item is read from the ref only at click time, so the ref must hold a
 * FormFieldsItem or the cast throws. A null URL does nothing.
 */
package com.ixmemex.xmdynamicform.ui

import android.content.Intent
import android.text.style.ClickableSpan

import com.ixmemex.xmdynamicform.model.FormFieldsItem

import kotlin.jvm.internal.Ref

internal class TargetUrlClickableSpan(
    private val ref: Ref.ObjectRef<*>,
    private val adapter: DynamicFormAdapter
) : ClickableSpan() {
    override fun onClick(widget: android.view.View) {
        val targetUrl = (this.ref.element as FormFieldsItem).targetURL

        if (targetUrl != null) {
            val browserIntent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(targetUrl))
            adapter.context.startActivity(browserIntent)
        }
    }
}
