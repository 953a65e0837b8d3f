/*
 * Default getter: returns the field's raw value exactly as it was read.
 */
package com.rentalia.views.validation2.getters;

import java.lang.reflect.Field;

public class PrimitiveGetter extends Getter<Object> {
  public PrimitiveGetter(Object obj, Field field) {
    super(obj, field);
  }

  @Override public Object get() {
    return instance;
  }
}
