/*
 * Holds an immutable closing company contact for Gson and Parcelize. The JSON key phoneNumber maps
 * to the property mobileNumber.
 */
package com.ixmemex.xomeservices.models.red.postAuctions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes all four constructor properties.
 */
@Parcelize
data class ClosingCompanyInfo(
  @SerializedName("contact") val contact: String,
  @SerializedName("emailAddress") val emailAddress: String,
  @SerializedName("phoneNumber") val mobileNumber: String,
  @SerializedName("name") val name: String
) : Parcelable, Serializable
