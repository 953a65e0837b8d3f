/*
 * A vertical LinearLayout that, once inflated from XML, appends its own horizontally centred
 * TextView for error text. showError fills it with the rule's message and shows it, and hideError
 * makes it invisible.
 */
package com.rentalia.views.validation;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentalia.R;

public class ValidationLinearLayout extends LinearLayout {

    public TextView errorView;

    public ValidationLinearLayout(Context context) {
        super(context);
    }

    public ValidationLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidationLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hideError() {
        // INVISIBLE rather than GONE keeps the space reserved, so the layout does not shift as
        // errors come and go.
        errorView.setVisibility(INVISIBLE);
    }

    @Override
    public void onFinishInflate() {
        setOrientation(LinearLayout.VERTICAL);
        errorView = new TextView(getContext());
        Resources resources = getResources();
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int margins = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                resources.getDisplayMetrics());
        params.setMargins(margins, margins, margins, margins);
        errorView.setLayoutParams(params);
        errorView.setTextColor(resources.getColor(R.color.validation));
        errorView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(errorView);
        super.onFinishInflate();
    }

    public void showError(ValidationRule rule) {
        errorView.setText(rule.getErrorMessage(getContext()));
        errorView.setVisibility(VISIBLE);
    }
}
