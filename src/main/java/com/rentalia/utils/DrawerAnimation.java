/*
 * Animates a drawer by moving and shrinking the main content view as the drawer slides, instead of
 * drawing a scrim or shadow. The constructor finds both views, makes the scrim and shadow
 * transparent, registers itself as the drawer's listener and sets drawer elevation to zero.
 * onDrawerSlide then does the work on each slide step. Subclasses must implement onDrawerOpened,
 * and the open, close and toggle helpers forward to the DrawerLayout.
 */
package com.rentalia.utils;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build.VERSION_CODES;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerAnimation implements DrawerLayout.DrawerListener {


    /**
     * The content's scale at a fully open drawer, and the largest slide fraction used to shift the
     * content.
     */
    public final float minDrawerScale = 0.75f;
    public final float maxSlideOffset = 0.85f;
    public DrawerLayout drawerLayout;
    public ViewGroup contentView;

    public DrawerAnimation(AppCompatActivity appCompatActivity, @IdRes int resIdDrawerLayout, @IdRes int resIdContentView) {
        contentView = appCompatActivity.findViewById(resIdContentView);
        drawerLayout = appCompatActivity.findViewById(resIdDrawerLayout);

        DrawerLayout drawer = drawerLayout;

        drawer.setScrimColor(Color.TRANSPARENT);
        drawer.setDrawerShadow(new ColorDrawable(Color.TRANSPARENT), Gravity.LEFT);
        drawer.addDrawerListener(this);
        resetElevation();
    }

    @TargetApi(VERSION_CODES.LOLLIPOP)
    public final void resetElevation() {
        drawerLayout.setDrawerElevation(0);
    }

    public void closeDrawer(int gravity) {
        if (drawerLayout != null) {
            this.drawerLayout.closeDrawer(gravity);
        }
    }

    public boolean isOpen(int gravity) {
        return this.drawerLayout.isDrawerOpen(gravity);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        View content = contentView;
        if (content == null) return;
        // The shift is capped at 0.85 of the drawer width. For a 300 px drawer, offset 0.5 moves
        // the content to x 150, and offset 1 moves it to 255 instead of 300.
        float clampedOffset = Maths.clamp(-1, maxSlideOffset, slideOffset);
        float currentElev = drawerView.getWidth() * clampedOffset;
        content.setX(currentElev);

        if (slideOffset >= 0) {
            // Scale falls linearly from 1 when closed to 0.75 when open; offset 0.5 gives 0.875.
            float scale = Maths.lerp(1, minDrawerScale, slideOffset);
            content.setScaleX(scale);
            content.setScaleY(scale);

        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public abstract void onDrawerOpened(View drawerView);


    @Override
    public void onDrawerClosed(View drawerView) {

    }

    public void openDrawer(int gravity) {
        if (drawerLayout != null) {
            // Exceptions from opening, such as asking for a gravity that has no drawer, are
            // ignored.
            try {
                this.drawerLayout.openDrawer(gravity, true);
            } catch (Exception ignored) {
            }

        }
    }

    public void toggleDrawer(int gravity) {
        if (drawerLayout != null) {
            if (this.drawerLayout.isDrawerOpen(gravity)) {
                this.drawerLayout.closeDrawer(gravity);
            } else {
                this.drawerLayout.openDrawer(gravity);
            }
        }
    }

}
