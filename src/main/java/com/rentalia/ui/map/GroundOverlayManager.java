/*
 * Keeps server-rendered overlay images of the selected map layers on a Google map, in step with
 * the camera. Each camera-idle event schedules a debounced update, which needs onMapReady to have
 * supplied the map first. If the map is zoomed in far enough and a cookie is known,
 * requestOverlayImages sends two image requests, one for boundaries and one for labels. Both cover
 * the visible region and are sized from the map view, and both are tracked by one OverlayFetch.
 * When a fetch notifies this manager, update drops it and any older fetches, then swaps the map's
 * ground overlays for its bitmaps. The selected layer list is saved as JSON in Storage and read
 * back by the constructor.
 */
package com.rentalia.ui.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.rentalia.R;
import com.rentalia.XomeApplication;
import com.rentalia.ui.map2.controllers.IMapController;
import com.rentalia.utils.Storage;
import com.ixmemex.xomeservices.api.DmpApi;
import com.ixmemex.xomeservices.api.Image;
import com.ixmemex.xomeservices.utils.Qmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

/**
 * Provides GroundOverlay aspects and handles fetching of assets/tiles from the server
 */
public class GroundOverlayManager implements Observer, View.OnLayoutChangeListener, MapSubController, IMapController
{
    /**
     * Storage key under which onSaveInstanceState writes the JSON list of shown layers; the
     * constructor reads the same key back.
     */
    private static final String KEY_OVERLAY_INDEX = "shownLayer";

    /*
    Layer and Labels for showing ground overlays of Parcels, Subdivision, Neighborhood and School attendance Zones
     */
    public static final HashMap<GroundOverlay, String[]> layerSources = new HashMap();

    /**
     * Each value holds four strings, read by index in requestOverlayImages: [0] boundary layer
     * name, [1] its style, [2] label layer name, [3] its style.
     */
    static
    {
        layerSources.put(GroundOverlay.PARCEL_LINES, new String[]
                {
                        "SS.Base.Parcels/Parcels", "RED.Public.Styles.Parcels/Default.sld.xml",               //boundaries
                        "RED.Public/neighborhood_shp", "RED.Public.Styles.Neighborhoods/Labels.sld.xml"       //labels
                });
        layerSources.put(GroundOverlay.SUBDIVISIONS, new String[]
                {
                        "SS.Admin.MP.Subdivisions/Subdivisions_DOFS", "RED.Public.Styles.Subdivisions/Default.sld.xml",           //boundaries
                        "SS.Admin.MP.Subdivisions/Subdivisions_DOFS", "RED.Public.Styles.Subdivisions/Labels.sld.xml"                   //labels
                });
        layerSources.put(GroundOverlay.NEIGHBORHOODS, new String[]
                {
                        "RED.Public/neighborhood_shp", "RED.Public.Styles.Neighborhoods/Default.sld.xml",           //boundaries
                        "RED.Public/neighborhood_shp", "RED.Public.Styles.Neighborhoods/Labels.sld.xml"             //labels
                });
        layerSources.put(GroundOverlay.ELEMENTARY_SCHOOLS, new String[]
                {
                        "SS.Admin.MP.SchoolAttendanceZones/SCHOOLATTENDANCEZONES_Primary", "SS.Admin.MP.SchoolAttendanceZones.styles.SchoolAttendanceZones/Default.sld.xml",          //boundaries
                        "SS.Admin.MP.SchoolAttendanceZones/SCHOOLATTENDANCEZONES_Primary", "SS.Admin.MP.SchoolAttendanceZones.styles.SchoolAttendanceZones/Labels.sld.xml"          //labels
                });
        layerSources.put(GroundOverlay.MIDDLE_SCHOOLS, new String[]
                {
                        "SS.Admin.MP.SchoolAttendanceZones/SCHOOLATTENDANCEZONES_Middle", "SS.Admin.MP.SchoolAttendanceZones.styles.SchoolAttendanceZones/Default.sld.xml",          //boundaries
                        "SS.Admin.MP.SchoolAttendanceZones/SCHOOLATTENDANCEZONES_Middle", "SS.Admin.MP.SchoolAttendanceZones.styles.SchoolAttendanceZones/Labels.sld.xml"          //labels
                });
        layerSources.put(GroundOverlay.HIGH_SCHOOLS, new String[]
                {
                        "SS.Admin.MP.SchoolAttendanceZones/SCHOOLATTENDANCEZONES_High", "SS.Admin.MP.SchoolAttendanceZones.styles.SchoolAttendanceZones/Default.sld.xml",          //boundaries
                        "SS.Admin.MP.SchoolAttendanceZones/SCHOOLATTENDANCEZONES_High", "SS.Admin.MP.SchoolAttendanceZones.styles.SchoolAttendanceZones/Labels.sld.xml"          //labels
                });
    }
    /**
     * Layers currently selected; an empty list means no overlay should be requested.
     */
    public ArrayList<GroundOverlay> shownLayers = new ArrayList();
    public final Storage storage;

