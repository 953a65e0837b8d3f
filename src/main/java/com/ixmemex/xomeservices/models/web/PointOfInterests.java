/*
 * Groups points of interest under a single pin type code.
 */
package com.ixmemex.xomeservices.models.web;

import java.util.List;

public class PointOfInterests {
    public int pinType;
    public List<PointOfInterest> poi;
}
