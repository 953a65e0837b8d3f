/*
 * Full-screen activity that shows a listing's photos in a swipeable pager, with a "current of
 * total" counter and a close button. onCreate reads the listing and starting page from the
 * launching intent's extras. It builds a ListingImagePagerAdapter from the listing and jumps to
 * that page, and it keeps the counter in step with swipes through a page change listener. The
 * arrow icons fade out on their own, and close finishes the activity.
 */
package com.rentalia.ui.listingdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rentalia.R;
import com.rentalia.ui.SimpleOnPageChangeListener;
import com.rentalia.ui.SuperActivity;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.Listing;

import java.util.List;

public class ImagePagerFullScreenActivity extends SuperActivity {

    /**
     * Extra holding a Serializable Listing whose photos fill the pager.
     */
    public static final String ARG_LISTING = "listing";
    /**
     * Extra holding the zero-based index of the photo to show first.
     */
    public static final String ARG_PAGE_NUMBER = "page_number";
    public Listing listing;
    public ViewPager viewPager;
    public int currentPage;

    public TextView pageCountText;

    public ImageView closeButton;
    public ImageView rightArrow;
    public ImageView leftArrow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagepager_fullscreen);
        hideToolbar();
        MetricEventLogger.screenEvent(this, "full_screen_image");

        viewPager = (ViewPager) findViewById(R.id.fullscreen_image_pager);
        closeButton = (ImageView) findViewById(R.id.close);
        pageCountText = (TextView) findViewById(R.id.pageCount);
        rightArrow = (ImageView) findViewById(R.id.right_arrow);
        leftArrow = (ImageView) findViewById(R.id.left_arrow);
        // Both arrows fade to fully transparent after a 3000 ms start delay. Nothing in this class
        // fades them back in.
        rightArrow.animate().alpha(0).setStartDelay(3000).start();
        leftArrow.animate().alpha(0).setStartDelay(3000).start();
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            listing = (Listing) extras.getSerializable(ARG_LISTING);
            // getInt returns 0 when the key is absent, so the pager then opens on the first photo.
            currentPage = extras.getInt(ARG_PAGE_NUMBER);
        }

        // Without a listing the pager gets no adapter and the counter is left unset, but the close
        // button below is still wired.
        if (getIntent() != null && listing != null) {
            ListingImagePagerAdapter adapter = new ListingImagePagerAdapter(listing, ImageView.ScaleType.FIT_CENTER, 0, 0, null);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(currentPage);
            // The counter is one-based. With currentPage 0 and 12 photos, the photo_count format
            // receives 1 and 12.
            pageCountText.setText(String.format(getResources().getString(R.string.photo_count), currentPage + 1, ((List) listing.getPhotos().get()).size()));
            viewPager.addOnPageChangeListener(new SimpleOnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, so the last of 12 photos reports 12.
                    pageCountText.setText(String.format(getResources().getString(R.string.photo_count), position + 1, ((List) listing.getPhotos().get()).size()));
                }
            });
        }
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
