package com.ixmemex.xmdynamicform.model

// A field's "regex" value; POST_FORM_VALIDATION tags the errors of a sub-form's save.
enum class ValidationType(val value: String) {
    EMAIL("EMAIL"),
    MOBILE("MOBILE"),
    ZIP("ZIP"),
    POST_FORM_VALIDATION("POST_FORM_VALIDATION")
}