    public final Context context;
    public final Handler handler;
    /**
     * Map overlays added by update, kept so that removeOverlays can take all of them off the map
     * again.
     */
    public final ArrayList<com.google.android.gms.maps.model.GroundOverlay> addedOverlays;
    /**
     * Appended in request order, so index 0 is always the oldest fetch still awaiting a
     * notification.
     */
    public final ArrayList<OverlayFetch> fetches;           // Tile fetches in progress
    /**
     * Upper limit for the overlay bitmap width in pixels; updateOverlaySize halves the size until
     * it fits.
     */
    public final int maxBitmapWidth;

    public int overlayWidth;
    public int overlayHeight;
    public View mapView;
    public GoogleMap googleMap;
    public BitMapResponseObserver listener;        // Receives the fetched bitmaps

    /**
     * Set by showLayer so the zoom toast appears only once after the user picks layers, not on
     * every camera move; each update run clears it.
     */
    public boolean zoomPromptPending;

    // Network
    public String cookie;
    /**
     * Guards against enqueuing a second token request while the cookie is still null.
     */
    public boolean tokenRequested;
    /**
     * Compared with the next visible region so that an unchanged view is not fetched again;
     * clearLayers resets it to force a new request.
     */
    public LatLngBounds lastBounds;           // Bounds of the last request

    public GroundOverlayManager(Context context, Bundle savedInstanceState)
    {
        this.context = context;
        handler = new Handler();
        addedOverlays = new ArrayList<>();
        fetches = new ArrayList<>();
        maxBitmapWidth = context.getResources().getInteger(R.integer.max_overlay_bitmap_width_px);
        storage = Storage.forClass(context, getClass());
        // If nothing is stored yet, the default is the toString form of a one-element list holding
        // PARCEL_LINES.
        String data = storage.get(KEY_OVERLAY_INDEX, new ArrayList<>(Arrays.asList(GroundOverlay.PARCEL_LINES)).toString());
        ShownLayersType shownLayersType = new ShownLayersType();
        shownLayers = new ArrayList<>();
        shownLayers = new Gson().fromJson(data, shownLayersType.getType());
        // The map view is not known yet here, so this first size comes from the display metrics.
        updateOverlaySize();
    }

    public void setListener(BitMapResponseObserver listener)
    {
        this.listener = listener;
    }

    /**
     * Swapping views moves the layout listener, so the old view no longer triggers
     * updateOverlaySize after it is replaced.
     */
    public void setMapView(View view)
    {
        if (mapView != null)
        {
            mapView.removeOnLayoutChangeListener(this);
        }

        mapView = view;

        if (mapView != null)
        {
            mapView.addOnLayoutChangeListener(this);
            updateOverlaySize();
        }
    }

    public void addOverlays(com.google.android.gms.maps.model.GroundOverlay overlay)
    {
        addedOverlays.add(overlay);
    }

