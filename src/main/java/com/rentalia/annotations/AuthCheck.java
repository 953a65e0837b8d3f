package com.rentalia.annotations;

import androidx.annotation.BoolRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps this flag readable through reflection while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthCheck {
    /**
     * Application needs to be authenticated to proceed with this action
     *
     * <div>
     *     Default value is "false"
     * </div>
     */
    @BoolRes boolean checkAuthNeeded() default false;
}
