/*
 * Lets the user trace a shape with a finger on the map and then filters listing searches to that
 * shape. Every transition goes through updateState, which sets the draw controls' look, runs the
 * work for the new state and then reports the state to the subclass through onDrawState. While the
 * state is DRAWING, touches on the draw frame become map coordinates in drawnPoints and are shown
 * as a polyline. Lifting the finger moves to SUCCESS, which turns the points into a polygon, zooms
 * to it and searches inside it; a shape that is too small, or a later camera move that leaves it
 * out of view, leads to CANCELLED, which clears the shape and searches without it.
 */
package com.rentalia.ui.map2.controllers;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.common.collect.Lists;
import com.rentalia.R;
import com.rentalia.ui.map2.Bounds;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.models.red.SearchCriteria;

import java.util.List;

public abstract class PolygonDrawerController extends MapController2 implements View.OnClickListener, View.OnTouchListener {

    /**
     * STOP is the initial state, DRAWING records touches, SUCCESS holds a usable polygon, and
     * CANCELLED means the shape was discarded.
     */
    public enum State{STOP, DRAWING, SUCCESS, CANCELLED}

    /**
     * Bundle key read by the constructor to bring back the selected draw button after the activity
     * is recreated.
     */
    public static final String IS_MAP_DRAW_ACTIVE = "DrawActive";

    public Context context;
    public State state = State.CANCELLED;
    public View.OnClickListener userClickListener;

    public ViewGroup drawFrame;
    public ViewGroup mapTools;
    public View nearMeOption;
    public View drawButton;
    public ImageView drawIcon;
    public TextView drawText;
    public View layersButton;

    /**
     * Set by the draw button and the saved-state restore; it is kept apart from state, so it can
     * be true while state is STOP.
     */
    public boolean drawActive;

    /**
     * Map coordinates in touch order; null until the first touch of a drawing and again after
     * onClear.
     */
    public List<LatLng> drawnPoints;
    /**
     * Non-null only after finishDrawing accepted the shape; onCameraIdle and areBoundsStillVisible
     * test it.
     */
    public LatLngBounds drawnBounds;
    public Polyline drawnPolyline;
    public Polygon drawnPolygon;

    public final double minBoundsSpan = 0.0008; //when latitude or longitude of the drawn bounds span is less than this value, it is nullified
    /**
     * Length of the toolbar fade in applyDrawUiState, in milliseconds.
     */
    public final int animationDuration = 300;

    public PolygonDrawerController(AppCompatActivity activity, Bundle savedInstanceState) {

        context = activity.getBaseContext();

        drawFrame = (ViewGroup)activity.findViewById(R.id.draw_frame);
        drawFrame.setVisibility(View.GONE);
        // The frame gets the touches that make up a drawing, but only while applyDrawUiState shows
        // it.
        drawFrame.setOnTouchListener(this);

        mapTools = (ViewGroup)activity.findViewById(R.id.map_tools);
        drawIcon = (ImageView)activity.findViewById(R.id.draw_icon);
        drawText = (TextView)activity.findViewById(R.id.draw_text);
        nearMeOption = mapTools.findViewById(R.id.nearMeOption);
        drawButton = mapTools.findViewById(R.id.draw);
        layersButton = mapTools.findViewById(R.id.layers);

        drawButton.setOnClickListener(this);
        nearMeOption.setOnClickListener(this);
        layersButton.setOnClickListener(this);

        //Initialize state
        updateState(State.STOP);

        // After a restore the draw control shows its cancel look and is selected, yet the draw
        // frame stays hidden and state stays STOP, so no points are recorded until the user acts.
        if(null != savedInstanceState && savedInstanceState.getBoolean(IS_MAP_DRAW_ACTIVE, false)){
            drawActive = true;
            applyDrawUiState(true, true, false);
            drawButton.setSelected(true);
        }
    }

