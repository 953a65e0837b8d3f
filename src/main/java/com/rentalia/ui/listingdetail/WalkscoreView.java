/*
 * Shows walk, transit and bike scores for a listing as three cells of number plus progress bar,
 * with a web page of details that can be expanded. The child views are looked up in
 * onFinishInflate, so the view must come from layout inflation before any score method or click
 * runs. On attach, it requests score data for the listing's coordinates if no score object is held
 * yet, filling the cells in the callback; otherwise it shows the held score. The toggle button
 * opens or closes the web container, creating the WebView on first open, and the nav container's
 * open and close events hide the web container again while the toggle reads collapsed.
 */
package com.rentalia.ui.listingdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.api.Walk;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.walk.LatLng;
import com.ixmemex.xomeservices.models.walk.Walkscore;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

public class WalkscoreView extends RelativeLayout implements View.OnClickListener {
    public TextView toggleButton;
    public TextView scoreText;
    public TextView transitScoreText;
    public TextView bikeScoreText;
    public ProgressBar walkProgress;
    public ProgressBar transitProgress;
    public ProgressBar bikeProgress;
    public TextView descriptionView;
    public ViewGroup webContainer;
    public WebView webView;
    /**
     * Assigned a placeholder as soon as loading starts, so a later attach calls showWalkscore
     * instead of issuing another request; the response itself is not stored here.
     */
    public Walkscore walkscore;
    public NavContainer detailsContainer;
    /**
     * Assigned only in loadWalkscore; onClick stops before building the detail URL while it is
     * null.
     */
    public Listing listing;

    public WalkscoreView(Context context) {
        super(context);
        init(null, 0);
    }

    public WalkscoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WalkscoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * This and the other static accessors below let the anonymous callbacks reach the view's
     * fields and methods.
     */
    public static TextView getScoreText(WalkscoreView walkscoreView) {
        return walkscoreView.scoreText;
    }

    public static ProgressBar getWalkProgress(WalkscoreView walkscoreView) {
        return walkscoreView.walkProgress;
    }

    public static TextView getTransitScoreText(WalkscoreView walkscoreView) {
        return walkscoreView.transitScoreText;
    }

    public static ProgressBar getTransitProgress(WalkscoreView walkscoreView) {
        return walkscoreView.transitProgress;
    }

    public static TextView getBikeScoreText(WalkscoreView walkscoreView) {
        return walkscoreView.bikeScoreText;
    }

    public static ProgressBar getBikeProgress(WalkscoreView walkscoreView) {
        return walkscoreView.bikeProgress;
    }

    public static void resetScores(WalkscoreView walkscoreView) {
        walkscoreView.resetScores();
    }

    public static Walkscore getWalkscore(WalkscoreView walkscoreView) {
        return walkscoreView.walkscore;
    }

    public static void refreshDetailsVisibility(WalkscoreView walkscoreView) {
        walkscoreView.hideDetailsIfCollapsed();
    }

    /**
     * "-" with zero progress is the no-data state for all three cells.
     */
    public final void resetScores() {
        scoreText.setText("-");
        walkProgress.setProgress(0);
        transitScoreText.setText("-");
        transitProgress.setProgress(0);
        bikeScoreText.setText("-");
        bikeProgress.setProgress(0);
    }

    /**
     * The toggle's label serves as the expand state: while it shows the "view full details" text
     * the details are collapsed, so the web container is forced to GONE.
     */
    public final void hideDetailsIfCollapsed() {
        if (toggleButton.getText().equals(getContext().getString(R.string.view_full_walkscore_details))) {
            webContainer.setVisibility(GONE);
        }
    }

    /**
     * Empty; the constructors call it, but the child views are only looked up in onFinishInflate.
     */
    public final void init(AttributeSet attrs, int defStyle) {
    }

