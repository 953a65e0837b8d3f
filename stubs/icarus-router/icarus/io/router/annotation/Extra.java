// Stand-in for the icarus.io router (no registry serves it): an annotated interface describes
// routes, and the proxy that Journey creates turns each call into the intent it describes.
package icarus.io.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The intent extra a route parameter is put under. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Extra {
    String value();
}
