/*
 * Field annotation that declares which checks Validator runs on a field and how that field's value
 * is read.
 */
package com.rentalia.views.validation2;

import com.rentalia.views.validation2.getters.Getter;
import com.rentalia.views.validation2.getters.PrimitiveGetter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Validate {
  String regex() default "";

  String name() default "";

  /**
   * A value of -1 turns the length check off, and the same holds for maxLength.
   */
  int minLength() default -1;

  int maxLength() default -1;

  boolean required() default false;

  /**
   * Validator builds this class through a public (Object, Field) constructor.
   */
  Class<? extends Getter> getter() default PrimitiveGetter.class;

  /**
   * With the Object default, any reference-typed field passes the type check.
   */
  Class<?> type() default Object.class;
}
