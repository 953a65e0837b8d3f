package com.ixmemex.xmdynamicform.model

// The ordinal is the dynamic form list's view type.
enum class DisplayType {
    TAB, CARD, PAYMENTHOLDCARD, PLAIN, LINKTEXT, TITLEANDSUBTITLE, CHECKBOX
}
