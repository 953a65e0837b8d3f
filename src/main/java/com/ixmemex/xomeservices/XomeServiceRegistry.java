/*
 * Holds one process-wide registry of service and network-API objects keyed by class, plus the
 * Environment given at start. init must run once before any static accessor; getInstance throws
 * with the message "XomeServices not initialized" until then. Registering the same class again
 * replaces the earlier object.
 */
package com.ixmemex.xomeservices;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.ixmemex.xomeservices.auth.ApiAuthManager;

import java.util.HashMap;

public class XomeServiceRegistry {
    public static XomeServiceRegistry instance;

    public final HashMap<Class, XomeService> services = new HashMap<>();
    public final HashMap<Class, XomeNetworkApi> networkApis = new HashMap<>();
    public final Environment environment;

    public XomeServiceRegistry(Environment environment) {
        this.environment = environment;
    }

    public static ApiAuthManager getAuthManager() {
        return getService(ApiAuthManager.class);
    }

    public static XomeServiceRegistry getInstance() {
        // Preconditions.checkNotNull throws NullPointerException when init has not run.
        Preconditions.checkNotNull(instance, "XomeServices not initialized");
        return instance;
    }

    public static <SERVICE> SERVICE getService(final Class<SERVICE> serviceApiName) {
        // Unchecked cast: an unregistered class gives null, and a stored object of another type
        // surfaces as ClassCastException at the caller.
        return (SERVICE) XomeServiceRegistry.getInstance().services.get(serviceApiName);
    }

    public static XomeServiceRegistry init(Context context, final Environment environment) {
        // A second init throws IllegalStateException, so the instance and its Environment are
        // fixed after the first call.
        Preconditions.checkState(instance == null, "create already called");

        if (instance == null) {
            instance = new XomeServiceRegistry(environment);
        }

        return instance;
    }

    public void registerNetworkApi(final Class<? extends XomeNetworkApi> apiClazz, final XomeNetworkApi api) {
        this.networkApis.put(apiClazz, api);

    }

    public void registerService(final Class<? extends XomeService> serviceClazz, final XomeService service) {
        this.services.put(serviceClazz, service);
    }

    public Environment getEnvironment() {
        return environment;
    }
}
