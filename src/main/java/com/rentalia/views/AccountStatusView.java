/*
 * Shows an account-status banner whose text, visibility and optional verification link come from
 * an AccountStatusResponse. The layout named by the android:layout XML attribute is inflated into
 * this view, then onFinishInflate finds the banner and link text views by id. setBannerView stores
 * the response and activity, and a later tap on the link reads both to open the verification page
 * through the activity's navigation callbacks.
 */
package com.rentalia.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rentalia.R;
import com.rentalia.ui.SuperActivity;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import unnamed.MultiPurposeCallback;

public class AccountStatusView extends CoordinatorLayout implements View.OnClickListener {

    /**
     * Attribute array passed to obtainStyledAttributes, so index 0 of the result holds the
     * android:layout value.
     */
    public static final int[] LAYOUT_ATTRS = new int[]{android.R.attr.layout};

    public TextView bannerTextView;

    public TextView redirectTextView;

    public SuperActivity activity;

    public AccountStatusResponse response;

    public AccountStatusView(@NonNull Context context) {
        super(context);
    }

    public AccountStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(attrs);
    }

    public AccountStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs);
    }

    /**
     * A missing android:layout reads as the 0 fallback and throws; otherwise the layout is
     * inflated and attached to this view.
     */
    public final void inflateLayout(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, LAYOUT_ATTRS);
        int layout = array.getResourceId(0, 0);
        if (layout == 0) {
            throw new RuntimeException("android:layout for AccountStatusView must be specified");
        } else {
            LayoutInflater.from(getContext()).inflate(layout, this, true);
            array.recycle();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the redirect link reacts, and response must already be set by setBannerView, which
        // is what registers this listener. The verification URL gets a fixed suffix before it is
        // handed to navigation.
        if (v.getId() == R.id.redirectText) {
            Bundle featureBundle = new Bundle();
            featureBundle.putString("url", response.getVerificationUrl() + "2.5.3");
            featureBundle.putString("title", "ACCOUNT VERIFICATION");
            featureBundle.putString("screenName", "account_verification");
            // Without an activity nothing is logged or opened, so the tap has no effect.
            if (activity != null) {
                MetricEventLogger.googleEvent("complete_verification_clicked");
                activity.getNavigationCallbacks().navigateToFeature("openWebViewWithAuth", featureBundle);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bannerTextView = findViewById(R.id.bannerText);
        redirectTextView = findViewById(R.id.redirectText);
    }

    /**
     * Email addresses and phone numbers in the text become links drawn in the primary color, while
     * the rest of the text uses the caller's color resource.
     */
    public void setBannerText(String text, @ColorRes int color) {
        bannerTextView.setText(text);
        bannerTextView.setTextColor(getResources().getColor(color));
        bannerTextView.setLinkTextColor(getResources().getColor(R.color.primary_color));
        BetterLinkMovementMethod
                .linkify(Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS, bannerTextView).setOnLinkClickListener(new MultiPurposeCallback(29));

    }

    public void setBannerView(AccountStatusResponse response, SuperActivity activity) {
        setBannerView(response, activity, R.color.black);
    }

    public void setBannerView(AccountStatusResponse response, SuperActivity activity, @ColorRes int color) {
        this.activity = activity;
        this.response = response;
        // When the response hides the banner, the whole view collapses and the link's previous
        // visibility and listener are left as they were.
        if (response.getShowBannerMessage()) {
            setBannerText(response.getBannerMessage(), color);
            // The listener is removed as well as the link hidden, so a reused view cannot open a
            // verification page from an earlier response.
            if (response.showRedirectionLink()) {
                redirectTextView.setVisibility(View.VISIBLE);
                redirectTextView.setOnClickListener(this);
            } else {
                redirectTextView.setVisibility(View.GONE);
                redirectTextView.setOnClickListener(null);
            }
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }


}
