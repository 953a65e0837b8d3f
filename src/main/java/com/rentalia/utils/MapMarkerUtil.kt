/*
 * Renders map marker graphics into bitmaps, using the held context for resources and inflation.
 * bitmapFromVector draws a drawable resource at its intrinsic size and wraps the result as a Maps
 * BitmapDescriptor. createCluster inflates a cluster layout and writes the grouped count into its
 * text view. It then sizes that view by how many digits the count has, and measures, lays out and
 * draws the whole view offscreen into a new ARGB bitmap, which it returns as a plain Bitmap.
 */
package com.rentalia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.rentalia.R

import java.text.DecimalFormat

class MapMarkerUtil constructor(var context: Context) {

    /**
     * The drawable must exist and report a positive intrinsic width and height. A missing resource
     * makes the !! below throw, and Bitmap.createBitmap rejects sizes of zero or less, which
     * drawables without a fixed size report.
     */
    fun bitmapFromVector(vectorResId: Int): BitmapDescriptor? {
        // below line is use to generate a drawable.
        val vectorDrawable: Drawable? = ContextCompat.getDrawable(context, vectorResId)
        // Bounds must be set before draw, or the drawable paints into an empty rectangle; matching
        // them to the bitmap size makes the image fill it exactly.
        vectorDrawable?.setBounds(
            0, 0, vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        // below line is use to create a bitmap for our drawable which we have added.
        val bitmap: Bitmap = Bitmap.createBitmap(
            vectorDrawable!!.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun createCluster(
        clusterCount: Int, @LayoutRes layoutResourceId: Int
    ): Bitmap {
        // Inflate and create cluster marker view
        val customMarkerView = LayoutInflater.from(context).inflate(layoutResourceId, null)
        // The inflated layout must contain a TextView with this id, or the !! throws.
        val markerTextView: TextView =
            customMarkerView.findViewById<TextView>(R.id.map_cluster_count_text)!!

        // Groups digits in threes with the default locale's separator, so 12345 becomes 12,345 in
        // a US locale.
        val formatter = DecimalFormat("###,###,###")
        markerTextView.text = formatter.format(clusterCount)

        // Each tier covers one digit count and gives the text view a square size from its own
        // dimension; for example, 250 falls in 100..999 and gets map_clusters_size3. Negative
        // counts and counts of a million or more match no tier and keep the layout's own size.
        if (clusterCount in 0..9) {
            markerTextView.width =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size1)
            markerTextView.height =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size1)
        } else if (clusterCount in 10..99) {
            markerTextView.width =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size2)
            markerTextView.height =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size2)
        } else if (clusterCount in 100..999) {
            markerTextView.width =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size3)
            markerTextView.height =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size3)
        } else if (clusterCount in 1000..9999) {
            markerTextView.width =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size4)
            markerTextView.height =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size4)
        } else if (clusterCount in 10000..99999) {
            markerTextView.width =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size5)
            markerTextView.height =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size5)
        } else if (clusterCount in 100000..999999) {
            markerTextView.width =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size6)
            markerTextView.height =
                context.resources.getDimensionPixelSize(R.dimen.map_clusters_size6)
        }

        // UNSPECIFIED lets the view report its natural size, which includes the square text size
        // set above.
        customMarkerView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // The view is never attached to a window, so it only gets real bounds from this call;
        // without it, it would have zero size when drawn.
        customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)
        customMarkerView.buildDrawingCache()
        val returnedBitmap = Bitmap.createBitmap(
            customMarkerView.measuredWidth,
            customMarkerView.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        // SRC_IN over the empty bitmap paints nothing, so the marker stays transparent outside
        // what the view itself draws.
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable = customMarkerView.background
        drawable?.draw(canvas)
        customMarkerView.draw(canvas)
        return returnedBitmap
    }
}
