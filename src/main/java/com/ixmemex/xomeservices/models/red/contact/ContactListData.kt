/*
 * Wraps a JSON items array as a list of Contact for Gson.
 */
package com.ixmemex.xomeservices.models.red.contact

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixmemex.xomeservices.models.red.Contact

/**
 * Keep shields this class from shrinking, which Gson reflection relies on.
 */
@Keep
data class ContactListData(
    @SerializedName("items")
    @Expose
    val itemsss: List<Contact>
)
