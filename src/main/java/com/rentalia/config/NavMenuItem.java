package com.rentalia.config;

import com.google.gson.annotations.SerializedName;

/**
 * One menu entry read from configuration. No field except position has a setter, so values come
 * only from reflection-based parsing such as Gson, and any field missing from the input stays null
 * or 0.
 */
public class NavMenuItem {
    private ResourceDeserializer.ResourceId label;

    private ResourceDeserializer.ResourceId iconResId; //drawables

    private String iconCharacter; //font characters

    private int position;

    private ItemType type;

    private String featureId;

    private String iconFont; //name of font file

    private ResourceDeserializer.ResourceId description; //short description of feature

    private String url;

    /**
     * Items in the navigation menu can be one of four types.
     * 1) fontIcon - text character menu item represented by a font character where
     * {link NavMenuItem.iconCharacter} stores the character.
     * 2) drawableIcon - icon menu item represented by drawable where
     * {link NavMenuItem.iconResId} stores the drawable resource id (int).
     * 3) sectionHeader - section header
     * 4) topHeader - header at the top of the menu
     */
    public enum ItemType {
        /**
         * The serialized names are the strings expected in the configuration. Renaming a constant
         * is harmless, but changing a string stops matching existing input.
         */
        @SerializedName("fontIcon") FONT_ICON,
        @SerializedName("drawableIcon") DRAWABLE_ICON,
        @SerializedName("sectionHeader")SECTION_HEADER,
        @SerializedName("topHeader") TOP_HEADER
    }

    /**
     * @return resource id associated with label, or 0 if none
     */
    public int getLabelResId() {
        // A result of 0 means the label is not set, since 0 is never a valid Android resource id.
        // Callers must check for 0 before resolving it.
        return label == null ? 0 : label.getResourceId();
    }

    /**
     * @return resource id associated with iconResId, or 0 if none
     */
    public int getIconResId() {
        return iconResId == null ? 0 : iconResId.getResourceId();
    }

    /**
     * @return resource id associated with description, or 0 if none
     */
    public int getDescriptionResId() {
        return description == null ? 0 : description.getResourceId();
    }

    /**
     * Gets the display position of this item unless this position overwritten by call
     * to {@link #setDisplayPosition(int) setDisplayPosition}.
     * @return the positional value of this menu item
     */
    public int getDisplayPosition() {
        // Defaults to 0 when the configuration gives no position.
        return position;
    }

    /**
     * get type of menu item (header, section, font icon, drawable icon).
     * @return type of menu item
     */
    public ItemType getType() {
        return type;
    }

    /**
     * get featureId - used to map feature to menu nav item.
     * @return featureId
     */
    public String getFeatureId() {
        return featureId;
    }

    /**
     * get iconCharacter - font character(s)
     * @return string representing font character
     */
    public String getIconCharacter() {
        return iconCharacter;
    }

    /**
     * get iconFont - the name of font file
     * @return string representing name of font file
     */
    public String getIconFont() {
        return iconFont;
    }

    /**
     * get url
     * @return url
     */
    public String getUrl() { return url; }

    /**
     * Replaces the configured position in place, with no range check.
     */
    public void setDisplayPosition(int position) {
        this.position = position;
    }
}
