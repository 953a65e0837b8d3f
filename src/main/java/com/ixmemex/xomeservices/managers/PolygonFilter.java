/*
 * Builds, from a list of at least three vertices, a private closed copy of the polygon, its
 * latitude and longitude bounding box, and one Line per edge whose end points differ in latitude.
 * The copy is closed by appending the first vertex when the last does not equal it. Line carries
 * no data, so only the number of entries in lines reflects the edges.
 */
package com.ixmemex.xomeservices.managers;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class PolygonFilter {
    /**
     * Holds one entry per polygon edge that is not horizontal in latitude.
     */
    public final ArrayList<Line> lines;
    /**
     * This copy is closed, so its first and last vertices are equal.
     */
    public final ArrayList<LatLng> polygon;
    public double maxLatitude;
    public double minLatitude;
    public double maxLongitude;
    public double minLongitude;

    public static class Line {
    }

    /**
     * Guava throws NullPointerException for a null list and IllegalArgumentException for fewer
     * than three vertices.
     */
    public PolygonFilter(List<LatLng> polygon) {
        // The bounds start at the opposite extremes (-Double.MAX_VALUE and Double.MAX_VALUE), so
        // the first vertex sets all four.
        double maxLatitude = -1.7976931348623157E308d;
        double maxLongitude = -1.7976931348623157E308d;
        double minLatitude = Double.MAX_VALUE;
        double minLongitude = Double.MAX_VALUE;

        Preconditions.checkNotNull(polygon);
        Preconditions.checkArgument(polygon.size() >= 3);

        // Copying keeps the closing vertex added below out of the caller's list.
        this.polygon = new ArrayList<>(polygon);

        // Bounding box of the vertices
        for (LatLng vertex : this.polygon) {
            if (vertex.latitude < minLatitude) {
                minLatitude = vertex.latitude;
            }
            if (vertex.latitude > maxLatitude) {
                maxLatitude = vertex.latitude;
            }

            if (vertex.longitude < minLongitude) {
                minLongitude = vertex.longitude;
            }
            if (vertex.longitude > maxLongitude) {
                maxLongitude = vertex.longitude;
            }
        }

        this.maxLatitude = maxLatitude;
        this.maxLongitude = maxLongitude;
        this.minLatitude = minLatitude;
        this.minLongitude = minLongitude;

        // Close the polygon
        if (!this.polygon.get(0).equals(this.polygon.get(this.polygon.size() - 1))) {
            this.polygon.add(this.polygon.get(0));
        }

        // One line per edge whose end points differ in latitude
        lines = new ArrayList<>();
        LatLng previous = null;
        for (LatLng vertex : this.polygon) {
            // Edges are consecutive vertex pairs. For (0,0),(0,1),(1,1),(0,0), the first edge
            // keeps latitude 0 and is skipped, and the other two add a line each, giving 2.
            if (previous != null && previous.latitude != vertex.latitude) {
                lines.add(new Line());
            }
            previous = vertex;
        }
    }

    /**
     * Returns the internal closed list itself, not a copy.
     */
    public List<LatLng> getPolygon() {
        return polygon;
    }
}
