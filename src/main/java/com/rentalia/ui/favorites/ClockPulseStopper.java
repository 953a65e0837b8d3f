/*
 * A Runnable that stops the clock icon's pulse and removes its tint. updateTimerColorChange posts
 * it 5 s after starting the pulse.
 */
package com.rentalia.ui.favorites;

import android.widget.ImageView;

class ClockPulseStopper implements Runnable {

    public final ImageView view;

    public ClockPulseStopper(ImageView view) {
        this.view = view;
    }

    @Override
    final public void run() {
        view.clearAnimation();
        view.setColorFilter(null);
    }

}
