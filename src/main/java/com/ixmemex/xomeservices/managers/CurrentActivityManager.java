package com.ixmemex.xomeservices.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmemex.xomeservices.XomeService;

/**
 * Tracks the activity being created or shown: set when an AppCompatActivity is created or resumes,
 * kept while it pauses, cleared when it is destroyed. getCurrent() is null before the first one.
 */
public class CurrentActivityManager implements XomeService, Application.ActivityLifecycleCallbacks {

    private AppCompatActivity current;

    public AppCompatActivity getCurrent() {
        return current;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            current = (AppCompatActivity) activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        onActivityResumed(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == current) {
            current = null;
        }
    }
}
