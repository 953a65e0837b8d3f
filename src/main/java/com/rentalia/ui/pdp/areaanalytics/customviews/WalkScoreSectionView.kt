/*
 * Shows a listing's walk, transit and bike scores as progress bars and number labels, plus an
 * embedded web page with a score graph. The init block inflates the layout once and binds the
 * child views. setDetails is the entry point: it fills the bars and labels through setScores, then
 * sizes and loads the graph through setScoreGraph. The graph size comes from the view's current
 * width, so a call before layout (width 0) asks for a zero-width graph.
 */
package com.rentalia.ui.pdp.areaanalytics.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.rentalia.R
import com.ixmemex.xomeservices.api.Walk
import com.ixmemex.xomeservices.models.red.pdp.PdpWalkScoreResponse

import unnamed.WebViewTouchListener

class WalkScoreSectionView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each reference is nullable because lookups go through rootLayout?.findViewById; an id
     * missing from the layout leaves its field null, and later ?. calls then skip it.
     */
    val rootLayout: View?
    val walkScoreProgress: ProgressBar?
    val walkScorePercent: TextView?
    val transitScorePercent: TextView?
    val bikeScorePercent: TextView?
    val transitScoreProgress: ProgressBar?
    val bikeScoreProgress: ProgressBar?
    val transitScoreLayout: RelativeLayout?
    val bikeScoreLayout: RelativeLayout?
    val scoreBoardFrame: FrameLayout?

    init {
        // attachToRoot is true, so the layout's children become children of this LinearLayout and
        // the returned view is this view itself.
        rootLayout = LayoutInflater.from(context).inflate(R.layout.layout_walk_score, this, true);
        walkScoreProgress = rootLayout?.findViewById(R.id.walk_score_progress)
        walkScorePercent = rootLayout?.findViewById(R.id.walk_score_percent)
        transitScorePercent = rootLayout?.findViewById(R.id.transit_score_percent)
        bikeScorePercent = rootLayout?.findViewById(R.id.bike_score_percent)
        transitScoreProgress = rootLayout?.findViewById(R.id.transit_score_progress)
        bikeScoreProgress = rootLayout?.findViewById(R.id.bike_score_progress)
        transitScoreLayout = rootLayout?.findViewById(R.id.transit_score_layout)
        bikeScoreLayout = rootLayout?.findViewById(R.id.bike_score_layout)
        scoreBoardFrame = rootLayout?.findViewById(R.id.frame_score_board)

    }

    /**
     * Builds a new WebView on every call and adds it to scoreBoardFrame, so calling setDetails
     * twice stacks two graphs in the frame.
     */
    private fun setScoreGraph(url: String) {
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.apply {
            webViewClient = object : WebViewClient() {
                // Links tapped inside the graph page load in this same WebView; a null url throws
                // at the !!.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String?
                ): Boolean {
                    view.loadUrl(url!!)
                    return true
                }
            }
        }

        webView.isFocusable = true
        webView.isFocusableInTouchMode = true

        webView.setOnTouchListener(WebViewTouchListener())
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        scoreBoardFrame?.addView(webView)
        webView.loadUrl(url)
    }

    private fun setScores(response: PdpWalkScoreResponse.WalkScoreData?) {

        // A null response, or a null Walkscore, throws NullPointerException here, so callers must
        // pass complete data.
        response!!.apply {

            walkScoreProgress?.run {
                response.Walkscore!!.also {
                    progress = it
                }
            }

            walkScorePercent?.run {
                response.Walkscore.toString().also {
                    text = it
                }
            }

            // Only a null Transit hides the transit row; a present Transit with a null Score
            // throws at the !! below. Bike follows the same rule.
            Transit?.apply {
                transitScoreProgress?.run {
                    Transit?.Score!!.also {
                        progress = it
                    }
                }

                transitScorePercent?.run {
                    Transit?.Score.toString().also {
                        text = it
                    }
                }
            } ?: transitScoreLayout?.run {
                visibility = View.GONE
            }

            Bike?.apply {
                bikeScoreProgress?.run {
                    Bike?.Score!!.also {
                        progress = it
                    }
                }

                bikeScorePercent?.run {
                    Bike?.Score.toString().also {
                        text = it
                    }
                }
            } ?: bikeScoreLayout?.run {
                visibility = View.GONE
            }
        }
    }

    fun setDetails(walkScoreData: PdpWalkScoreResponse.WalkScoreData?) {
        setScores(walkScoreData)

        // Worked example for the width: 1080 px wide, no padding, density 3 gives 1080 * 0.9 = 972
        // px, and 972 / 3 = 324 dp. For the height, a 600 px dimension at density 3 gives 200 dp.
        val displaymetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displaymetrics
        )
        // web view size in dp
        val webViewWidth =
            ((((width - paddingLeft - paddingRight) * 0.9).toInt()) / displaymetrics.density)
            .toInt()

        // The height dimension in px divided by the same density.
        val webViewHeight = (resources.getDimension(R.dimen.walkscore_webpage_height) /
                displaymetrics.density).toInt()
        // Throws if the data or its Snapped_lat is null. Snapped_lon is passed as it is.
        setScoreGraph(
            Walk.getWalkscoreDetailUrl(
                walkScoreData?.Snapped_lat!!,
                walkScoreData.Snapped_lon,
                webViewWidth,
                webViewHeight
            )
        )

    }

    companion object {
        const val DEFAULT_VALUE = 0

    }

}
