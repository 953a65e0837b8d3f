/*
 * Builds one app-wide navigation proxy from the Instance interface and stores it in the static
 * navigateTo, so create must run before any navigation call. Each Instance method names a target
 * activity or intent action and the extras to pass, and the routing library turns calls into
 * intents. An interceptor checks each route's conditions: routes tagged authRequired pass only
 * when the auth manager reports a signed-in user; otherwise it opens login from the current
 * activity and blocks the original route.
 */
package com.rentalia.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rentalia.login.LoginActivity;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import com.rentalia.webview.WebViewActivity;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.CurrentActivityManager;

import icarus.io.router.annotation.Conditions;
import icarus.io.router.annotation.Extra;
import icarus.io.router.annotation.Route;
import icarus.io.router.api.Journey;
import icarus.io.router.intercepts.RouteConditionInterceptor;

public class Router {

    public static final String REQUIRES_AUTH = "authRequired";

    public static Instance navigateTo;

    public static void create(Context context) {
        Instance journey = new Journey.Builder(context).addInterceptors(new RouteConditionInterceptor() {
            @Override
            public boolean onRouteExtras(Intent intent, String[] pathConditions) {
                boolean passed = true;
                // Every condition is checked; any authRequired entry fails the route when not
                // signed in, and other condition strings are ignored.
                for (String condition : pathConditions) {
                    if (REQUIRES_AUTH.equals(condition)) {
                        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                            passed = false;
                        }
                    }
                }
                AppCompatActivity currentActivity = XomeServiceRegistry.getService(CurrentActivityManager.class).getCurrent();
                // Login opens only when an activity is current; with none, the route is still
                // blocked but nothing is shown. This uses navigateTo, so it relies on create
                // having stored it.
                if (!passed && currentActivity != null) {
                    navigateTo.Login(currentActivity, null, null, null);
                }
                return passed;
            }
        }).create(Instance.class);
        navigateTo = journey;
    }

    public interface Instance {
        /**
         * Opens the login activity with request code 100 from the given activity, carrying the
         * pending navigation target and its arguments as extras.
         */
        @Route(Activity = LoginActivity.class, RequestCode = 100)
        void Login(AppCompatActivity activity, @Extra("pendingNavFeatureId") String pendingNavFeatureId, @Extra("pendingNav") String pendingNav, @Extra("pendingNavArgs") Bundle args);

        @Route(Activity = WebViewActivity.class)
        void WebViewActivity(@Extra("webViewTitle") String title, @Extra("webViewUrl") String url,@Extra("webViewScreenEventName") String screenEventName,
                             @Extra("closeWebView") boolean closeWebView, @Extra("navIconResId") int navIconResId, @Extra("backButtonDisable") boolean backButtonDisable);

        /**
         * Same target and first three extras as WebViewActivity, but gated by the authRequired
         * check in the interceptor.
         */
        @Conditions(Router.REQUIRES_AUTH)
        @Route(Activity = WebViewActivity.class)
        void AuthorizedWebView(@Extra("webViewTitle") String title, @Extra("webViewUrl") String url,@Extra("webViewScreenEventName") String screenEventName);

        @Route(Action = Intent.ACTION_VIEW)
        void Browser(Uri uri);

        @Route(Activity = SearchResultActivity.class)
        void MapActivity();
    }

}
