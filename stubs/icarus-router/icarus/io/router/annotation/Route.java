// Stand-in for the icarus.io router (no registry serves it): an annotated interface describes
// routes, and the proxy that Journey creates turns each call into the intent it describes.
package icarus.io.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The screen (Activity) or intent action a route opens; RequestCode starts it for a result. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Route {
    Class<?> Activity() default Void.class;

    int RequestCode() default -1;

    String Action() default "";
}
