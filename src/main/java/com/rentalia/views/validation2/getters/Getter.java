/*
 * Reads a field's value once, when the getter is constructed. Subclasses turn that stored value
 * into the value Validator checks.
 */
package com.rentalia.views.validation2.getters;

import java.lang.reflect.Field;

public abstract class Getter<T> {
  protected T instance;

  public Getter(Object obj, Field field) {
    field.setAccessible(true);
    try {
      instance = (T) field.get(obj);
    } catch (IllegalAccessException e) {
      instance = null;
    }
  }

  public abstract Object get();
}
