/*
 * Shows a swipeable pager of listing detail pages, one NewListingDetailFragment per listing key,
 * with previous and next toolbar buttons, a position counter and a share flow. onCreate picks the
 * pager's source from the arguments: a list of keys, the results of a search session, or a single
 * key. A non-numeric key from a deep link is looked up through an autocomplete call, which then
 * swaps in a single-listing adapter. currentPosition and listingKey follow the shown page through
 * the page-change listener and are reapplied in onResume. Sharing loads the detailed listing,
 * downloads its image through this fragment's Bitmap callback, writes it to the app's external
 * files directory and opens a dialog that builds one share intent per target app.
 */
package com.rentalia.ui.listingdetail;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.common.base.Preconditions;
import com.rentalia.R;
import com.rentalia.databinding.FragmentListingDetailPagerBinding;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.map2.subviews.NewMyOptionsView;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment;
import com.rentalia.ui.pdp.activities.SharePropertyDetailDialogFragment;
import com.rentalia.utils.WebsiteUrlFormatter;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Image;
import com.ixmemex.xomeservices.api.NewAuctionApi;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.auth.LoginLogoutListener;
import com.ixmemex.xomeservices.managers.DashboardManager;
import com.ixmemex.xomeservices.managers.ListingDetailManager;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.ListingList;
import com.ixmemex.xomeservices.models.red.PersonalAlerts;
import com.ixmemex.xomeservices.models.red.SearchResult;
import com.ixmemex.xomeservices.models.web.NamedLocationList;
import com.ixmemex.xomeservices.utils.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Acts as its own callback for the share image download, for search session updates, and for
 * clicks on the close and share buttons.
 */
public class ListingDetailPagerFragment extends SuperFragment implements retrofit2.Callback<Bitmap>, ListingSearchManager.SearchListener<SearchResult>, LoginLogoutListener, View.OnClickListener {

    /**
     * Callbacks to the host: the listing shown after a previous or next tap, a request to close
     * the detail view, and the options bar visibility.
     */
    public interface Listener {
        void onDetailedSelectedListingChanged(Listing listing);
        void onCloseDetailedListing();
        void showCommercialDialog(int pos);
    }

    /**
     * Each constructor sets exactly one of the three sources (listings, listingKeys or
     * singleListingKey) and leaves the other two null; getCount and getItem check them in a fixed
     * order.
     */
    public static class ListingDetailPagerAdapter extends FragmentStatePagerAdapter {
        public final ListingList listings;
        /**
         * Raw list whose elements are read back as Strings in getListingKeyAt.
         */
        public final ArrayList listingKeys;
        public final String singleListingKey;
        public final Listener listener;

        public ListingDetailPagerAdapter(FragmentManager fm, ListingList listings, Listener listener) {
            super(fm);
            this.listings = listings;
            this.listingKeys = null;
            this.singleListingKey = null;
            this.listener = listener;
        }

        public ListingDetailPagerAdapter(FragmentManager fm, ArrayList listingKeys, Listener listener) {
            super(fm);
            this.listings = null;
            this.listingKeys = listingKeys;
            this.singleListingKey = null;
            this.listener = listener;
        }

        public ListingDetailPagerAdapter(FragmentManager fm, String listingKey, Listener listener) {
            super(fm);
            this.singleListingKey = listingKey;
            this.listingKeys = null;
            this.listings = null;
            this.listener = listener;
        }

        /**
         * A key list is checked before listings; in single-key mode both are null, so this returns
         * null and getItem uses singleListingKey itself.
         */
        public final String getListingKeyAt(int position) {
            if (listingKeys != null) {
                return (String) listingKeys.get(position);
            } else if (listings != null && listings.size() != 0) {
                return listings.get(position).getListingKey();
            } else {
                return null;
            }
        }

        /**
         * The single-key mode always gives one page; otherwise the size of whichever list is set,
         * for example 5 for a list of five keys, and 0 when neither is set.
         */
        @Override
        public final int getCount() {
            if (singleListingKey != null) {
                return 1;
            } else if (listingKeys != null) {
                return listingKeys.size();
            } else {
                return listings == null ? 0 : listings.size();
            }
        }

