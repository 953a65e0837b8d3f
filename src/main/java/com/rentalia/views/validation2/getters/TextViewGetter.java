/*
 * Getter for TextView fields: returns the view's current text with its surrounding whitespace
 * trimmed.
 */
package com.rentalia.views.validation2.getters;

import android.widget.TextView;

import java.lang.reflect.Field;

public class TextViewGetter extends Getter<TextView>{
  public TextViewGetter(Object obj, Field field) {
    super(obj, field);
  }

  @Override public Object get() {
    return instance.getText().toString().trim();
  }
}
