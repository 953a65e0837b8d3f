/*
 * Reads and writes a Compose MutableFloatState both as a primitive float and as a boxed Object.
 * The boxed setter takes any Number, and getStateValue and setStateValue go through the primitive
 * accessors.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

public abstract class FloatStateAccessors {
    /**
     * The primitive float is boxed into a Float here, and getStateValue unboxes it again.
     */
    public static Float getPrimitiveStateValue(MutableFloatState $this$primitiveStateValue) {
        return $this$primitiveStateValue.getFloatValue();
    }

    public static Object getBoxedStateValue(MutableFloatState $this$boxedStateValue) {
        return $this$boxedStateValue.getValue();
    }

    public static void setPrimitiveStateValue(MutableFloatState $this$primitiveStateValue, float value) {
        $this$primitiveStateValue.setFloatValue(value);
    }

    public static void setBoxedStateValue(MutableFloatState $this$boxedStateValue, Object value) {
        // Any Number is accepted and converted to float, so a Double 0.25 stores 0.25f. A
        // non-Number throws ClassCastException and null throws NullPointerException.
        $this$boxedStateValue.setValue(((Number) value).floatValue());
    }

    public static float getStateValue(MutableFloatState state) {
        return getPrimitiveStateValue(state);
    }

    public static void setStateValue(MutableFloatState state, float value) {
        setPrimitiveStateValue(state, value);
    }
}
