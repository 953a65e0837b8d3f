/*
 * A CookieStore singleton that backs the process-wide CookieHandler. It keeps a name-keyed map of
 * cookies that Gson stores as JSON under "CookieSync2" in encrypted preferences. create(Context,
 * Environment) must run before getInstance. It loads that JSON, then the private create points
 * DOMAIN_URI and domain at the environment's website, installs a CookieManager over this store and
 * adds the saved cookies again. storeCookie records cookies both in the map and in the live store,
 * and onSave writes the map back. The flatten methods build header strings from the live store.
 */
package com.ixmemex.xomeservices.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;
import com.rentalia.utils.HttpCookieUtils;
import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.XomeServiceRegistry;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class CookieSync2 implements CookieStore {

    /**
     * Gson skips transient and static fields, so only savedCookies and isSaved are serialized. The
     * live store is rebuilt on each create.
     */
    public transient CookieStore cookieStore;
    /**
     * Static, so it is shared with any other instance. storeCookie holds it as well as the object
     * monitor.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static transient URI DOMAIN_URI = URI.create("https://www.auctionsite.example/");

    public static CookieSync2 instance = null;
    public static transient String domain = ".auctionsite.example";
    /**
     * Gson fills a raw map with generic map values rather than HttpCookie objects, so create
     * converts each value before it is added.
     */
    public volatile ConcurrentHashMap savedCookies;

    public static String deviceType = "";
    public Boolean isSaved;

    /**
     * Only the first call does anything; later calls with another environment are ignored.
     */
    public static void create(Context context, Environment environment) {
        if(instance == null) {
            SharedPreferences sharedPreferences = null;
            // If building the key or file throws, sharedPreferences stays null and the else branch
            // reads through getSharedPreference instead.
            try {
                MasterKey myMasterKey = new MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build();

                sharedPreferences = EncryptedSharedPreferences.create(
                        context,
                        "ApiAuthManager",
                        myMasterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String serializedCookieSync;
            if( sharedPreferences != null && sharedPreferences.getString("CookieSync2", null) != null){
                serializedCookieSync = sharedPreferences.getString("CookieSync2", "{}");
                sharedPreferences.edit().remove("CookieSync2").apply();
                getSharedPreference(context).edit().putString("CookieSync2", serializedCookieSync).apply();
            }
            else{
                // The "{}" default gives an instance whose savedCookies is null;
                // create(environment) replaces that with an empty map.
                serializedCookieSync = getSharedPreference(context).getString("CookieSync2", "{}");

            }
            // Gson returns null for empty input, so the second parse makes sure an instance always
            // exists.
            instance = new Gson().fromJson(serializedCookieSync, CookieSync2.class);
            if (instance == null) {
                instance = new Gson().fromJson("{}", CookieSync2.class);
            }
            instance.create(environment);
        }
    }

    /**
     * Builds a new master key and encrypted preferences object on each call. If either step
     * throws, it returns the default preferences instead.
     */
    public static SharedPreferences getSharedPreference(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            MasterKey myMasterKey = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            sharedPreferences = EncryptedSharedPreferences.create(
                    context,
                    "ApiAuthManager",
                    myMasterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sharedPreferences;
    }

    public static CookieSync2 getInstance() {
        if(instance == null) {
            throw new NullPointerException("Initialize CookieSync with create(Context)");
        }
        return instance;
    }

    /**
     * Only cookies that went through storeCookie are in savedCookies. Cookies that CookieManager
     * adds from responses, or that deviceType adds, live only in memory and are lost on restart.
     */
    public void onSave(Context context){
        String serializedCookieSync = new Gson().toJson(this);
        getSharedPreference(context).edit().putString("CookieSync2",serializedCookieSync).apply();
    }

    private synchronized void create(Environment environment) {
        DOMAIN_URI = URI.create(environment.getWebsiteUrl());
        domain = DOMAIN_URI.getHost();
        // ACCEPT_ORIGINAL_SERVER accepts a response cookie only when its domain matches the host
        // that sent it.
        CookieManager cookieManager = new CookieManager(this, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        cookieStore = new CookieManager().getCookieStore();
        if (savedCookies == null) {
            savedCookies = new ConcurrentHashMap<>();
        }
        Gson gson = new Gson();
        for(Object c : savedCookies.values()){
            // A value that is already an HttpCookie is used as is; a generic map is turned back
            // into one through a JSON tree.
            HttpCookie cookie = c instanceof HttpCookie ? (HttpCookie) c
                    : gson.fromJson(gson.toJsonTree(c), HttpCookie.class);
            add(DOMAIN_URI, cookie);
        }
    }

    public synchronized void persistApiCookie(URI uri, HttpCookie cookie) {
        // A ".rwapiauth" cookie is also stored under the name ".publicauth" with the same value,
        // and that copy is stored first.
        if (cookie.getName().equalsIgnoreCase(".rwapiauth")) {
            storeCookie(uri, new HttpCookie(".publicauth", cookie.getValue()));
        }
        storeCookie(uri, cookie);
    }

    public final synchronized void storeCookie(URI uri, HttpCookie cookie) {
        lock.lock();
        if (cookie != null) {
            // Forcing version 0 and the site host as the domain makes appliesToSite true, so the
            // cookie is filed under DOMAIN_URI. Because the map is keyed by name, a later cookie
            // with the same name replaces the earlier one.
            cookie.setVersion(0);
            cookie.setDomain(domain);
            savedCookies.put(cookie.getName(), cookie);
            add(uri, cookie);
        }
        lock.unlock();
    }

    // Cookies that apply to the site are kept under the site URI, replacing an earlier one of the same name
    @Override
    public void add(URI uri, HttpCookie cookie) {
        if (appliesToSite(uri, cookie)) {
            remove(DOMAIN_URI, cookie);
            cookieStore.add(DOMAIN_URI, cookie);
        } else {
            cookieStore.add(uri, cookie);
        }
    }

    private static boolean appliesToSite(URI uri, HttpCookie cookie) {
        String siteHost = DOMAIN_URI.getHost();
        if (siteHost == null || uri == null) {
            return true;
        }
        if (uri.getHost() != null && uri.getHost().equalsIgnoreCase(siteHost)) {
            return true;
        }
        String cookieDomain = cookie.getDomain();
        return cookieDomain != null && HttpCookie.domainMatches(cookieDomain, siteHost);
    }

    /**
     * Adds the cookie only to the live store, not to savedCookies.
     */
    public void deviceType() {
        if (!TextUtils.isEmpty(deviceType)) {
            add(DOMAIN_URI, new HttpCookie("rBW-deviceType", deviceType));
        }
    }

    /**
     * The field is static, so this value applies to every instance.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String flattenCookies() {
       StringBuilder cookies = new StringBuilder();
       // With more than 8 cookies, the store's contents are joined and cached in HttpCookieUtils.
       // Otherwise the cached string is returned: with 5 cookies and a signed-in user a non-empty
       // cache is reused, and when not signed in the cache is first cleared, so the result is "".
       if(cookieStore.getCookies().size() > 8) {
           for (HttpCookie cookie : cookieStore.getCookies()) {
               cookies.append(cookie.toString()).append("; ");
           }
           HttpCookieUtils.setBuilder(cookies.toString());
       }
       else {
           // Few cookies in the store: fall back to the last cached header
           if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
               HttpCookieUtils.setBuilder("");
            }
           if(HttpCookieUtils.getBuilder().length() > 0) {
               cookies = new StringBuilder(HttpCookieUtils.getBuilder());
           }
       }
        return cookies.toString();
    }

    public String flattenCookiesForWeb() {
        StringBuilder cookies = new StringBuilder();
        for (HttpCookie cookie : cookieStore.getCookies()) {
            // Every cookie except "rBW-ListingSearch" is included.
            if(!cookie.getName().equals("rBW-ListingSearch")) {
                cookies.append(cookie.toString()).append("; ");
            }
        }
        return cookies.toString();
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return cookieStore.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return cookieStore.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return cookieStore.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        return cookieStore.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        // Clears the map and the live store; the stored JSON keeps its old contents until onSave
        // runs.
        savedCookies.clear();
        return cookieStore.removeAll();
    }

    public void clearSavedPrefCookies(Context context) {
        // clear() removes every key in that preferences file, not only "CookieSync2".
        getSharedPreference(context).edit().clear().apply();
    }
}