    public final void removeOverlays()
    {
        for (com.google.android.gms.maps.model.GroundOverlay groundOverlay : addedOverlays)
        {
            groundOverlay.remove();
        }

        addedOverlays.clear();
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        this.googleMap = googleMap;
    }

    @Override
    public void onMapClick(LatLng latLng)
    {

    }

    @Override
    public void onCameraMoveStarted(int reason)
    {

    }

    /**
     * Only camera-idle events lead to a network request; move-start and click events are ignored.
     */
    @Override
    public void onCameraIdle()
    {
        scheduleUpdate();
    }

    @Override
    public boolean onMarkerClick(Marker marker)
    {
        return false;
    }

    @Override
    public void onResume()
    {

    }

    /**
     * The layer list goes to Storage rather than the Bundle, so the constructor can restore it on
     * the next creation.
     */
    @Override
    public void onSaveInstanceState(Bundle out)
    {
        String data = new Gson().toJson(shownLayers);
        storage.store(KEY_OVERLAY_INDEX, data);
    }

    @Override
    public void onPause()
    {

    }

    /**
     * Unregisters from fetches still in flight and cancels a pending update, so late responses or
     * timers do not touch a torn-down map.
     */
    @Override
    public void onDestroy()
    {
        for (OverlayFetch overlayFetch : fetches)
        {
            overlayFetch.deleteObserver(this);
        }

        fetches.clear();
        handler.removeCallbacks(updateRunnable);

        if (mapView != null)
        {
            mapView.removeOnLayoutChangeListener(this);
            mapView = null;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        updateOverlaySize();
    }

    /**
     * Uses the laid-out map view size, or the screen size if the view is missing or not yet
     * measured (width 0). It then halves both sides together until the width fits, which keeps the
     * aspect ratio. Example: 2160x3840 with a maximum of 1024 gives 1080x1920 and then 540x960.
     */
    public final void updateOverlaySize()
    {
        int w;
        int h;

        if (mapView != null && mapView.getWidth() != 0)
        {
            w = mapView.getWidth();
            h = mapView.getHeight();
        }
        else
        {
            Context context = this.context;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            Point size = new Point();

            display.getSize(size);

            w = metrics.widthPixels;
            h = metrics.heightPixels;
        }

        while (w > maxBitmapWidth)
        {
            w /= 2;
            h /= 2;
        }

        overlayWidth = w;
        overlayHeight = h;
    }

    /**
     * Removing the queued runnable first means a burst of camera events produces a single update,
     * run 250 ms after the last one.
     */
    public void scheduleUpdate()
    {
        Handler handler = this.handler;
        Runnable runnable = updateRunnable;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, TimeUnit.MILLISECONDS.toMillis(250));
    }

    public final Runnable updateRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Assumes onMapReady has already set googleMap.
            float zoom = googleMap.getCameraPosition().zoom;
            boolean hasLayers = shownLayers.size() != 0;

            // Below zoom 12.5 no overlay is shown at all; the toast appears only if layers were
            // just chosen.
            if (zoom < 12.5f)
            {
                if (zoomPromptPending)
                {
                    Toast.makeText(context, R.string.layer_zoom_prompt, Toast.LENGTH_SHORT).show();
                }

                removeOverlays();
            }
            else if (hasLayers)
            {
                requestOverlayImages(GroundOverlayManager.this);
            }
            else
            {
                removeOverlays();
            }

