/*
 * Kinds of form field; firstError checks only TEXTFIELD, DROPDOWN and CHECKBOX.
 */
package com.ixmemex.xmdynamicform.model

enum class FieldType {
    TEXTFIELD, DROPDOWN, INFO, CHECKBOX, TEXT, SWITCH, NONE
}