    public void loadWalkscore(Listing listing) {

        // Placeholder that is marked as loaded and notified once the response arrives.
        walkscore = new Walkscore();
        this.listing = listing;

        // Scores are requested by coordinates, not by listing id.
        LatLng loc = new LatLng(this.listing.getLatitude(),this.listing.getLongitude());
        // The request is enqueued, and exactly one of onResponse or onFailure handles its outcome.
        Red.Api.getWalkScoreData(loc).enqueue(new BaseCallback<Walkscore>() {
            @Override
            public void onResponse(Walkscore data) {
                // A null body clears all three cells rather than leaving old values.
                if(data != null) {
                    getScoreText(WalkscoreView.this).setText(String.valueOf(data.getWalkscore()));
                    getWalkProgress(WalkscoreView.this).setProgress(data.getWalkscore());
                    // Transit and bike scores are optional; a missing one shows "-" with empty
                    // progress while the walk score is still shown.
                    if(data.getTransit() != null) {
                        getTransitScoreText(WalkscoreView.this).setText(String.valueOf(data.getTransit().getScore()));
                        getTransitProgress(WalkscoreView.this).setProgress(data.getTransit().getScore());
                    } else {
                        getTransitScoreText(WalkscoreView.this).setText("-");
                        getTransitProgress(WalkscoreView.this).setProgress(0);
                    }

                    if(data.getBike() != null) {
                        getBikeScoreText(WalkscoreView.this).setText(String.valueOf(data.getBike().getScore()));
                        getBikeProgress(WalkscoreView.this).setProgress(data.getBike().getScore());
                    } else {
                        getBikeScoreText(WalkscoreView.this).setText("-");
                        getBikeProgress(WalkscoreView.this).setProgress(0);
                    }

                } else {
                    resetScores(WalkscoreView.this);
                }
                // Runs after both the data and the null branch, so observers of the placeholder
                // are notified either way. onFailure only resets the cells and logs.
                getWalkscore(WalkscoreView.this).markAsLoaded();
                getWalkscore(WalkscoreView.this).notifyObservers();

            }

            @Override
            public void onFailure(Throwable e) {
                resetScores(WalkscoreView.this);
                XomeLog.e("WALKSCORE_ERROR",e.getMessage(), e);
            }
        });

    }

    /**
     * Stores the given score but updates only the walk number and description, not transit or
     * bike. The null checks cover calls made before inflation has found those views; a walk score
     * of 72 shows as "72".
     */
    public final void showWalkscore(Walkscore walkscore) {

        this.walkscore = walkscore;
        if (scoreText != null && descriptionView != null) {
            scoreText.setText("" + walkscore.getWalkscore());
            descriptionView.setText(this.walkscore.getDescription());

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null walkscore means no load has started for this view yet.
        if (walkscore == null) {
            loadWalkscore(listing);
        } else {
            showWalkscore(walkscore);

        }
    }

    @Override
    public void onClick(View view) {
        // Only the toggle button is registered with this listener.
        if (view == toggleButton) {
            // GONE means collapsed, so this branch expands and loads the page.
            if (webContainer.getVisibility() == GONE) {
                webContainer.setVisibility(VISIBLE);
                toggleButton.setText(getContext().getString(R.string.hide_full_walkscore_details));
                MetricEventLogger.googleEvent("view_walkscore_details");
                // Created once with JavaScript enabled and the in-view client, then kept in the
                // container, so later expands reuse it.
                if (webView == null) {
                    webView = new WebView(getContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.setWebViewClient(new WalkscoreWebviewClient());
                    webView.setFocusable(true);
                    webView.setFocusableInTouchMode(true);
                    webContainer.addView(webView);
                }

                // Returning false leaves every touch to the WebView's own handling.
                webView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });

                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getMetrics(displayMetrics);

                // The page size is 90% of the inner width and a dimension resource, both in
                // pixels, then divided by density to get dp. With width 1000, no padding and
                // density 2.0: 900 px becomes 450; a 600 px height becomes 300.
                int width = (int) (((getWidth()- getPaddingLeft() - getPaddingRight()) * 0.9d));
                int height = (int) getResources().getDimension(R.dimen.walkscore_webpage_height);

                width = (int) (width / displayMetrics.density);
                height = (int) (height / displayMetrics.density);

                // Without a listing the container stays open and relabeled but nothing is loaded.
                if(listing == null) {
                    return;
                }

                // The detail URL is built from the coordinates and the dp size above.
                String url = Walk.getWalkscoreDetailUrl(
                        listing.getLatitude(), listing.getLongitude(), width, height);

                webView.loadUrl(url);
            } else {
                // Restores the "view full details" label, which hideDetailsIfCollapsed uses as its
                // collapsed marker.
                webContainer.setVisibility(GONE);
                toggleButton.setText(getContext().getString(R.string.view_full_walkscore_details));
                MetricEventLogger.googleEvent("hide_walkscore_details");
            }
        }
    }

