/*
 * Registers a switch-like widget's inspectable properties on an
 * android.view.inspector.PropertyMapper, and also sets a few ShortcutInfo.Builder and RenderNode
 * flags. Each map method registers one property name with an attribute id and returns the integer
 * id the mapper assigns to it.
 */
package unnamed;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public abstract class SwitchPropertyMappers {
    public static final int mapTrackTint(PropertyMapper $this$trackTint, int nullValue) {
        // mapObject is used for tints, tint modes, drawables and text, and the caller's second
        // argument is passed on as the attribute id.
        return $this$trackTint.mapObject("trackTint", nullValue);
    }

    public static final int mapTrackTintMode(PropertyMapper $this$trackTintMode, int nullValue) {
        return $this$trackTintMode.mapObject("trackTintMode", nullValue);
    }

    public static final int mapShowText(PropertyMapper $this$showText, int nullValue) {
        // Boolean properties use mapBoolean, so their values are read back as true or false rather
        // than as objects.
        return $this$showText.mapBoolean("showText", nullValue);
    }

    public static final int mapSplitTrack(PropertyMapper $this$splitTrack, int nullValue) {
        return $this$splitTrack.mapBoolean("splitTrack", nullValue);
    }

    public static final int mapImeOptions(PropertyMapper $this$imeOptions) {
        // With no caller argument, the platform attribute android.R.attr.imeOptions serves as the
        // id.
        return $this$imeOptions.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static final int mapIconifiedByDefault(PropertyMapper $this$iconifiedByDefault, int nullValue) {
        return $this$iconifiedByDefault.mapBoolean("iconifiedByDefault", nullValue);
    }

    public static final void setShortcutLocusId(ShortcutInfo.Builder $this$setShortcutLocusId, LocusId locusId) {
        // The builder changes in place, so dropping the builder it returns still leaves the locus
        // id set.
        $this$setShortcutLocusId.setLocusId(locusId);
    }

    public static final void setShortcutLongLived(ShortcutInfo.Builder $this$setShortcutLongLived, boolean longLived) {
        $this$setShortcutLongLived.setLongLived(longLived);
    }

    public static final void setShortcutPersons(ShortcutInfo.Builder $this$setShortcutPersons, Person[] persons) {
        // The array is passed on as it stands.
        $this$setShortcutPersons.setPersons(persons);
    }

    public static final void disableCompositingLayer(RenderNode $this$compositingLayer) {
        // Counterpart of enableCompositingLayer in RenderNodeSetters: false with a null Paint
        // stops forcing the node into a layer.
        $this$compositingLayer.setUseCompositingLayer(false, null);
    }

    public static final int mapMaxWidth(PropertyMapper $this$maxWidth) {
        // Widths and paddings are mapped as ints.
        return $this$maxWidth.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static final int mapQueryHint(PropertyMapper $this$queryHint, int nullValue) {
        return $this$queryHint.mapObject("queryHint", nullValue);
    }

    public static final void disableOverlappingRendering(RenderNode $this$overlappingRendering) {
        $this$overlappingRendering.setHasOverlappingRendering(false);
    }

    public static final int mapSwitchMinWidth(PropertyMapper $this$switchMinWidth, int nullValue) {
        return $this$switchMinWidth.mapInt("switchMinWidth", nullValue);
    }

    public static final int mapSwitchPadding(PropertyMapper $this$switchPadding, int nullValue) {
        return $this$switchPadding.mapInt("switchPadding", nullValue);
    }

    public static final int mapTextOff(PropertyMapper $this$textOff) {
        // textOn and textOff are mapped as objects under their platform attributes.
        return $this$textOff.mapObject("textOff", android.R.attr.textOff);
    }

    public static final int mapThumbTextPadding(PropertyMapper $this$thumbTextPadding, int nullValue) {
        return $this$thumbTextPadding.mapInt("thumbTextPadding", nullValue);
    }

    public static final int mapTextOn(PropertyMapper $this$textOn) {
        return $this$textOn.mapObject("textOn", android.R.attr.textOn);
    }

    public static final int mapThumbTint(PropertyMapper $this$thumbTint, int nullValue) {
        return $this$thumbTint.mapObject("thumbTint", nullValue);
    }

    public static final int mapThumb(PropertyMapper $this$thumb) {
        // The thumb drawable uses android.R.attr.thumb, while the track takes the caller's
        // attribute id.
        return $this$thumb.mapObject("thumb", android.R.attr.thumb);
    }

    public static final int mapThumbTintMode(PropertyMapper $this$thumbTintMode, int nullValue) {
        return $this$thumbTintMode.mapObject("thumbTintMode", nullValue);
    }

    public static final int mapTrack(PropertyMapper $this$track, int nullValue) {
        return $this$track.mapObject("track", nullValue);
    }
}
