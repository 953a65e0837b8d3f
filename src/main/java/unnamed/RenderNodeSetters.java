/*
 * Static wrappers over android.graphics.RenderNode properties, one setter per call, plus a factory
 * for nodes named "Compose". Each setter passes its value on unchanged, and the boolean each
 * RenderNode setter returns is dropped.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

public abstract class RenderNodeSetters {
    public static void setScaleX(RenderNode $this$scaleX, float value) {
        // Scale and rotation are applied around the pivot given by setPivotX and setPivotY.
        $this$scaleX.setScaleX(value);
    }

    public static void setScaleY(RenderNode $this$scaleY, float value) {
        $this$scaleY.setScaleY(value);
    }

    public static void setTranslationX(RenderNode $this$translationX, float value) {
        $this$translationX.setTranslationX(value);
    }

    public static void setTranslationY(RenderNode $this$translationY, float value) {
        $this$translationY.setTranslationY(value);
    }

    public static void setRotationY(RenderNode $this$rotationY, float value) {
        $this$rotationY.setRotationY(value);
    }

    public static void setRotationZ(RenderNode $this$rotationZ, float value) {
        $this$rotationZ.setRotationZ(value);
    }

    public static void setPivotX(RenderNode $this$pivotX, float value) {
        $this$pivotX.setPivotX(value);
    }

    public static void setPivotY(RenderNode $this$pivotY, float value) {
        $this$pivotY.setPivotY(value);
    }

    public static void setAlpha(RenderNode $this$alpha, float value) {
        // RenderNode alpha runs from 0, fully transparent, to 1, fully opaque.
        $this$alpha.setAlpha(value);
    }

    public static RenderNode createRenderNode() {
        // Each call creates a new node; the name only labels it for debugging.
        return new RenderNode("Compose");
    }

    public static void setSpotShadowColor(RenderNode $this$spotShadowColor, int color) {
        $this$spotShadowColor.setSpotShadowColor(color);
    }

    public static void setOutline(RenderNode $this$outline, Outline outline) {
        $this$outline.setOutline(outline);
    }

    public static void setClipToBounds(RenderNode $this$clipToBounds, boolean clip) {
        $this$clipToBounds.setClipToBounds(clip);
    }

    public static void setClipToOutline(RenderNode $this$clipToOutline, boolean clip) {
        // Clipping to the outline uses the shape set through setOutline, unlike setClipToBounds,
        // which clips to the node's rectangle.
        $this$clipToOutline.setClipToOutline(clip);
    }

    public static void enableCompositingLayer(RenderNode $this$compositingLayer) {
        // true forces the node into its own offscreen layer, and the null Paint means no extra
        // paint is applied when that layer is composited.
        $this$compositingLayer.setUseCompositingLayer(true, null);
    }

    public static void enableOverlappingRendering(RenderNode $this$overlappingRendering) {
        // Declares that drawn content may overlap, so partial alpha may need an offscreen buffer
        // to be applied correctly.
        $this$overlappingRendering.setHasOverlappingRendering(true);
    }

    public static void offsetTopAndBottom(RenderNode $this$offsetTopAndBottom, int offset) {
        // Moves top and bottom by the same amount and keeps the height: top 10 and bottom 50 with
        // offset 5 become 15 and 55.
        $this$offsetTopAndBottom.offsetTopAndBottom(offset);
    }

    public static void offsetLeftAndRight(RenderNode $this$offsetLeftAndRight, int offset) {
        // Works the same way on left and right: the width is unchanged and a negative offset moves
        // the node left.
        $this$offsetLeftAndRight.offsetLeftAndRight(offset);
    }
}
