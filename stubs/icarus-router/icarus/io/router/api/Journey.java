// Stand-in for the icarus.io router (no registry serves it): an annotated interface describes
// routes, and the proxy that Journey creates turns each call into the intent it describes.
package icarus.io.router.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import icarus.io.router.annotation.Conditions;
import icarus.io.router.annotation.Extra;
import icarus.io.router.annotation.Route;
import icarus.io.router.intercepts.RouteConditionInterceptor;

public final class Journey {

    private Journey() {
    }

    public static final class Builder {
        private final Context context;
        private final List<RouteConditionInterceptor> interceptors = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addInterceptors(RouteConditionInterceptor... interceptors) {
            this.interceptors.addAll(Arrays.asList(interceptors));
            return this;
        }

        /** A proxy of the route interface: each call builds its route's intent and starts it. */
        @SuppressWarnings("unchecked")
        public <T> T create(Class<T> routes) {
            return (T) Proxy.newProxyInstance(routes.getClassLoader(), new Class<?>[]{routes},
                    (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            return objectMethod(proxy, method, args);
                        }
                        navigate(method, args == null ? new Object[0] : args);
                        return null;
                    });
        }

        private static Object objectMethod(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "Journey" + Arrays.toString(proxy.getClass().getInterfaces());
            }
        }

        private void navigate(Method method, Object[] args) {
            Route route = method.getAnnotation(Route.class);
            if (route == null) {
                throw new IllegalArgumentException(method.getName() + " has no @Route");
            }
            // A Context argument without @Extra is the one the route starts from.
            Context from = context;
            Intent intent = new Intent();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < args.length; i++) {
                Extra extra = null;
                for (Annotation a : annotations[i]) {
                    if (a instanceof Extra) {
                        extra = (Extra) a;
                    }
                }
                Object arg = args[i];
                if (extra != null) {
                    putExtra(intent, extra.value(), arg);
                } else if (arg instanceof Context) {
                    from = (Context) arg;
                } else if (arg instanceof Uri) {
                    intent.setData((Uri) arg);
                }
            }
            if (route.Activity() != Void.class) {
                intent.setClass(from, route.Activity());
            }
            if (!route.Action().isEmpty()) {
                intent.setAction(route.Action());
            }
            Conditions conditions = method.getAnnotation(Conditions.class);
            if (conditions != null) {
                for (RouteConditionInterceptor interceptor : interceptors) {
                    if (!interceptor.onRouteExtras(intent, conditions.value())) {
                        return;
                    }
                }
            }
            if (from instanceof Activity && route.RequestCode() >= 0) {
                ((Activity) from).startActivityForResult(intent, route.RequestCode());
            } else {
                if (!(from instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                from.startActivity(intent);
            }
        }

        private static void putExtra(Intent intent, String name, Object value) {
            if (value == null) {
                return;
            }
            if (value instanceof String) {
                intent.putExtra(name, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(name, (int) (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(name, (boolean) (Boolean) value);
            } else if (value instanceof Long) {
                intent.putExtra(name, (long) (Long) value);
            } else if (value instanceof Double) {
                intent.putExtra(name, (double) (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(name, (float) (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(name, (Bundle) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(name, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(name, (Serializable) value);
            } else {
                throw new IllegalArgumentException("extra " + name + " of type " + value.getClass().getName());
            }
        }
    }
}
