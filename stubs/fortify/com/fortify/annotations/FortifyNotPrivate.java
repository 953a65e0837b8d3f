// Stand-in for the Fortify annotations (a vendor jar no registry serves): a marker for the
// static analyser, with no effect at run time.
package com.fortify.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface FortifyNotPrivate {
}
