/*
 * Two kinds of next screen, FORM and TITLESUBTITLE, with ordinals 0 and 1.
 */
package com.ixmemex.xmdynamicform.model

enum class NextScreenType {
    FORM, TITLESUBTITLE
}
