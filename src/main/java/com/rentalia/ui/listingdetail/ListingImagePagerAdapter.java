/*
 * Shows a listing's photos as swipeable full-size ImageView pages, loading each through Glide,
 * with no fragments involved. instantiateItem builds and attaches a page, rewrites the photo URL
 * so two of its path segments carry this adapter's listing id and zero, and starts the load.
 * destroyItem cancels that load and detaches the page. Because getItemPosition reports every page
 * as gone, updateListing rebuilds all pages from the new listing.
 */
package com.rentalia.ui.listingdetail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.rentalia.utils.XomeLog;
import com.rentalia.views.ImageLoadCanceler;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.Media;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import unnamed.UtilityHelpers;

/**
 * Not strictly a FragmentPagerAdapter (not using fragments)
 */
public class ListingImagePagerAdapter extends PagerAdapter 
{
    public Listing    listing;

    /**
     * Written into the rewritten photo URL's fourth path segment.
     */
    public final int listingId;

    /**
     * Each Glide target started here is registered with it when it is non-null.
     */
    public final ImageLoadCanceler loadCanceler;

    /**
     * Null leaves the ImageView's default scale type.
     */
    private final ImageView.ScaleType scaleType;

    public ListingImagePagerAdapter(Listing listing, ImageView.ScaleType scaleType, int imageHeight, int listingId, ImageLoadCanceler cancel)
    {
        this.listing       = listing;
        this.loadCanceler = cancel;
        this.listingId = listingId;
        this.scaleType = scaleType;
    }

    /**
     * Any exception from the cast or the Glide clear is swallowed so the view is still removed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        try
        {
        	ImageView img = (ImageView) object;
        	Glide.with(container.getContext()).clear(img);
        }
        catch (Exception e)
        {
        }

        container.removeView((View) object);
    }

    /**
     * At least one page, so a listing with no photos (or no listing) still shows one page; when
     * photos exist the count equals their size, keeping photos.get(position) in range.
     */
    @Override
    public int getCount()
    {
        return Math.max(1, listing != null && listing.getPhotos().isPresent()?listing.getPhotos().get().size():0);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        ImageView view = new ImageView(container.getContext());

        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (scaleType != null)
        {
            view.setScaleType(scaleType);
        }

        container.addView(view);

        if (listing != null)
        {
            // Used unchanged when there are no photos.
            String href = listing.getImageFilePath();
            if (listing.getPhotos().isPresent() && listing.getPhotos().get().size() > 0)
            {

                List<Media> photos = listing.getPhotos().get();

                String photoUrl = photos.get(position).getMediaUrl();
                try
                {
                    URL pictureURL = new URL(photoUrl);
                    // The leading slash is dropped so split gives no empty first segment:
                    // "/a/b/c/d/e/f.jpg" becomes [a,b,c,d,e,f.jpg].
                    String path = pictureURL.getPath().substring(1);
                    String server = pictureURL.getAuthority();
                    String protocol = pictureURL.getProtocol();
                    String scheme = "";
                    
                    // Rebuild the media URL with the fourth and fifth path segments replaced
                    String[] parts = path.split("/");
                    if (parts.length > 5)
                    {
                        parts[3] = String.valueOf(this.listingId);
                        parts[4] = String.valueOf(0);
                    }
                    // With an empty protocol, href ends up as the empty string.
                    if(!protocol.equals("")){
                        scheme =  UtilityHelpers.concatThree(protocol, "://", server);
                        for(int i =0; i< parts.length; i++){
                                scheme = UtilityHelpers.concatThree(scheme, "/", parts[i]);
                        }
                    }
                    href = scheme;
                }
                catch(MalformedURLException e)
                {
                    XomeLog.e("PHOTOFAIL", e.toString());
                    href = "";
                }
            }

            // A null listing gets a blank page with no load started.
            ViewTarget<ImageView, Drawable> target = Glide.with(view.getContext())
                    .load(href)
                    .into(view);
            if (this.loadCanceler != null)
            {
                this.loadCanceler.add(target);
            }
        }

        return view;
    }

    /**
     * instantiateItem returns the page view itself as its key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
    
    public void updateListing(Listing listing)
    {
        this.listing = listing;
        notifyDataSetChanged();
    }

    /**
     * Makes notifyDataSetChanged destroy and recreate every page instead of keeping old ones.
     */
    @Override
    public int getItemPosition(Object object) 
    {
        return POSITION_NONE;
    }
}
