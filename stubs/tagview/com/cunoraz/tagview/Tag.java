// Stand-in for TagView (com.cunoraz.tagview; no registry serves it): a layout that shows tags as
// labels flowing left to right over as many rows as they need, and reports taps on them.
package com.cunoraz.tagview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class Tag {
    public String text;
    public int tagTextColor = Color.WHITE;
    public Drawable background;

    public Tag(String text) {
        this.text = text;
    }
}