        /**
         * Builds a new detail page from the key only, so each page loads its own listing data by
         * key.
         */
        @Override
        public final Fragment getItem(int position) {
            String listingKey = singleListingKey == null ? getListingKeyAt(position) : singleListingKey;
            NewListingDetailFragment subFrag = NewListingDetailFragment.newInstance(listingKey);
            return subFrag;
        }

        /**
         * Returning POSITION_NONE makes the pager discard and recreate every page on
         * notifyDataSetChanged, which is how onResponse refreshes pages after a search update.
         */
        @Override
        public final int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * checkArgument throws IllegalArgumentException for a null or empty key; the deep-link flag is
     * read back in onCreate to decide whether a non-numeric key gets looked up.
     */
    public static ListingDetailPagerFragment newInstance(String listingKey, boolean fromDeeplink){
        Preconditions.checkArgument(!TextUtils.isEmpty(listingKey));
        Bundle args = new Bundle();
        args.putString(ARG_LISTING_KEY, listingKey);
        args.putBoolean(ARG_FROM_DEEPLINK, fromDeeplink);
        ListingDetailPagerFragment f = new ListingDetailPagerFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * The presence of ARG_SEARCH_SESSION_ID in the arguments is what makes onCreate build the
     * pager from that search session's results.
     */
    public static ListingDetailPagerFragment newInstance(String listingKey, int searchId) {
        Preconditions.checkArgument(!TextUtils.isEmpty(listingKey));
        Bundle args = new Bundle();
        args.putString(ARG_LISTING_KEY, listingKey);
        args.putInt(ARG_SEARCH_SESSION_ID, searchId);
        ListingDetailPagerFragment f = new ListingDetailPagerFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * ARG_LISTING_KEY and ARG_FROM_DEEPLINK are also written into saved state by
     * onSaveInstanceState.
     */
    public static final String
            ARG_LISTING_KEY = "listing_key", ARG_FROM_DEEPLINK = "from_deeplink",
            ARG_SEARCH_SESSION_ID = "search_id";

    /**
     * Reports the listing at a position in the search session, not in the adapter: nothing is sent
     * when there is no listener or session, or when the position is past the results, for example
     * position 3 with three listings.
     */
    public static void notifyDetailedListingSelected(ListingDetailPagerFragment frag, int position) {
        if (frag.listener != null && frag.getSearchSession() != null &&
                frag.getSearchSession().getSearchResult() != null &&
                frag.getSearchSession().getSearchResult().getListings() != null &&
                frag.getSearchSession().getSearchResult().getListings().size() > position) {
            Listing listing = frag.getSearchSession().getSearchResult().get(position);
            frag.listener.onDetailedSelectedListingChanged(listing);
        }
    }

    public ListingDetailPagerAdapter pagerAdapter;

    public String listingKey;

    public ArrayList listingKeys;

    public Listener listener;

    public NewMyOptionsView optionsView;

    /**
     * Defaults to LISTING_SESSION, so getSearchSession finds a session even when no search id was
     * passed.
     */
    public int searchId = ListingSearchManager.LISTING_SESSION;

    /**
     * Index of the shown page; set in onCreate, on page changes, by the deep-link lookup and by
     * search updates, and pushed to the pager in onResume.
     */
    public int currentPosition;
    public boolean fromDeeplink;
    public Listing listing;
    /**
     * Set when a share starts and cleared one second after the chooser opens, so repeated taps on
     * share are ignored meanwhile.
     */
    public boolean shareInProgress = false;
    public File shareImageFile;
    public FragmentListingDetailPagerBinding fragmentListingDetailPagerBinding;

    public DashboardManager dashboardManager;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The saved key wins over the argument key, so a recreated fragment reopens on the last page
     * viewed instead of the first one opened.
     */
    @Override
    public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);

        if (savedState != null) {
            listingKey = savedState.getString(ARG_LISTING_KEY);
        }

        if(listingKey == null)
            listingKey = getArguments().getString(ARG_LISTING_KEY);

        getArguments().getBoolean("go_to_checkout_form", false);

        fromDeeplink = getArguments().getBoolean(ARG_FROM_DEEPLINK, false);



        listingKeys = getArguments().getStringArrayList("listingKeys");


        getArguments().getString("previousBidValue", null);

        // A key that is not all digits is taken as a listing number; the pager below is first
        // built from this raw key and the lookup's callback replaces it once an id comes back.
        if(!listingKey.matches("[0-9]+"))
        {
            if(fromDeeplink){
                fetchListingIdFromDeeplinkListingNumber(listingKey);
            }

        }


        // The start position is the key's index in the list, or -1 when the key is absent.
        if (listingKeys != null && !listingKeys.isEmpty()) {
            currentPosition = listingKeys.indexOf(listingKey);
            pagerAdapter = new ListingDetailPagerAdapter(getChildFragmentManager(), listingKeys, listener);
        }


        if (getArguments().containsKey(ARG_SEARCH_SESSION_ID)) {
            searchId = getArguments().getInt(ARG_SEARCH_SESSION_ID);
            ListingSearchManager searchManager = XomeServiceRegistry.getService(ListingSearchManager.class);
            ListingSearchSession searchService = searchManager.get(searchId);
            if (listingKey == null) {
                // no listing key given: start at the first result of the search
                this.currentPosition = 0;
                // The first result is read only when the session loaded without error; otherwise
                // listingKey stays null.
                if (searchService.isLoadedWithoutError()) {
                    Listing singleListing = searchService.getSearchCriteria().isAuction() ?
                            searchService.getSearchResult().getAuctionListing(this.currentPosition) :
                            searchService.getSearchResult().getRetailListing(this.currentPosition);
                    listingKey = singleListing.getListingKey();
                }
            } else {
                // Gives the key's index in the results, or -1 when it is not among them.
                this.currentPosition = searchService.getSearchResult().get(listingKey);
            }
            // When the key is not in the results, no search-based adapter is built and the
            // single-key fallback below takes over; it also replaces any key-list adapter when the
            // key is found.
            if (currentPosition != -1) {
                ListingList listings = searchManager.get(searchId).getSearchResult().getListings();
                pagerAdapter = new ListingDetailPagerAdapter(getChildFragmentManager(), listings, listener);
            }
        }

        // fall back to showing the single listing
        if (pagerAdapter == null && listingKey != null) {
            pagerAdapter = new ListingDetailPagerAdapter(getChildFragmentManager(), listingKey, listener);
            this.currentPosition = 0;
        }


        // Observed in onResume and released in onPause.
        dashboardManager = XomeServiceRegistry.getService(DashboardManager.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.inflate(R.layout.fragment_listing_detail_pager, container, false);
        fragmentListingDetailPagerBinding = FragmentListingDetailPagerBinding.inflate(inflater);

        fragmentListingDetailPagerBinding.toolbar.next.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MetricEventLogger.googleEvent("view_next_property");
                        // Lets a host activity that implements RedirectToDialogScreen reset its
                        // values before the next listing is shown.
                        if (getActivity() instanceof NewListingDetailFragment.RedirectToDialogScreen) {
                            ((NewListingDetailFragment.RedirectToDialogScreen) getActivity()).setDefaultValues();
                        }
                        // updatePageControls hides next on the last page, so this step only runs
                        // while a later page exists.
                        int position = fragmentListingDetailPagerBinding.viewPager.getCurrentItem() + 1;
                        fragmentListingDetailPagerBinding.viewPager.setCurrentItem(position);
                        // Uses the search session index, so in key-list or single-key mode the
                        // host is told only when the session also has a listing at that position.
                        notifyDetailedListingSelected(ListingDetailPagerFragment.this, position);
                    }
                }
        );
        fragmentListingDetailPagerBinding.toolbar.prev.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MetricEventLogger.googleEvent("view_previous_property");
                        if (getActivity() instanceof NewListingDetailFragment.RedirectToDialogScreen) {
                            ((NewListingDetailFragment.RedirectToDialogScreen) getActivity()).setDefaultValues();
                        }
                        int position = fragmentListingDetailPagerBinding.viewPager.getCurrentItem() - 1;
                        fragmentListingDetailPagerBinding.viewPager.setCurrentItem(position);
                        notifyDetailedListingSelected(ListingDetailPagerFragment.this, position);
                    }
                }
        );

        optionsView = new NewMyOptionsView(getSuperActivity(),fragmentListingDetailPagerBinding.optionsBar.getRoot());
        // On tablets the options bar is hidden.
        if(getResources().getBoolean(R.bool.isTablet))
            optionsView.hide(false);


        fragmentListingDetailPagerBinding.viewPager.setAdapter(pagerAdapter);

        fragmentListingDetailPagerBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // empty is OK
            }

            // Keeping the key in step with the page means onSaveInstanceState and the share action
            // always use the listing on screen.
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                listingKey = pagerAdapter.getListingKeyAt(currentPosition);
                updatePageControls();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // empty is OK
            }
        });
        fragmentListingDetailPagerBinding.toolbar.listingCloseButton.setOnClickListener(this);

        // The pager is still on page 0 here; onResume moves it to currentPosition, and
        // onPageSelected then refreshes the controls.
        updatePageControls();
        return fragmentListingDetailPagerBinding.getRoot();
    }

    /**
     * Results arriving at this parent are passed on to every child page, since the pages
     * themselves start the requests.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment: fragments) {
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onObservableUpdated(Observable o, Object arg) {
        super.onObservableUpdated(o, arg);
        if (o == dashboardManager) {
            if (arg instanceof PersonalAlerts) {

            }
        }
    }

    /**
     * Moves to the saved position without animation; this also restores the page after recreation.
     */
    @Override
    public void onResume() {
        super.onResume();
        safelyObserve(dashboardManager);
        dashboardManager.getPersonAlerts();
        fragmentListingDetailPagerBinding.viewPager.setCurrentItem(currentPosition, false);
    }

    /**
     * Resolves a listing number to a listing id: the number is encoded and sent to the
     * autocomplete endpoint with a fixed list of location fields, and the first listing id of the
     * first match is used.
     */
    public void fetchListingIdFromDeeplinkListingNumber(String listingNumber){

        if(listingNumber == null)return;

        String encodedListingNumber = Utility.INSTANCE.getEncodedString(listingNumber);
        String fieldList = "uspsstate,uspscity,uspszip,neighborhood,streetname,highschool,middleschool,elementaryschool,schooldistrict,uspscounty,listingnumber,fulladdress";
        Call<NamedLocationList> call = NewAuctionApi.Api.getAutoCompleteLocation(encodedListingNumber,fieldList,50,true);

        call.enqueue(new retrofit2.Callback<NamedLocationList>() {
            @Override
            public void onResponse(Call<NamedLocationList> call, Response<NamedLocationList> response) {
                // An error status has no body; the pager then keeps its adapter, as on a failure.
                if (response.body() != null && !response.body().data.isEmpty()) {
                    if (!response.body().data.get(0).getListingIds().isEmpty()) {
                        listingKey = String.valueOf(response.body().data.get(0).getListingIds().get(0));

                        // The lookup yields one id, so a single-listing adapter replaces the old
                        // one and the pager is reset to its only page.
                        pagerAdapter = new ListingDetailPagerAdapter(getChildFragmentManager(), listingKey, listener);

                        currentPosition = 0;
                        fragmentListingDetailPagerBinding.viewPager.setAdapter(pagerAdapter);
                        fragmentListingDetailPagerBinding.viewPager.setCurrentItem(currentPosition,false);
                    }
                }

            }

            // On failure the pager keeps the adapter built from the raw key.
            @Override
            public void onFailure(Call<NamedLocationList> call, Throwable t) {

            }
        });
    }

    /**
     * Looks the session up on every call, so it always reflects the manager's current session for
     * searchId.
     */
    public final ListingSearchSession getSearchSession() {
        return XomeServiceRegistry.getService(ListingSearchManager.class).get(searchId);
    }

    @Override
    public void onLoading(ListingSearchSession session) {

    }

    @Override
    public void onResponse(@Nullable SearchResult response, ListingSearchSession session, boolean success, boolean loadedWithoutNetwork) {
        // Updates for other sessions, or after the fragment has lost its activity, are ignored.
        if (session.getId() != this.searchId) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // With POSITION_NONE every page is rebuilt from the refreshed results.
        pagerAdapter.notifyDataSetChanged();
        if (isVisible()) {
            // The shown key is searched for again in the new results: found at index 4, the pager
            // moves to 4; if missing and the fragment was opened with a key, the position resets
            // to 0 without moving the pager; if missing and no key was given, the host is asked to
            // close.
            currentPosition = getSearchSession().getSearchResult().get(listingKey);
            if(currentPosition == -1){
                if(!getArguments().getString(ARG_LISTING_KEY,"").equals(""))
                {
                    currentPosition = 0;
                }else{
                    if (this.listener != null) {
                        this.listener.onCloseDetailedListing();
                    }
                }


            }else{
                fragmentListingDetailPagerBinding.viewPager.setCurrentItem(currentPosition);
            }

        }
    }

    @Override
    public void onLoginStateChanged(ApiAuthManager manager) {
        if (manager.isAuthenticated()) {

        } else {

        }
    }

    @Override
    public void onPause() {
        // Undoes onResume's observation so no updates reach a paused fragment.
        XomeServiceRegistry.getService(ListingSearchManager.class).removeSearchListener(this);
        stopObserving(dashboardManager);
        super.onPause();
    }

    /**
     * Nothing is saved when no key was resolved, and onCreate then falls back to the argument key.
     */
    @Override
    public void onSaveInstanceState(Bundle savedState) {
        // save the current listing key so onCreate() can restore it
        if (listingKey != null) {
            savedState.putString(ARG_LISTING_KEY, listingKey);
            savedState.putBoolean(ARG_FROM_DEEPLINK, fromDeeplink);
        }
    }

    /**
     * Reads the pager's current item, or the field when no adapter is attached yet. With 5 pages
     * at position 0, prev is hidden, next shown and the counter formats 1 and 5; at position 4
     * next is hidden. With one page or none, both buttons are hidden and the counter cleared.
     */
    public final void updatePageControls() {
        int currentPosition = fragmentListingDetailPagerBinding.viewPager.getCurrentItem();
        if (fragmentListingDetailPagerBinding.viewPager.getAdapter() == null) {
            currentPosition = this.currentPosition;
        }
        int count = pagerAdapter.getCount();
        if (count > 1) {

            if (currentPosition == 0) {
                fragmentListingDetailPagerBinding.toolbar.prev.setVisibility(View.GONE);
            } else {
                fragmentListingDetailPagerBinding.toolbar.prev.setVisibility(View.VISIBLE);
            }
            if (currentPosition < count - 1) {
                fragmentListingDetailPagerBinding.toolbar.next.setVisibility(View.VISIBLE);
            } else {
                fragmentListingDetailPagerBinding.toolbar.next.setVisibility(View.GONE);
            }

            fragmentListingDetailPagerBinding.toolbar.countText.setText(String.format(
                    getResources().getString(R.string.photo_count), currentPosition + 1, count));

        } else {
            fragmentListingDetailPagerBinding.toolbar.next.setVisibility(View.GONE);
            fragmentListingDetailPagerBinding.toolbar.prev.setVisibility(View.GONE);
            fragmentListingDetailPagerBinding.toolbar.countText.setText("");
        }
    }

    public void showCommercialDialog(int position) {
        // The value goes straight to setVisibility, so callers pass View.VISIBLE, INVISIBLE or
        // GONE rather than a page index.
        fragmentListingDetailPagerBinding.optionsBar.getRoot().setVisibility(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.listing_close_button: {
                if (listener != null) {
                    MetricEventLogger.googleEvent("close_property_detail_Screen");
                    listener.onCloseDetailedListing();
                }
                break;
            }
            case R.id.share: {
                if (!shareInProgress) {
                    // Loads the detailed listing for the shown key and reads it at once; when it
                    // is missing, nothing happens and the share flag stays clear.
                    Listing listing = XomeServiceRegistry.getService(ListingDetailManager.class).loadDetailedListings(listingKey).get();
                    if (listing == null) {
                        return;
                    }
                    shareInProgress = true;
                    MetricEventLogger.event("android_share_clicked", "listing_key", listing.getListingKey());
                    this.listing = listing;


                    // The image is downloaded only when external storage is mounted, since it is
                    // written to the external files directory; otherwise the dialog opens with no
                    // image.
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        // Sets shareDir, which onResponse writes into, and deletes an older image
                        // so an earlier listing's photo cannot be attached.
                        prepareShareImageFile();
                        Call<Bitmap> call = Image.Api.getImage(listing.getImageFilePath());
                        call.enqueue(this);
                    } else {
                        showShareDialog(this.listing.getListingKey());
                    }
                }

                break;
            }
        }
    }

    /**
     * Uses the bundle as given with no checks; onCreate reads ARG_LISTING_KEY from it, so the
     * bundle must hold a key.
     */
    public static ListingDetailPagerFragment newInstance(Bundle args)
    {
        ListingDetailPagerFragment f = new ListingDetailPagerFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Receives the downloaded share image, saves it as JPEG and then opens the share dialog.
     */
    @Override
    public void onResponse(Call<Bitmap> call, Response<Bitmap> response) {
        // The user may have left the screen while the photo downloaded (the fragment is gone or
        // its state saved, so no dialog can be shown): nothing is shared then.
        if (!isAdded() || isStateSaved()) {
            return;
        }
        if (response != null) {
            Bitmap toSaveImage = response.body();
            // An error status has no image: the share goes with its text alone, as on a failure.
            if (toSaveImage == null) {
                onFailure(call, new HttpException(response));
                return;
            }
            // Written under the fixed name in the directory set by prepareShareImageFile, so each
            // share replaces the previous image.
            File imageFile = new File(shareDir, "shareImage.jpg");

            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(imageFile);

                // Quality 100 keeps the saved copy as close to the downloaded image as JPEG
                // allows.
                toSaveImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                try {
                    outputStream.close();
                } catch (IOException e) {
                    XomeLog.e("TAG", e.getMessage());
                }


            } catch (IOException e) {
                // When the file cannot be written, the error is logged and no dialog is shown.
                XomeLog.e(ListingDetailPagerFragment.class.getSimpleName(), e.getMessage());
                return;
            }

            String shareImageFilePath = shareDir.getAbsolutePath() + "/shareImage.jpg";
            // Points shareImageFile at the written file, which the share callback checks for
            // before attaching an image.
            shareImageFile = new File(shareImageFilePath);

            showShareDialog(this.listing.getListingKey());
        }
    }

    /**
     * Download failed or returned no image: the file is prepared again, deleting any partial copy,
     * so the dialog shares text only.
     */
    @Override
    public void onFailure(Call<Bitmap> call, Throwable t) {
        if (!isAdded() || isStateSaved()) {
            return;
        }
        prepareShareImageFile();
        showShareDialog(this.listing.getListingKey());
    }

    public final void prepareShareImageFile() {
        // Requires an attached activity; the directory comes from its application context.
        ContextWrapper cw = new ContextWrapper(getActivity().getApplicationContext());
        shareDir = cw.getExternalFilesDir(null);
        shareImageFile = new File(shareDir + "/shareImage.jpg");
        if (shareImageFile.exists()) {
            shareImageFile.delete();
        }
    }
    public File shareDir;
    /**
     * Opens the share dialog; its callback builds the share intents from fragment.listing and
     * shareImageFile, captured through the fragment reference.
     */
    public final void showShareDialog(String listingKey) {
        String domain = "https://";
        final ListingDetailPagerFragment fragment = this;
        SharePropertyDetailDialogFragment newFragment = SharePropertyDetailDialogFragment.newInstance(listingKey, domain, new SharePropertyDetailDialogFragment.ExternalShareFromPDP() {
            public void externalShareViaClicked() {
                if (fragment.getActivity() == null) {
                    return;
                }

                // Left empty when the listing has no unstructured address, in which case only the
                // URL text is filled in.
                String shareSubject = "";
                String shareBody = "";
                String shareShortBody = "";

                Resources res = fragment.getResources();
                String listingUrl = WebsiteUrlFormatter.getUrlForListing(fragment.listing);
                if (fragment.listing.getUnstructuredAddress() != null) {
                    shareSubject = String.format(res.getString(R.string.share_subject),
                            fragment.listing.getUnstructuredAddress(),
                            fragment.listing.getCity()).toString();
                    shareBody = String.format(res.getString(R.string.share_body),
                            fragment.listing.getMlsStatus(),
                            fragment.listing.getUnstructuredAddress(),
                            fragment.listing.getCity(),
                            fragment.listing.getStateOrProvince(),
                            fragment.listing.getPostalCode(),
                            listingUrl).toString();
                    shareShortBody = String.format(res.getString(R.string.share_short_body),
                            fragment.listing.getUnstructuredAddress(),
                            fragment.listing.getCity(),
                            listingUrl).toString();
                }



                Context ct = fragment.getContext();
                PackageManager pm = ct.getPackageManager();
                // Plain text intent carrying the URL; used both to find share targets and, on
                // newer versions, as the chooser's main intent.
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, listingUrl);


                List<ResolveInfo> resInfo = pm.queryIntentActivities(whatsappIntent, 0);
                List<Intent> targetedShareIntents = new ArrayList<Intent>();

                // One explicit intent per target app, its content chosen by package name: the
                // first group gets only the URL, the second gets the short body (also as
                // sms_body), all others the full body. An image is attached only when the file
                // exists and the listing has photos.
                for (ResolveInfo resolveInfo : resInfo) {
                    String packageName = resolveInfo.activityInfo.packageName;

                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);

                    intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);

                    intent.setPackage(packageName);

                    if (packageName.contains("facebook")) {
                        intent.putExtra(Intent.EXTRA_TEXT, listingUrl);
                        intent.setType("text/plain");
                    } else if (packageName.contains("mms") || packageName.contains("twitter")) {
                        intent.putExtra(Intent.EXTRA_TEXT, shareShortBody);
                        intent.putExtra("sms_body", shareShortBody);

                        if (fragment.shareImageFile != null && fragment.shareImageFile.exists()) {

                            if (fragment.listing.getPhotosCount() != 0) {
                                // The authority is the app package plus ".provider" and must match
                                // the provider declared for the app; the read grant lets the
                                // target open the file.
                                Uri apkURI = FileProvider.getUriForFile(
                                        fragment.getContext(),
                                        fragment.getContext().getApplicationContext()
                                                .getPackageName() + ".provider", fragment.shareImageFile);
                                intent.putExtra(Intent.EXTRA_STREAM, apkURI);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setType("image/*");
                            } else {
                                intent.setType("text/plain");
                            }
                        } else {
                            intent.setType("text/plain");
                        }
                    } else {
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody);

                        if (fragment.shareImageFile != null && fragment.shareImageFile.exists()) {
                            if (fragment.listing.getPhotosCount() != 0) {
                                Uri apkURI = FileProvider.getUriForFile(
                                        fragment.getContext(),
                                        fragment.getContext().getApplicationContext()
                                                .getPackageName() + ".provider", fragment.shareImageFile);
                                intent.putExtra(Intent.EXTRA_STREAM, apkURI);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setType("image/*");
                            } else {
                                intent.setType("text/plain");
                            }
                        } else {
                            intent.setType("text/plain");
                        }
                    }

                    targetedShareIntents.add(intent);
                }

                String shareTitle = res.getString(R.string.dialog_share_header);
                Intent chooserIntent;

                // Above API 28 the chooser wraps the plain text intent and offers the targeted
                // intents as extra entries; at 28 or below the first targeted intent becomes the
                // main one and is removed from the list so it is not offered twice.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    chooserIntent = Intent.createChooser(whatsappIntent, shareTitle);
                } else {
                    Intent targetedShareIntent = targetedShareIntents.remove(0);
                    chooserIntent = Intent.createChooser(targetedShareIntent, shareTitle);
                }

                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                fragment.startActivity(chooserIntent);

                Handler mShareHandler = new Handler();
                // Clears the flag after 1000 ms, so a second tap right after the chooser opens
                // cannot start another share.
                mShareHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.shareInProgress = false;
                    }
                }, 1000);

                // The next share loads the listing again instead of reusing this one.
                fragment.listing = null;
            }
        });
        newFragment.show(requireFragmentManager(), "SHARE_PROPERTY_DETAIL_FRAGMENT");
    }
}
