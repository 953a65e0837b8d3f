/*
 * Three text styles the form model can name: bold, italic, regular.
 */
package com.ixmemex.xmdynamicform.model

enum class FontWeight {
    BOLD, ITALIC, REGULAR
}
