/*
 * Holds the walk score and nearby-school data of a property detail response, filled from JSON by
 * Gson through the serialized names. A custom Parceler writes the whole object tree, nested
 * classes included, as one Gson JSON string and rebuilds it with Gson on read. Numeric fields keep
 * their zero defaults when a key is missing.
 */
package com.ixmemex.xomeservices.models.red.pdp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

// Properties live in the class bodies, so the response is parcelled as its JSON form.
@Parcelize
class PdpWalkScoreResponse : Parcelable {
  /**
   * Left null when the JSON has no matching key.
   */
  @SerializedName("schoolInfo") var schoolInfo: SchoolInfo? = null
  @SerializedName("walkScoreData") var walkScoreData: WalkScoreData? = null

  companion object : Parceler<PdpWalkScoreResponse> {
    /**
     * Writes exactly one string, and create reads exactly one string back, so the two must change
     * together.
     */
    override fun PdpWalkScoreResponse.write(parcel: Parcel, flags: Int) {
      parcel.writeString(Gson().toJson(this))
    }

    override fun create(parcel: Parcel): PdpWalkScoreResponse =
        Gson().fromJson(parcel.readString(), PdpWalkScoreResponse::class.java)
  }

  /**
   * Not Parcelable; it crosses a parcel only as part of the enclosing response's JSON.
   */
  class WalkScoreData : Serializable {
    @SerializedName("Bike") var Bike: Bike? = null
    @SerializedName("Description") var Description: String? = null
    @SerializedName("Help_link") var Help_link: String? = null
    @SerializedName("Logo_url") var Logo_url: String? = null
    @SerializedName("More_info_icon") var More_info_icon: String? = null
    @SerializedName("More_info_link") var More_info_link: String? = null
    /**
     * Gson uses the no-arg constructor, so a missing key leaves 0.0, which looks the same as a
     * real zero coordinate.
     */
    @SerializedName("Snapped_lat") var Snapped_lat: Double = 0.0
    @SerializedName("Snapped_lon") var Snapped_lon: Double = 0.0
    @SerializedName("Status") var Status: Int = 0
    @SerializedName("Transit") var Transit: Transit? = null
    @SerializedName("Updated") var Updated: String? = null
    @SerializedName("Walkscore") var Walkscore: Int = 0
    @SerializedName("Ws_link") var Ws_link: String? = null
  }

  /**
   * None of these nested types has primary-constructor properties, so their fields reach a parcel
   * through the outer JSON string.
   */
  @Parcelize
  class Bike : Parcelable {
    @SerializedName("Description") var Description: String? = null
    @SerializedName("Score") var Score: Int = 0
  }

  @Parcelize
  class Transit : Parcelable {
    @SerializedName("Description") var Description: String? = null
    @SerializedName("Score") var Score: Int = 0
    @SerializedName("Summary") var Summary: String? = null
  }

  @Parcelize
  class SchoolInfo : Parcelable {
    /**
     * Null when the key is absent, which is distinct from an empty list.
     */
    @SerializedName("privateSchoolInfo") var privateSchoolInfo: List<GenericSchoolInfo>? = null
    @SerializedName("publicSchoolInfo") var publicSchoolInfo: List<GenericSchoolInfo>? = null
  }

  @Parcelize
  class GenericSchoolInfo : Parcelable {
    @SerializedName("Distance") var Distance: Double = 0.0
    @SerializedName("Grade") var Grade: String? = null
    @SerializedName("Name") var Name: String? = null
    @SerializedName("Rating") var Rating: Int = 0
    @SerializedName("Type") var Type: String? = null
    @SerializedName("Url") var Url: String? = null
  }
}
