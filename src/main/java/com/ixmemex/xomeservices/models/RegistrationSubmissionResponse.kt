/*
 * Gson model of a registration submission result: a success flag, title, message, description and
 * an EventInfo from the dynamic form module.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName
import com.ixmemex.xmdynamicform.model.EventInfo

/**
 * A null isSuccess is distinct from an explicit false.
 */
data class RegistrationSubmissionResponse(
    @SerializedName("isSuccess")
    var isSuccess: Boolean? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("eventInfo")
    var eventInfo: EventInfo? = null
)