    /**
     * With drawnPoints cleared to null first, the search that follows runs MAP_MOVE_SESSION with a
     * null polygon filter.
     */
    public final void resetDrawing() {
        drawButton.setSelected(false);
        onClear(); //will clear the drawnPoints and bounds and their graphics
        searchWithinPolygon(false);
    }

    /**
     * Returns true only in SUCCESS when the drawn bounds are still visible according to Bounds;
     * when they are not, it cancels the drawing as a side effect before returning false.
     */
    public boolean areBoundsStillVisible() {
        if (state == State.SUCCESS) {
            if (null != getDrawnBounds()) {

                LatLngBounds currentlyVisibleBounds = map.getProjection().getVisibleRegion().latLngBounds;

                if (Bounds.areBoundsStillVisible(currentlyVisibleBounds, getDrawnBounds())) {
                    return true;
                } else {
                    //user scrolled or zoomed, so we need to cancel their drawing operation
                    updateState(State.CANCELLED);
                }
            }
        }
        return false;
    }

    public final void activateDrawButton(){
        drawButton.setSelected(true);
    }

    public final void deactivateDrawButton(){
        drawButton.setSelected(false);
        onClear();
    }

    /**
     * Runs on entering SUCCESS. For example, four points whose longitudes range from -3.7000 to
     * -3.7005 span 0.0005, which is below minBoundsSpan, so the bounds are dropped and the drawing
     * is cancelled.
     */
    public final void finishDrawing(){

        LatLngBounds bounds = null;

        // LatLngBounds is represented by two lat/lng points
        if (drawnPoints.size() > 3) {

            // more than three points are required to use the polygon

            Bounds.Builder boundsBuilder = new Bounds.Builder();
            for (LatLng point: drawnPoints) {
                boundsBuilder.include(point); //calculate bounds from points
            }
            bounds = boundsBuilder.build();

            double longitudeSpan = Math.abs(bounds.northeast.longitude - bounds.southwest.longitude);
            double latitudeSpan = Math.abs(bounds.northeast.latitude - bounds.southwest.latitude);

            if (longitudeSpan < minBoundsSpan || latitudeSpan < minBoundsSpan) {
                bounds = null; // if the bounds span is too little, don't use it
            }
        }

        drawnBounds = bounds;

        if (bounds != null) {

            // The polygon takes the place of the polyline, and drawPolygon removes it.
            drawnPolygon = drawPolygon();

            // a LatLngBounds is drawn, now zoom to the drawn marks
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(drawnBounds, 0));
            searchWithinPolygon(true);
        } else {
            //we can't use the polygon
            //cancel current drawing
            updateState(State.CANCELLED);
        }
    }

    /**
     * The new line is added before the old one is removed, so each touch point redraws the whole
     * path from drawnPoints. The caller must store the return value in drawnPolyline, or the next
     * call cannot remove it.
     */
    public final Polyline drawPolyline(){
        PolylineOptions options = new PolylineOptions();
        options.addAll(drawnPoints);
        options.width(4f);
        options.color(Color.BLACK);
        options.geodesic(true);

        Polyline polyline = map.addPolyline(options);

        if(null != drawnPolyline) {
            drawnPolyline.remove();
        }
        return polyline;
    }

    public final Polygon drawPolygon(){
        PolygonOptions options = new PolygonOptions();
        options.addAll(drawnPoints);
        options.strokeColor(Color.BLACK);
        options.strokeWidth(4f);
        options.fillColor(context.getResources().getColor(R.color.transparent_light_blue));
        options.geodesic(true);

        Polygon polygon = map.addPolygon(options);

        if(null != drawnPolyline) {
            drawnPolyline.remove();
            drawnPolyline = null;
        }
        if (null != drawnPolygon) {
            drawnPolygon.remove();
            drawnPolygon = null;
        }

        return polygon;
    }

    /**
     * True searches a fresh copy of the listing criteria limited to the drawn points; false
     * searches the map-move session with whatever drawnPoints holds now.
     */
    public final void searchWithinPolygon(boolean userDrawnFilter) {

        ListingSearchManager searchManager = XomeServiceRegistry.getService(ListingSearchManager.class);

        // LISTING_SESSION's criteria are copied with deepClone into MAP_DRAW_SESSION, so the polygon and
        // bounds set next do not change LISTING_SESSION. MAP_MOVE_SESSION then shares MAP_DRAW_SESSION's criteria
        // object.
        if (userDrawnFilter) {
            ListingSearchSession currentSession = searchManager.get(ListingSearchManager.LISTING_SESSION);

            SearchCriteria currentSearchCriteria = currentSession.getSearchCriteria();
            ListingSearchSession nextSession = searchManager.get(ListingSearchManager.MAP_DRAW_SESSION);

            nextSession.setSearchCriteria(currentSearchCriteria.deepClone());
            nextSession.setPolygonFilter(drawnPoints);
            nextSession.getSearchCriteria().setSearchBounds(getMapBounds());

            searchManager.search(ListingSearchManager.MAP_DRAW_SESSION);

            searchManager.get(ListingSearchManager.MAP_MOVE_SESSION).setSearchCriteria(nextSession.getSearchCriteria());
        } else {

            ListingSearchSession currentSession = searchManager.get(ListingSearchManager.MAP_MOVE_SESSION);
            currentSession.setPolygonFilter(drawnPoints);

            searchManager.search(ListingSearchManager.MAP_MOVE_SESSION);

            searchManager.get(ListingSearchManager.MAP_MOVE_SESSION).setSearchCriteria(currentSession.getSearchCriteria());
        }
    }

    public LatLngBounds getDrawnBounds() {
        return drawnBounds;
    }

    public State getState() {
        return state;
    }

    public final void applyDrawUiState(boolean drawingFinishedOrStopped, boolean cancelButtonVisible, boolean drawMarksVisible) {

        // Fades from the current alpha instead of a fixed start, so a fade that is cut off by a
        // quick change of state does not jump.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mapTools, View.ALPHA, mapTools.getAlpha(), drawingFinishedOrStopped ? 1f : 0f);
        anim.setDuration(animationDuration);
        anim.start();

        nearMeOption.setClickable(drawingFinishedOrStopped);
        drawButton.setClickable(drawingFinishedOrStopped);
        layersButton.setClickable(drawingFinishedOrStopped);
        // The draw frame is visible only while drawing, so it takes map touches only then and the
        // map can pan the rest of the time.
        drawFrame.setVisibility(drawMarksVisible ? View.VISIBLE : View.GONE);
        drawIcon.setImageResource(cancelButtonVisible ? R.drawable.ic_close_white_24dp : R.drawable.draw);
        drawText.setText(cancelButtonVisible ? R.string.cancel : R.string.draw);
    }

    public boolean isDrawActive(){
        return drawActive;
    }

    public boolean isDrawing() {
        return state == State.DRAWING;
    }

    /**
     * Cancels only when the drawn bounds and the visible region do not overlap at all. For
     * example, a shape whose northeast longitude is west of the view's southwest longitude is
     * entirely off screen.
     */
    @Override
    public void onCameraIdle() {
        if (drawnPoints != null && drawnBounds != null) {
            LatLngBounds currentlyVisibleBounds = map.getProjection().getVisibleRegion().latLngBounds;
            if (drawnBounds.northeast.longitude < currentlyVisibleBounds.southwest.longitude
                    ||
                    drawnBounds.northeast.latitude < currentlyVisibleBounds.southwest.latitude
                    ||
                    drawnBounds.southwest.longitude > currentlyVisibleBounds.northeast.longitude
                    ||
                    drawnBounds.southwest.latitude > currentlyVisibleBounds.northeast.latitude) {
                updateState(State.CANCELLED);
            }
        }
    }

    public void onClear() {
        drawnPoints = null;
        if (drawnPolygon != null) {
            drawnPolygon.remove();
            drawnPolygon = null;
        }
        if (drawnPolyline != null) {
            drawnPolyline.remove();
            drawnPolyline = null;
        }
        drawnBounds = null;
    }

    @Override
    public void onClick(View view) {
        int buttonId = view.getId();
        switch (buttonId) {
            case R.id.nearMeOption:
                // Taps on nearMeOption and layers are passed straight to the listener; this class
                // adds no behaviour of its own.
                if(null != userClickListener) userClickListener.onClick(view);
                break;
            case R.id.draw:
                // The selected flag toggles the mode: a selected button cancels the drawing and an
                // unselected one starts a new drawing. The listener is called before the state
                // change in both cases.
                if (drawButton.isSelected()) {
                    drawActive = false;
                    if (null != userClickListener) userClickListener.onClick(view);
                    updateState(State.CANCELLED);
                } else {
                    drawActive = true;
                    if (null != userClickListener) userClickListener.onClick(view);
                    updateState(State.DRAWING);
                }
                break;
            case R.id.layers:
                if(null != userClickListener) userClickListener.onClick(view);
                break;
        }
    }

    public void onDraw(float touchX, float touchY) {
        if(drawnPoints == null) {
            drawnPoints = Lists.newArrayList(); //start recording clicks
        }

        Point x = new Point();
        // Touch positions come in as fractional pixels and are rounded to the nearest pixel for
        // the map projection, so 10.6 becomes 11.
        x.x = Math.round(touchX);
        x.y = Math.round(touchY);

        LatLng latLng = map.getProjection().fromScreenLocation(x);
        drawnPoints.add(latLng);
        drawnPolyline = drawPolyline();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false outside drawing lets the touch go on to the views below.
        if(state != State.DRAWING) return false; //there is nothing to do here, controller is not in drawing mode

        switch (motionEvent.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                onDraw(motionEvent.getX(), motionEvent.getY());
                break;
            // Lifting the finger ends the stroke; the switch then falls into default, which only
            // breaks.
            case MotionEvent.ACTION_UP:
                updateState(State.SUCCESS); //finish drawing mode
            default: //Return true but do not record additional touchpoints
                break;
        }
        return true;
    }

    public void setDrawActive(boolean drawActive){
        this.drawActive = drawActive;
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        this.userClickListener = onClickListener;
    }

    /**
     * Always hides the draw frame, whatever the state, so drawing cannot go on while the toolbar
     * is shown or hidden here.
     */
    public void showToolbar(boolean visible){
        mapTools.setVisibility(visible ? View.VISIBLE : View.GONE);
        nearMeOption.setClickable(visible);
        drawButton.setClickable(visible);
        layersButton.setClickable(visible);
        drawFrame.setVisibility(View.GONE);
    }

    /**
     * Updates all draw UI elements based on the passed state.
     * Communicates state to subclasses via {@link #onDrawState(State)}.
     */
    public void updateState(State state) {
        // The state is set before the switch, so the methods run below, such as
        // areBoundsStillVisible and isDrawing, already see the new state.
        this.state = state;
        switch (this.state) {
            case STOP:
                applyDrawUiState(true, false, false);
                // Clears any points and shapes without starting a search, unlike CANCELLED.
                deactivateDrawButton();
                break;
            case DRAWING:
                applyDrawUiState(false, true, true);
                activateDrawButton();
                break;
            case SUCCESS:
                applyDrawUiState(true, true, false);
                // finishDrawing may call updateState(CANCELLED) again from inside this call, so
                // the subclass can be told CANCELLED and then SUCCESS, with SUCCESS last even
                // though this.state is CANCELLED.
                finishDrawing();
                break;
            case CANCELLED:
                applyDrawUiState(true, false, false);
                // Resets the shape and searches again without the polygon; the switch then falls
                // into default, which only breaks.
                resetDrawing();
            default:
                break;
        }
        onDrawState(this.state);
    }

    /**
     * Called at the end of every updateState, including the STOP call made from this class's
     * constructor.
     */
    public abstract void onDrawState(State newState);
}
