/*
 * Shows a dialog in which the user picks the map type, boundary overlays and point-of-interest
 * categories, editing one MapOptions object that arrives as a serialized argument under
 * "mapState". onCreate takes that object from the arguments or, after recreation, from saved
 * state. onCreateView builds one row per overlay and per POI type and wires every control to
 * change options and then redraw the check marks or buttons through the update methods, which
 * onResume also runs so the views match options. Each click logs a metric event, named from the
 * key lists by row index. OK hands the edited options to a listener and closes the dialog, while
 * Cancel only closes it.
 */
package com.rentalia.ui.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentalia.R;
import com.rentalia.ui.SuperDialogFragment;
import com.rentalia.ui.map.MapOptions.MapType;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

import java.util.ArrayList;
import java.util.Arrays;

public class LayersFragmentDlg extends SuperDialogFragment {

    public static final String TAG = LayersFragmentDlg.class.getSimpleName();

    /**
     * Callback that receives the edited options when OK is pressed; it is used only when
     * getListener, which is consulted first, returns null.
     */
    public interface LayerOptionsSelectedListener {
        void onLayerOptionsSelected(MapOptions options);
    }

    /**
     * Replaced in onCreate by the deserialized options; every control edits this object, and OK
     * passes this same instance to the listener.
     */
    public MapOptions options = new MapOptions();
    public ImageView poiExtendAngle;

    /**
     * Indexed by MapType.getValue(), so each MapType value must map to 0, 1 or 2; onCreateView
     * fills the entries before any update call reads them.
     */
    public final TextView[] mapTypeButtons = new TextView[3];
    /**
     * Sized in onCreateView; entry i is the check mark of the row for GroundOverlay.valueOf(i).
     */
    public ImageView[] overlayCheckViews;
    /**
     * Sized in onCreateView; entry i is the check mark of the row for PoiMarkerType.valueOf(i).
     */
    public ImageView[] poiCheckViews;
    public ScrollView scrollView;
    /**
     * Half the dialog root's height, refreshed on each layout; it is how far the scroll view moves
     * when the POI list is expanded.
     */
    public int scrollOffset;
    /**
     * Pixel limits from dimension resources; the window is shrunk to them when the laid-out root
     * exceeds either one.
     */
    public int maxWidth;
    public int maxHeight;
    public LinearLayout poiLayout;

    public LayerOptionsSelectedListener listener;

    /**
     * Metric event names read with get(rowIndex), entry i naming overlay row i; the NUM_OVERLAYS
     * row count must not exceed these six entries, or get throws.
     */
    public static final ArrayList<String> overlaySelectedKeys = new ArrayList<>(Arrays.asList(
            "layers_parcel_lines_selected",
            "layers_neighborhoods_selected",
            "layers_subdivisions_selected",
            "layers_elementary_schools_selected",
            "layers_middle_schools_selected",
            "layers_high_schools_selected"));

    public static final ArrayList<String> overlayUnselectedKeys = new ArrayList<>(Arrays.asList(
            "layers_parcel_lines_unselected",
            "layers_neighborhoods_unselected",
            "layers_subdivisions_unselected",
            "layers_elementary_schools_unselected",
            "layers_middle_schools_unselected",
            "layers_high_schools_unselected"));

    /**
     * Sixteen event names, entry i for PoiMarkerType.valueOf(i); the NUM_POIS row count must not
     * exceed that count, and the unselected list must keep the same order.
     */
    public static final ArrayList<String> poiSelectedKeys = new ArrayList<>(Arrays.asList(
            "layers_poi_child_care_selected",
            "layers_poi_schools_selected",
            "layers_poi_restaurants_selected",
            "layers_poi_shopping_selected",
            "layers_poi_groceries_selected",
            "layers_poi_bank_selected",
            "layers_poi_entertainment_selected",
            "layers_poi_medical_selected",
            "layers_poi_transportation_selected",
            "layers_poi_hotel_selected",
            "layers_poi_worship_selected",
            "layers_poi_police_department_selected",
            "layers_poi_fire_department_selected",
            "layers_poi_library_selected",
            "layers_poi_mailing_selected",
            "layers_poi_cultural_selected"
    ));


