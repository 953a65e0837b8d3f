package com.ixmemex.xomeservices.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmemex.xomeservices.XomeService;

/**
 * Tracks the activity in the foreground: set when an AppCompatActivity resumes, cleared when it
 * pauses. getCurrent() is null while no activity is showing.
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
        if (activity == current) {
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