    @Override
    public void onFinishInflate() {
        // The three score cells share child ids, so each lookup below is scoped to its own cell
        // layout; a lookup on this view would find the first cell's child for every id.
        super.onFinishInflate();

        toggleButton = (TextView) findViewById(R.id.toggle);
        webContainer = (ViewGroup) findViewById(R.id.webviewContainer);
        ViewGroup walkscoreLayout = (ViewGroup) findViewById(R.id.walkscore_layout);
        ViewGroup transitScoreLayout = (ViewGroup) findViewById(R.id.transit_score_layout);
        ViewGroup bikeScoreLayout = (ViewGroup) findViewById(R.id.bike_score_layout);

        scoreText = (TextView) walkscoreLayout.findViewById(R.id.compliance_total_count);
        transitScoreText = (TextView) transitScoreLayout.findViewById(R.id.compliance_total_count);
        bikeScoreText = (TextView) bikeScoreLayout.findViewById(R.id.compliance_total_count);

        walkProgress = (ProgressBar) walkscoreLayout.findViewById(R.id.circle_progress_bar);
        transitProgress = (ProgressBar) transitScoreLayout.findViewById(R.id.circle_progress_bar);
        bikeProgress = (ProgressBar) bikeScoreLayout.findViewById(R.id.circle_progress_bar);

        TextView walkScoreText = (TextView) walkscoreLayout.findViewById(R.id.score_text);
        TextView transitScoreTextView = (TextView) transitScoreLayout.findViewById(R.id.score_text);
        TextView bikeScoreTextView = (TextView) bikeScoreLayout.findViewById(R.id.score_text);

        // Each cell gets its own caption and icon, since the shared layout does not tell them
        // apart.
        walkScoreText.setText(getResources().getString(R.string.walkscore_header));
        transitScoreTextView.setText(getResources().getString(R.string.transit_score_text));
        bikeScoreTextView.setText(getResources().getString(R.string.bike_score_text));

        ((ImageView) walkscoreLayout.findViewById(R.id.score_image)).setImageDrawable(getResources().getDrawable(R.drawable.icon_walk));
        ((ImageView) transitScoreLayout.findViewById(R.id.score_image)).setImageDrawable(getResources().getDrawable(R.drawable.icon_bus));
        ((ImageView) bikeScoreLayout.findViewById(R.id.score_image)).setImageDrawable(getResources().getDrawable(R.drawable.icon_cycle));

        detailsContainer = (NavContainer) findViewById(R.id.walkscore_details);
        toggleButton.setOnClickListener(this);

        // Both open and close re-check the toggle label so the web container stays hidden while
        // collapsed.
        detailsContainer.setOnNavContainerListener(new NavContainer.OnNavContainerListener() {
            @Override
            public void onNavClosed(NavContainer navContainer) {
                refreshDetailsVisibility(WalkscoreView.this);
            }

            @Override
            public void onNavOpened(NavContainer navContainer) {
                refreshDetailsVisibility(WalkscoreView.this);
            }
        });
    }

    /**
     * Loads every link the page navigates to inside the same WebView and returns true, so the link
     * is not passed to another app. The private constructor limits creation to this class, in
     * onClick.
     */
    public class WalkscoreWebviewClient extends WebViewClient {
        private WalkscoreWebviewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
