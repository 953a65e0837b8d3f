/*
 * Runtime-visible marker that pairs a type with a documentation link and a comment flag.
 */
package com.rentalia.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DocApi {
    String Link() default "";
    boolean AddComments() default false;
}