    public static final ArrayList<String> poiUnselectedKeys = new ArrayList<>(Arrays.asList(
            "layers_poi_child_care_unselected",
            "layers_poi_schools_unselected",
            "layers_poi_restaurants_unselected",
            "layers_poi_shopping_unselected",
            "layers_poi_groceries_unselected",
            "layers_poi_bank_unselected",
            "layers_poi_entertainment_unselected",
            "layers_poi_medical_unselected",
            "layers_poi_transportation_unselected",
            "layers_poi_hotel_unselected",
            "layers_poi_worship_unselected",
            "layers_poi_police_department_unselected",
            "layers_poi_fire_department_unselected",
            "layers_poi_library_unselected",
            "layers_poi_mailing_unselected",
            "layers_poi_cultural_unselected"
    ));

    /**
     * Shows a row's check only when its overlay is in the selection; hidden checks use GONE, which
     * also frees their space, unlike the POI checks, which use INVISIBLE.
     */
    public final void updateOverlayVisibility() {
        ArrayList<GroundOverlay> selected = options.getSelectedGroundOverlay();
        for (int i = 0; i < overlayCheckViews.length; i++) {
            overlayCheckViews[i].setVisibility(selected.size() > 0
                    && selected.contains(GroundOverlay.valueOf(i))
                    ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateMapTypeButtons() {
        for (MapType type : MapType.values()) {
            mapTypeButtons[type.getValue()].setSelected(type == options.getSelectedMapType());
            // The current type gets white text along with its selected state, and the others get
            // black.
            int textColor = getResources().getColor(type == options.getSelectedMapType() ? android.R.color.white : android.R.color.black);
            mapTypeButtons[type.getValue()].setTextColor(textColor);
        }
    }

    /**
     * Hides every POI check first and then shows those for the selected types, so checks for
     * removed types are cleared too.
     */
    public final void updatePoiVisibility() {
        for (ImageView view : poiCheckViews) {
            view.setVisibility(View.INVISIBLE);
        }

        for (PoiMarkerType selected : options.getSelectedPois()) {
            poiCheckViews[selected.getValue()].setVisibility(View.VISIBLE);
        }
    }

    /**
     * The options travel in the arguments Bundle under "mapState", the key that onCreate reads
     * back.
     */
    public static LayersFragmentDlg newInstance(MapOptions options) {
        Bundle args = new Bundle();
        LayersFragmentDlg fragment = new LayersFragmentDlg();
        args.putSerializable("mapState", options);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The listener is stored only in a field and not in the Bundle, so a fragment recreated by the
     * system starts without it, and OK then depends on getListener.
     */
    public static LayersFragmentDlg newInstance(MapOptions options, LayerOptionsSelectedListener listener) {
        Bundle args = new Bundle();
        LayersFragmentDlg fragment = new LayersFragmentDlg();
        args.putSerializable("mapState", options);
        fragment.setArguments(args);
        fragment.listener = listener;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null saved state means a first creation, so the arguments are used; otherwise the copy
        // written by onSaveInstanceState is used, keeping edits made before recreation.
        if (null == savedInstanceState) {
            options = (MapOptions) getArguments().getSerializable("mapState");
        } else {
            options = (MapOptions) savedInstanceState.getSerializable("mapState");
        }
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().setTitle(R.string.map_layers_title);
        View v = inflater.inflate(R.layout.fragment_layers_dlg, container);
        scrollView = (ScrollView) v.findViewById(R.id.scrollview);
        maxWidth = getResources().getDimensionPixelSize(R.dimen.layers_dlg_maxwidth);
        maxHeight = getResources().getDimensionPixelSize(R.dimen.layers_dlg_maxheight);

        v.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Example: with maxHeight 900 and a root laid out 1200 tall and narrower than
                // maxWidth, scrollOffset becomes 600 and only params.height is set to 900.
                scrollOffset = v.getHeight() / 2;
                if (v.getWidth() > maxWidth || v.getHeight() > maxHeight) {
                    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                    if (v.getWidth() > maxWidth) {
                        params.width = maxWidth;
                    }
                    if (v.getHeight() > maxHeight) {
                        params.height = maxHeight;
                    }
                    // Reached only when a limit is exceeded, so a dialog within both limits keeps
                    // the size its layout gives it.
                    getDialog().getWindow().setAttributes(params);
                }
            }
        });


        // Boundaries
        LinearLayout overlaysLayout = (LinearLayout) v.findViewById(R.id.layers);
        // One row is built for each index from 0 up to the NUM_OVERLAYS value, and
        // GroundOverlay.valueOf(i) supplies the row's icon and label.
        overlayCheckViews = new ImageView[GroundOverlay.NUM_OVERLAYS.getValue()];
        for (int i = 0; i < overlayCheckViews.length; i++) {
            final View itemView = View.inflate(getActivity(), R.layout.item_layer, null);
            overlaysLayout.addView(itemView);
            // The tag carries the row index to the click handler, which reads it back to find the
            // overlay and the metric key.
            itemView.setTag(i);

            GroundOverlay overlay = GroundOverlay.valueOf(i);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.layer_icon);
            imageView.setImageDrawable(getResources().getDrawable(overlay.getIconResource()));

            TextView textView = (TextView) itemView.findViewById(R.id.layer_text);
            textView.setText(overlay.getStringResource());

            overlayCheckViews[i] = (ImageView) itemView.findViewById(R.id.layer_check);

            itemView.findViewById(R.id.item_layer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int rowIndex = (int) itemView.getTag();
                    GroundOverlay overlay = GroundOverlay.valueOf(rowIndex);
                    // A clone is edited and passed to setGroundLayer, so the list held by options
                    // is replaced as a whole and never changed in place here.
                    ArrayList<GroundOverlay> selected = (ArrayList<GroundOverlay>) options.getSelectedGroundOverlay().clone();
                    if (options.getSelectedGroundOverlay().contains(overlay)) {
                        MetricEventLogger.googleEvent(overlayUnselectedKeys.get(rowIndex));
                        selected.remove(overlay);
                        options.setGroundLayer(selected);
                    } else {
                        MetricEventLogger.googleEvent(overlaySelectedKeys.get(rowIndex));
                        selected.add(overlay);
                        options.setGroundLayer(selected);
                    }
                    // Redraws every overlay check from options, not only the check of this row.
                    updateOverlayVisibility();
                }
            });
        }

        // POIs
        RelativeLayout extendHolder = (RelativeLayout) v.findViewById(R.id.poi_extend_holder);
        // The listener reads poiLayout and poiExtendAngle, which are assigned further down; this
        // works because no click can arrive before onCreateView returns.
        extendHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE means collapsed: expanding shows the list, points the arrow down and
                // scrolls by scrollOffset, while collapsing hides the list and points the arrow
                // up.
                if (poiLayout.getVisibility() == View.GONE) {
                    MetricEventLogger.googleEvent("layers_poi_expanded");
                    poiLayout.setVisibility(View.VISIBLE);
                    poiExtendAngle.setBackgroundResource(R.drawable.angle_down);
                    // Posted rather than run at once, so the scroll happens after this click
                    // handler returns and the newly shown list can be laid out first.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.smoothScrollBy(0, scrollOffset);
                        }
                    });
                } else {
                    MetricEventLogger.googleEvent("layers_poi_collapsed");
                    poiLayout.setVisibility(View.GONE);
                    poiExtendAngle.setBackgroundResource(R.drawable.angle_up);
                }
            }
        });

        poiExtendAngle = (ImageView) v.findViewById(R.id.poi_extend_angle);
        poiExtendAngle.setBackgroundResource(R.drawable.angle_down);

        poiLayout = (LinearLayout) v.findViewById(R.id.poi);
        // Same pattern as the overlay rows, sized by NUM_POIS and mapped through
        // PoiMarkerType.valueOf(i).
        poiCheckViews = new ImageView[PoiMarkerType.NUM_POIS.getValue()];
        for(int i = 0; i < poiCheckViews.length; i++) {
            final View itemView = View.inflate(getActivity(), R.layout.item_layer_poi, null);
            poiLayout.addView(itemView);
            itemView.setTag(i);

            PoiMarkerType poi = PoiMarkerType.valueOf(i);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.poi_icon);
            imageView.setImageDrawable(getResources().getDrawable(poi.getIconResource()));

            TextView textView = (TextView) itemView.findViewById(R.id.poi_text);
            textView.setText(poi.getStringResource());

            poiCheckViews[i] = (ImageView) itemView.findViewById(R.id.poi_check);

            itemView.findViewById(R.id.item_poi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int rowIndex = (int) itemView.getTag();
                    PoiMarkerType poiType = PoiMarkerType.valueOf(rowIndex);
                    // Unlike the overlays, POI changes go through addPoi and removePoi, and only
                    // this row's check is updated; INVISIBLE keeps the check's space.
                    if (options.getSelectedPois().contains(poiType)) {
                        MetricEventLogger.googleEvent(poiUnselectedKeys.get(rowIndex));
                        options.removePoi(poiType);
                        poiCheckViews[rowIndex].setVisibility(View.INVISIBLE);
                    } else {
                        MetricEventLogger.googleEvent(poiSelectedKeys.get(rowIndex));
                        options.addPoi(poiType);
                        poiCheckViews[rowIndex].setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        View clearAll = v.findViewById(R.id.clear_all_button);
        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears options, then redraws the overlay and POI checks to match.
                options.clearAll();
                updateOverlayVisibility();
                updatePoiVisibility();
            }
        });

        // The local type is reused for each of the three buttons, so each button lands in its
        // MapType.getValue() slot; every handler sets its fixed type and then redraws all three
        // buttons.
        MapType type = MapType.STANDARD;
        mapTypeButtons[type.getValue()] = (TextView) v.findViewById(R.id.standard_map_button);
        mapTypeButtons[type.getValue()].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MetricEventLogger.googleEvent("layers_standard_map_selected");
                MapType currType = MapType.STANDARD;
                options.setMapType(currType);
                updateMapTypeButtons();
            }
        });

        type = MapType.SATELLITE;
        mapTypeButtons[type.getValue()] = (TextView) v.findViewById(R.id.satellite_map_button);
        mapTypeButtons[type.getValue()].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MetricEventLogger.googleEvent("layers_standard_satellite_map_selected");
                MapType currType = MapType.SATELLITE;
                options.setMapType(currType);
                updateMapTypeButtons();
            }
        });

        type = MapType.HYBRID;
        mapTypeButtons[type.getValue()] = (TextView) v.findViewById(R.id.hybrid_map_button);
        mapTypeButtons[type.getValue()].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MetricEventLogger.googleEvent("layers_hybrid_map_selected");
                MapType currType = MapType.HYBRID;
                options.setMapType(currType);
                updateMapTypeButtons();
            }
        });

        View ok = v.findViewById(R.id.ok_button);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MetricEventLogger.googleEvent("layers_okay_clicked");
                // A listener from getListener takes precedence and the field set by newInstance is
                // the fallback; with neither, the options are not passed on, but the dialog still
                // closes.
                LayerOptionsSelectedListener optionsSelectedListener = getListener(LayerOptionsSelectedListener.class);
                if (null == optionsSelectedListener) {
                    optionsSelectedListener = listener;
                }
                if (null != optionsSelectedListener) {
                    optionsSelectedListener.onLayerOptionsSelected(options);
                }
                dismiss();
            }
        });

        // Cancel closes the dialog without calling any listener.
        View close = v.findViewById(R.id.cancel_button);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MetricEventLogger.googleEvent("layers_cancel_clicked");
                dismiss();
            }
        });


        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onCreateView has filled the view arrays, so the checks and buttons reflect
        // options on first show and after recreation.
        updateOverlayVisibility();
        updatePoiVisibility();
        updateMapTypeButtons();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads, so the current selections survive
        // recreation.
        outState.putSerializable("mapState", options);
    }

}
