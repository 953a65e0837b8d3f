/*
 * Annotation that supplies per-field error message templates. Validator fills each template's
 * single %s with the field's display name. Any template left unset falls back to the matching
 * default below.
 */
package com.rentalia.views.validation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is needed because Validator reads this annotation through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Errors {
  String DEFAULT_REQUIRED = "%s is required";

  String DEFAULT_REGEX = "%s does not match required format";

  String DEFAULT_MIN = "%s is less than the minimum characters required";

  String DEFAULT_MAX = "%s exceeds maximum characters allowed";

  String DEFAULT_TYPE = "%s is incorrect type";

  String regex() default DEFAULT_REGEX;

  String required() default DEFAULT_REQUIRED;

  String min() default DEFAULT_MIN;

  String max() default DEFAULT_MAX;

  String type() default DEFAULT_TYPE;
}
