/*
 * A Gson type token that keeps the ArrayList<GroundOverlay> element type for parsing the saved
 * layer list.
 */
package com.rentalia.ui.map;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ShownLayersType extends TypeToken<ArrayList<GroundOverlay>> {
}
