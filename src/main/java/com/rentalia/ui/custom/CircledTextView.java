package com.rentalia.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentalia.R;

/**
 * A checkout step header: a round check box holding the step's number (checked while the step is
 * shown, a tick once done) above the step's name (the view's android:text).
 */
public class CircledTextView extends LinearLayout {
    private final CheckBox circledText;

    public CircledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.circled_textview, this, true);
        circledText = findViewById(R.id.circledText);
        TextView description = findViewById(R.id.textDescription);
        CharSequence text = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            text = a.getText(0);
            a.recycle();
        }
        description.setText(text);
    }

    /** A step that is not yet numbered takes its place among the headers (as onEditClicked numbers them). */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (circledText.getTag() == null) setCircledText(String.valueOf(((android.view.ViewGroup) getParent()).indexOfChild(this) + 1));
    }

    public void setCircledText(String text) {
        circledText.setText(text);
    }

    /** Shows the step as done: a tick in place of the number, tagged "completed". */
    public void changeAsCompletedView() {
        circledText.setText("");
        circledText.setTag("completed");
        circledText.setBackgroundResource(R.drawable.ic_icon_tick_green);
    }
}
