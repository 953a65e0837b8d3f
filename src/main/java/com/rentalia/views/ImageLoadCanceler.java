/*
 * Cancels image loads tied to a view once the view leaves the window. It registers itself on the
 * view when constructed, collects Glide targets through add, and on detach clears each unfinished
 * request and then forgets all targets.
 */
package com.rentalia.views;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.Target;
import com.rentalia.utils.XomeLog;

import java.util.ArrayList;

public class ImageLoadCanceler implements View.OnAttachStateChangeListener {

    public final View view;
    public final ArrayList<Target<Drawable>> targets = new ArrayList<>();

    public ImageLoadCanceler(View view) {
        this.view = view;
        view.addOnAttachStateChangeListener(this);
    }

    public void add(Target<Drawable> target) {
        targets.add(target);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // no-op
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        for (Target<Drawable> target : targets) {
            // Targets without a request, or with a complete one, are skipped.
            if (target.getRequest() != null && !target.getRequest().isComplete()) {
                XomeLog.d("ImageLoadCanceler", "cancelling");
                target.getRequest().clear();
            }
        }
        targets.clear();
    }
}
