/*
 * Connects map click callbacks for polygons, polylines and markers to one
 * Layer.OnFeatureClickListener. Each callback asks the renderer for a feature in the same
 * three-step order and passes the result to the listener. Every click on one of these shapes
 * therefore produces exactly one listener call.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.data.Feature;
import com.google.maps.android.data.Layer;
import com.google.maps.android.data.Renderer;

import java.text.DecimalFormat;

public final class FeatureClickListener implements GoogleMap.OnPolygonClickListener, GoogleMap.OnPolylineClickListener, GoogleMap.OnMarkerClickListener {
    public final Layer.OnFeatureClickListener listener;
    public final Renderer renderer;

    public FeatureClickListener(Renderer renderer, Layer.OnFeatureClickListener onFeatureClickListener) {
        this.renderer = renderer;
        this.listener = onFeatureClickListener;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnPolygonClickListener
    public void onPolygonClick(Polygon polygon) {
        DecimalFormat decimalFormat = Renderer.u;
        Renderer renderer = this.renderer;
        // First lookup is renderer.e on the clicked shape; when that is non-null, it is fetched
        // again and delivered.
        Feature feature = renderer.e(polygon);
        if (feature != null) {
            this.listener.onFeatureClick(this.renderer.e(polygon));
        } else if (this.renderer.d(polygon) != null) {
            this.listener.onFeatureClick(this.renderer.d(polygon));
        } else {
            // Last fallback: the result of renderer.f on the shape is itself passed to renderer.e,
            // and whatever that returns reaches the listener.
            this.listener.onFeatureClick(this.renderer.e(this.renderer.f(polygon)));
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnPolylineClickListener
    public void onPolylineClick(Polyline polyline) {
        DecimalFormat decimalFormat = Renderer.u;
        Renderer renderer = this.renderer;
        // Same order as for polygons: e, then d, then e applied to the result of f.
        Feature feature = renderer.e(polyline);
        if (feature != null) {
            this.listener.onFeatureClick(this.renderer.e(polyline));
        } else if (this.renderer.d(polyline) != null) {
            this.listener.onFeatureClick(this.renderer.d(polyline));
        } else {
            this.listener.onFeatureClick(this.renderer.e(this.renderer.f(polyline)));
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public boolean onMarkerClick(Marker marker) {
        DecimalFormat decimalFormat = Renderer.u;
        Renderer renderer = this.renderer;
        // Markers go through the same three lookups as the other shapes.
        Feature feature = renderer.e(marker);
        if (feature != null) {
            this.listener.onFeatureClick(this.renderer.e(marker));
            // Every branch returns false, which tells GoogleMap the click was not consumed, so the
            // map's default marker handling still runs after the listener.
            return false;
        } else if (this.renderer.d(marker) != null) {
            this.listener.onFeatureClick(this.renderer.d(marker));
            return false;
        } else {
            this.listener.onFeatureClick(this.renderer.e(this.renderer.f(marker)));
            return false;
        }
    }
}
