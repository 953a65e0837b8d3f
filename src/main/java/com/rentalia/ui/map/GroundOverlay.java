/*
 * Links each selectable map layer to a fixed integer value, an icon drawable and a label string
 * resource. valueOf(int) maps a stored number back to a constant, and returns UNKNOWN for any
 * number that matches no value.
 */
package com.rentalia.ui.map;

import com.rentalia.R;

/*
 *  A map layer, holding in one place:
 *  ---- Layer Description String resource
 *  ---- Layer Icon Resource ID
 *  ---- Layer Enum Value
 */


public enum GroundOverlay
{
    /**
     * UNKNOWN is the fallback from valueOf(int); its 0 resource IDs mean it has no icon or label.
     */
    UNKNOWN                 ( -1, 0, 0),
	PARCEL_LINES            (  0, R.drawable.layers_parcel_lines, R.string.map_parcel_lines),
    NEIGHBORHOODS           (  1, R.drawable.layers_neighborhoods, R.string.map_neighbourhoods),
    SUBDIVISIONS            (  2, R.drawable.layers_subdivisions, R.string.map_subdivisions),
    ELEMENTARY_SCHOOLS      (  3, R.drawable.layers_elementary_school, R.string.map_elementaray_schools),
    MIDDLE_SCHOOLS          (  4, R.drawable.layers_middle_school, R.string.map_middle_schools),
    HIGH_SCHOOLS            (  5, R.drawable.layers_high_school, R.string.map_high_schools),
	/**
	 * NUM_OVERLAYS has value 6, which equals the number of real layers, 0 to 5; it has no
	 * resources, so it marks a count and not a layer.
	 */
	NUM_OVERLAYS            (  6, 0, 0),
    ;

    private GroundOverlay(int value, int iconResource, int stringResource)
    {
        this.value = value;
        this.iconResource = iconResource;
        this.stringResource = stringResource;
    }

    public final int value;
    public final int iconResource;
    public final int stringResource;
    
    /**
     * This overloads the built-in valueOf(String). It is a linear scan, so 3 returns
     * ELEMENTARY_SCHOOLS, 6 returns NUM_OVERLAYS, and 7 returns UNKNOWN.
     */
    public static GroundOverlay valueOf(int value) 
    {
        for (GroundOverlay entry : values())
        {
            if (entry.getValue() == value)
            {
                return entry;
            }
        }
        return UNKNOWN;
    }
    
    public int getIconResource()
    {
    	return iconResource;
    }

    public int getStringResource()
    {
        return stringResource;
    }
    
    public int getValue()
    {
    	return this.value;
    }
}
