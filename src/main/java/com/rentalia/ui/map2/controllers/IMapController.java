/*
 * Groups the map-ready, marker-click, map-click, camera-move-started and camera-idle Google Maps
 * callbacks into one controller interface.
 */
package com.rentalia.ui.map2.controllers;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface IMapController extends GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {

}
