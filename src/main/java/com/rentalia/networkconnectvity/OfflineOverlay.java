/*
 * Puts a translucent full-screen overlay over an activity while the device is offline, and the
 * overlay swallows every touch. show() attaches it to the activity's content view, fades it in,
 * logs a screen event and posts an indefinite snackbar whose action opens system settings.
 * dismiss() fades it out, closes the snackbar and detaches the view once the fade ends. The
 * showing flag links the two, so a delayed detach is skipped if show() runs again during the fade.
 */
package com.rentalia.networkconnectvity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.rentalia.R;
import com.rentalia.utils.Threads;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

public class OfflineOverlay extends FrameLayout {

    public static final int defaultFlag = 0;
    /**
     * Stored so that dismiss() can close the snackbar that the last show() created.
     */
    public Snackbar sb;
    private boolean showing;

    public OfflineOverlay(Context context) {
        super(context);
        setBackgroundColor(this.getResources().getColor(R.color.transparent_black));
        // Passing null still installs the touch-consuming listener, because the override ignores
        // its argument.
        setOnTouchListener(null);
    }

    public OfflineOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(this.getResources().getColor(R.color.transparent_black));
        setOnTouchListener(null);
    }

    public OfflineOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(this.getResources().getColor(R.color.transparent_black));
        setOnTouchListener(null);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Consume all screen events
        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void show(final AppCompatActivity activity) {

        showing = true;

        // Log Event
        MetricEventLogger.screenEvent(activity, "no_internet");

        // Add to view
        final ViewGroup parentView = (ViewGroup) activity.findViewById(android.R.id.content);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Detaching first lets show() be called repeatedly, since addView throws
        // IllegalStateException for a view that already has a parent.
        if (this.getParent() != null) {
            parentView.removeView(this);
        }

        parentView.addView(this, params);

        // Animate it
        ObjectAnimator.ofFloat(this, "alpha", 0, 1f).setDuration(500).start();

        // Show a snackbar
        sb = Snackbar.make(this, R.string.no_connection, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.connect_settings, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            // NEW_TASK lets the launch work even when the view's context is not an
                            // Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                        } catch (Exception e) {
                            // Failures such as no settings screen being available are logged
                            // rather than crashing the app.
                            XomeLog.e("OfflineAlert", e.toString());
                        }
                    }
                })
                .setActionTextColor(getResources().getColor(R.color.primary_color));
        sb.show();
    }

    public void dismiss(final AppCompatActivity activity) {

        showing = false;

        // Hide View
        ObjectAnimator.ofFloat(this, "alpha", 1f, 0).setDuration(500).start();
        if (sb != null) {
            sb.dismiss();
        }

        // Remove This from the layout
        Threads.OnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {

                final ViewGroup parentView = (ViewGroup) activity.findViewById(android.R.id.content);
                // Checked again because show() may have run during the delay, and the overlay must
                // then stay attached.
                if (!showing && OfflineOverlay.this.getParent() != null) {
                    parentView.removeView(OfflineOverlay.this);
                }
            }
        }, 500);
    }
}
