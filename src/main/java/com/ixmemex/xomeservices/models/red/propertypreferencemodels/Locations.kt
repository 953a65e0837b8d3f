/*
 * Describes one location entry of a property preference, with each field bound by Gson to its JSON
 * key.
 */
package com.ixmemex.xomeservices.models.red.propertypreferencemodels

import com.google.gson.annotations.SerializedName

class Locations
(@SerializedName("name") val name:String,@SerializedName("type")val type:String,
 @SerializedName("itemType") val itemType: Int,@SerializedName("value") val value:String) {

}
