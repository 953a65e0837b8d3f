// Stand-in for the icarus.io router (no registry serves it): an annotated interface describes
// routes, and the proxy that Journey creates turns each call into the intent it describes.
package icarus.io.router.intercepts;

import android.content.Intent;

/** Decides whether a route with conditions goes ahead: false stops it. */
public interface RouteConditionInterceptor {
    boolean onRouteExtras(Intent intent, String[] pathConditions);
}