            zoomPromptPending = false;
        }
    };

    /**
     * Without a cookie, this only starts one token request and returns; a later call does the
     * fetch. A visible region that cannot be read falls back to a zero-size box at 0,0. A region
     * equal to lastBounds is skipped. Otherwise one OverlayFetch is registered and two image
     * requests are enqueued: boundaries first, then labels.
     */
    public static void requestOverlayImages(GroundOverlayManager manager)
    {
        if (manager.cookie == null)
        {
            if (manager.cookie == null && !manager.tokenRequested)
            {
                manager.tokenRequested = true;
                DmpApi.instance.getToken().enqueue(new TokenCallback(manager));
            }

            return;
        }
        LatLngBounds bounds;

        try
        {
            bounds = manager.googleMap.getProjection().getVisibleRegion().latLngBounds;
        }
        catch (IllegalArgumentException ex)
        {
            bounds = LatLngBounds.builder().include(new LatLng(0, 0)).build();      // fallback when the visible region cannot be read
        }
        // An empty selection also wipes lastBounds and the overlays on the map.
        if (manager.shownLayers.size() == 0)
        {
            manager.clearLayers();
        }

        if (bounds.equals(manager.lastBounds) || manager.shownLayers.size() <= 0)
        {
            return;
        }

        OverlayFetch fetch = new OverlayFetch(manager.cookie, manager.listener);
        fetch.overlayLayers = manager.shownLayers;
        fetch.bounds = bounds;
        fetch.width = manager.overlayWidth;
        fetch.height = manager.overlayHeight;

        // The fetch is listed and observed before the requests are enqueued, so update can find it
        // once the callbacks notify.
        manager.fetches.add(fetch);
        fetch.addObserver(manager);

        if (fetch.overlayLayers.size() == 0 || fetch.width == 0 || fetch.height == 0 || fetch.bounds == null)
        {
            throw new RuntimeException("OverlayFetch not built correctly");
        }

        fetch.clearBitmaps();

        // The bbox order is west longitude, south latitude, east longitude, north latitude, e.g.
        // "-97.8,30.2,-97.6,30.4".
        String boundingBox = Joiner.on(",").join(fetch.bounds.southwest.longitude, fetch.bounds.southwest.latitude, fetch.bounds.northeast.longitude, fetch.bounds.northeast.latitude);
        String mapOverlayUrl = XomeApplication.getAppConfig().getEnvironment().getMapOverlayUrl();

        String boundaryLayerNames = "";
        String boundaryLayersSourcesNames = "";
        String labelLayers = "";
        String labelLayerSources = "";
        // Builds comma-separated lists of boundary layer names and their styles, one entry per
        // selected layer in list order. The loop adds a trailing comma that is cut off just below.
        for (GroundOverlay currentFetch : fetch.overlayLayers)
        {
            boundaryLayerNames = boundaryLayerNames + layerSources.get(currentFetch)[0] + ",";
            boundaryLayersSourcesNames += layerSources.get(currentFetch)[1] + ",";
        }
        if (fetch.overlayLayers.size() != 0)
        {
            boundaryLayerNames = boundaryLayerNames.substring(0, boundaryLayerNames.length() - 1);
            boundaryLayersSourcesNames = boundaryLayersSourcesNames.substring(0, boundaryLayersSourcesNames.length() - 1);
        }

        Qmap<String, String> params = Qmap.newMap();
        params.with("bbox", boundingBox)
                .with("width", String.valueOf(fetch.width))
                .with("height", String.valueOf(fetch.height))
                .with("layers", boundaryLayerNames)
                .with("sld", boundaryLayersSourcesNames)
                .with("SS_CANDY", fetch.cookie)
                .with("uid", "YOUR_MAP_SERVICE_UID");

        Image.Api.getImage(mapOverlayUrl, params).enqueue(new BoundaryBitmapCallback(fetch));
        // The label request copies every boundary parameter and then overwrites only layers and
        // sld, so both images share the same bbox and size.
        Qmap<String, String> params2 = Qmap.newMap();
        params2.putAll(params);
        // Same joining as for the boundaries, but using the label entries at indices 2 and 3.
        for (GroundOverlay currentFetch : fetch.overlayLayers)
        {
            labelLayers = labelLayers + layerSources.get(currentFetch)[2] + ",";
            labelLayerSources += layerSources.get(currentFetch)[3] + ",";
        }
        if (fetch.overlayLayers.size() != 0)
        {
            labelLayers = labelLayers.substring(0, labelLayers.length() - 1);
            labelLayerSources = labelLayerSources.substring(0, labelLayerSources.length() - 1);
        }
        params2.with("layers", labelLayers);
        params2.with("sld", labelLayerSources);

        Image.Api.getImage(mapOverlayUrl, params2).enqueue(new LabelBitmapCallback(fetch));
        // Set only after both requests are enqueued; an early return above leaves the previous
        // bounds in place.
        manager.lastBounds = bounds;
    }

    /**
     * Called through Observable by a fetch that has changed. Fetches newer than this one stay
     * registered, so their later results can still replace these overlays.
     */
    @Override
    public void update(Observable o, Object arg)
    {

        Preconditions.checkState(fetches.contains(o));

        OverlayFetch fetch = (OverlayFetch) o;
        // Older fetches still in flight are dropped so their late images never replace this one.
        int index = fetches.indexOf(fetch);
        for (int i = 0; i <= index; i++)
        {
            fetches.get(i).deleteObserver(this);
        }
        fetches.subList(0, index + 1).clear();

        // Old overlays go first, so at most one boundary and one label overlay are on the map at a
        // time.
        removeOverlays();

        if (fetch.boundaryBitmap != null)
        {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(fetch.boundaryBitmap);
            // Both images use the fetch's own bounds, not the current camera, so they line up with
            // the region they were rendered for.
            GroundOverlayOptions options = new GroundOverlayOptions().image(descriptor).positionFromBounds(fetch.bounds).transparency(0.25f);
            addedOverlays.add(googleMap.addGroundOverlay(options));
        }
        if (fetch.labelBitmap != null)
        {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(fetch.labelBitmap);
            GroundOverlayOptions options = new GroundOverlayOptions().image(descriptor).positionFromBounds(fetch.bounds).transparency(0.25f);
            addedOverlays.add(googleMap.addGroundOverlay(options));
        }
    }

    /**
     * Resetting lastBounds makes sure the next request is not skipped as a repeat of the old view.
     */
    public void clearLayers()
    {
        shownLayers.clear();
        lastBounds = null;
        removeOverlays();
    }

    /**
     * Stores a shallow copy, so later changes to the caller's list do not change the shown layers.
     */
    public void showLayer(ArrayList<GroundOverlay> groundOverlay)
    {
        clearLayers();
        shownLayers = (ArrayList<GroundOverlay>) groundOverlay.clone();
        scheduleUpdate();
        zoomPromptPending = true;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public ArrayList<GroundOverlay> getShownLayer()
    {
        return shownLayers;
    }

    /**
     * One pair of boundary and label image requests for a single region and size. The manager
     * observes it until its result is applied or a newer fetch is applied.
     */
    public static class OverlayFetch extends Observable
    {
        public final String cookie;
        public final BitMapResponseObserver listener;

        public ArrayList<GroundOverlay> overlayLayers = new ArrayList<>();
        public LatLngBounds bounds;
        public int width;
        public int height;

        public Bitmap boundaryBitmap;
        public Bitmap labelBitmap;

        public OverlayFetch(String cookie, BitMapResponseObserver listener)
        {
            this.cookie = cookie;
            this.listener = listener;
        }


        /**
         * Observable.setChanged is protected; making it public lets code outside this class mark
         * the fetch changed before notifying observers.
         */
        public void setChanged()
        {
            super.setChanged();
        }

        /**
         * Recycles each bitmap that is present and sets it to null, so both slots are empty before
         * new images arrive.
         */
        public void clearBitmaps()
        {
            if (boundaryBitmap != null)
            {
                boundaryBitmap.recycle();
                boundaryBitmap = null;
            }

            if (labelBitmap != null)
            {
                labelBitmap.recycle();
                labelBitmap = null;
            }
        }
    }

    /**
     * Callback for each fetched image, together with the bounds that image covers.
     */
    public interface BitMapResponseObserver
    {
        void onBoundaryBitMapFetched(Bitmap boundBitMap, LatLngBounds bounds);

        void onLabelBitMapFetched(Bitmap labelBitMap, LatLngBounds latLngBounds);
    }

}
