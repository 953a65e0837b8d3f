/*
 * Marks whether a text is read as HTML or as plain TEXT.
 */
package com.ixmemex.xmdynamicform.model

enum class TextType {
    HTML, TEXT
}
