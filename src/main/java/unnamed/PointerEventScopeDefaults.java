/*
 * Default behaviour for AwaitPointerEventScope. It fills in the pass argument of awaitPointerEvent
 * and routes each unit conversion to DensityDefaults or FontScalingDefaults, with the scope itself
 * as the density. It also runs blocks against the scope through a chain of methods: each Forward
 * method calls a Delegate method, which calls an Impl method, and none of them reads the long
 * argument.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.DpRect;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class PointerEventScopeDefaults {
    
    /**
     * Only bit 1 of mask is read; when it is set, pass becomes PointerEventPass.Main. A non-null
     * defaultCall throws before that.
     */
    public static Object awaitPointerEvent$default(AwaitPointerEventScope receiver$0, PointerEventPass pass, Continuation continuation, int mask, Object defaultCall) {
        if (defaultCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
        }
        if ((mask & 1) != 0) pass = PointerEventPass.Main;

        // Returns whatever awaitPointerEvent returns, which may be the coroutine suspension
        // marker, and passes it up to the caller unchanged.
        return receiver$0.awaitPointerEvent(pass, continuation);
    }

    /**
     * Goes through invokeBlockVariantDelegate to invokeBlockVariantImpl. No step reads size, so
     * its value has no effect on the call.
     */
    public static Object invokeBlockVariantForward(AwaitPointerEventScope receiver$0,
                                                   long size,
                                                   Function2 block,
                                                   Continuation continuation) {
        return invokeBlockVariantDelegate(receiver$0, size, block, continuation);
    }

    /**
     * Goes through invokeBlockDelegate to invokeBlockImpl, and size is ignored here as well.
     */
    public static Object invokeBlockForward(AwaitPointerEventScope receiver$0,
                                            long size,
                                            Function2 block,
                                            Continuation continuation) {
        return invokeBlockDelegate(receiver$0, size, block, continuation);
    }

    /**
     * Every conversion passes the scope as the density source. toPxFromLong and toSizeFromFloat go
     * to FontScalingDefaults, and all the others go to DensityDefaults.
     */
    public static int roundToPxFromLong(AwaitPointerEventScope $this, long $receiver) { return DensityDefaults.roundToPxFromLong($this, $receiver); }

    public static int roundToPxFromFloat(AwaitPointerEventScope $this, float $receiver) { return DensityDefaults.roundToPxFromFloat($this, $receiver); }

    public static float toPxFromLong(AwaitPointerEventScope $this, long $receiver) { return FontScalingDefaults.toPxFromLong($this, $receiver); }

    public static float toPxFromFloat(AwaitPointerEventScope $this, float $receiver) { return DensityDefaults.toPxFromFloat($this, $receiver); }

    public static float toPxFromInt(AwaitPointerEventScope $this, int $receiver) { return DensityDefaults.toPxFromInt($this, $receiver); }

    public static long toDpSizeFromLong(AwaitPointerEventScope $this, long $receiver) { return DensityDefaults.toDpSizeFromLong($this, $receiver); }

    public static float toDpFromLong(AwaitPointerEventScope $this, long $receiver) { return DensityDefaults.toDpFromLong($this, $receiver); }

    public static float toDpFromFloat(AwaitPointerEventScope $this, float $receiver) { return DensityDefaults.toDpFromFloat($this, $receiver); }

    public static Rect toRectFromDpRect(AwaitPointerEventScope $this, DpRect $receiver) { return DensityDefaults.toRectFromDpRect($this, $receiver); }

    public static long toSizeFromLong(AwaitPointerEventScope $this, long $receiver) { return DensityDefaults.toSizeFromLong($this, $receiver); }

    public static long toSizeFromFloat(AwaitPointerEventScope $this, float $receiver) { return FontScalingDefaults.toSizeFromFloat($this, $receiver); }

    public static long toDpSizeFromFloat(AwaitPointerEventScope $this, float $receiver) { return DensityDefaults.toDpSizeFromFloat($this, $receiver); }

    public static long toDpSizeFromInt(AwaitPointerEventScope $this, int $receiver) { return DensityDefaults.toDpSizeFromInt($this, $receiver); }

    /**
     * Reports a zero Size whatever the scope, so code that sizes against this default sees 0 by 0.
     */
    public static long getZeroSize(AwaitPointerEventScope $this) {
        return Size.Companion.getZero_NH_jbRc();
    }
    
    /**
     * The block receives the scope as its receiver together with the caller's continuation. Its
     * result, including a suspension marker, passes straight back, and parentSize is unused.
     */
    public static Object invokeBlockVariantImpl(AwaitPointerEventScope $this, long parentSize, Function2 block, Continuation completion) {
        return block.invoke($this, completion);
    }
    
    /**
     * Behaves exactly like invokeBlockVariantImpl; the two chains stay identical only as long as
     * both Impl bodies match.
     */
    public static Object invokeBlockImpl(AwaitPointerEventScope $this, long parentSize, Function2 block, Continuation completion) {
        return block.invoke($this, completion);
    }

    public static long getZeroSizeDelegate(AwaitPointerEventScope $this) {
        return getZeroSize($this);
    }

    public static Object invokeBlockVariantDelegate(AwaitPointerEventScope $this,
                                                    long parentSize,
                                                    Function2 block,
                                                    Continuation completion) {
        return invokeBlockVariantImpl($this, parentSize, block, completion);
    }

    public static Object invokeBlockDelegate(AwaitPointerEventScope $this,
                                             long parentSize,
                                             Function2 block,
                                             Continuation completion) {
        return invokeBlockImpl($this, parentSize, block, completion);
    }
}
