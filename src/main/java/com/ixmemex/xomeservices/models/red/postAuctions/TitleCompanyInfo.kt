/*
 * Carries a title company's contact, email, mobile number and name, each read from its JSON key by
 * Gson.
 */
package com.ixmemex.xomeservices.models.red.postAuctions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TitleCompanyInfo(
        @SerializedName("contact") val contact: String,
        @SerializedName("emailAddress") val emailAddress: String,
        @SerializedName("mobileNumber") val mobileNumber: String,
        @SerializedName("name") val name: String
) : Parcelable, Serializable
