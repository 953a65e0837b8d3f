/*
 * Runtime-retained type annotation that describes a screen's toolbar: title, subtitle, menu and
 * navigation icon resources, plus a custom-title flag.
 */
package com.rentalia.annotations;

import androidx.annotation.BoolRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DocApi(Link = "https://docs.example/display/HCE/ToolbarMixin")
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ToolbarMixin {
    /**
     * -1 is the default when a screen sets no subtitle, and the menu and icon defaults work the
     * same way.
     */
    @StringRes
    int SubtitleId() default -1;

    @StringRes
    int TitleId() default 2131952967;

    @BoolRes
    boolean setCustomTitle() default false;

    @MenuRes
    int MenuId() default -1;

    @DrawableRes
    int NavIcon() default -1;
}
