/*
 * Reads and writes a Compose MutableDoubleState both as a primitive double and as a boxed Object.
 * The boxed setter takes any Number, and getStateValue and setStateValue go through the primitive
 * accessors.
 */
package unnamed;

import androidx.compose.runtime.MutableDoubleState;

public abstract class DoubleStateAccessors {
    /**
     * The primitive double is boxed into a Double here, and getStateValue unboxes it again.
     */
    public static Double getPrimitiveStateValue(MutableDoubleState $this$primitiveStateValue) {
        return $this$primitiveStateValue.getDoubleValue();
    }

    public static Object getBoxedStateValue(MutableDoubleState $this$boxedStateValue) {
        return $this$boxedStateValue.getValue();
    }

    public static void setPrimitiveStateValue(MutableDoubleState $this$primitiveStateValue, double value) {
        $this$primitiveStateValue.setDoubleValue(value);
    }

    public static void setBoxedStateValue(MutableDoubleState $this$boxedStateValue, Object value) {
        // Any Number is accepted and converted to double, so an Integer 3 stores 3.0. A non-Number
        // throws ClassCastException and null throws NullPointerException.
        $this$boxedStateValue.setValue(((Number) value).doubleValue());
    }

    public static double getStateValue(MutableDoubleState state) {
        return getPrimitiveStateValue(state);
    }

    public static void setStateValue(MutableDoubleState state, double value) {
        setPrimitiveStateValue(state, value);
    }
}
