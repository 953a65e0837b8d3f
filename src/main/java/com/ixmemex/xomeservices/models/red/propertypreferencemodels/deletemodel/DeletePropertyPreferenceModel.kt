/*
 * Wraps a single status integer, bound by Gson to the JSON key status.
 */
package com.ixmemex.xomeservices.models.red.propertypreferencemodels.deletemodel

import com.google.gson.annotations.SerializedName

class DeletePropertyPreferenceModel(@SerializedName("status") val status:Int) {

}
