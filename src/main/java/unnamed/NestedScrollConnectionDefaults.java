/*
 * Supplies do-nothing defaults for NestedScrollConnection. The scroll hooks report a zero Offset
 * consumed, and the fling hooks return a boxed zero Velocity at once without suspending. Each
 * Forward method calls the matching plain method, and the fling methods in turn call the Default
 * methods, so every path ends in the same zero.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Velocity;

import kotlin.coroutines.Continuation;

public abstract class NestedScrollConnectionDefaults {
    
    /**
     * consumed, available and completion are ignored. The result is a real value rather than a
     * suspension marker, so the caller continues immediately.
     */
    public static Object postFling(NestedScrollConnection connection, long consumed, long available, Continuation completion) {
        return postFlingDefault(connection, consumed, available, completion);
    }

    /**
     * Returning zero means this connection consumes none of the delta after the child has
     * scrolled.
     */
    public static long postScroll(NestedScrollConnection connection, long consumed, long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    public static Object preFling(NestedScrollConnection connection, long available, Continuation completion) {
        return preFlingDefault(connection, available, completion);
    }

    /**
     * Returning zero means this connection consumes none of the available delta before the child
     * scrolls.
     */
    public static long preScroll(NestedScrollConnection connection, long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }
    
    public static Object postFlingForward(NestedScrollConnection connection, long consumed, long available, Continuation completion) {
        return postFling(connection, consumed, available, completion);
    }
    
    public static long postScrollForward(NestedScrollConnection connection, long consumed, long available, int source) {
        return postScroll(connection, consumed, available, source);
    }
    
    public static Object preFlingForward(NestedScrollConnection connection, long available, Continuation completion) {
        return preFling(connection, available, completion);
    }
    
    public static long preScrollForward(NestedScrollConnection connection, long available, int source) {
        return preScroll(connection, available, source);
    }

    /**
     * Velocity is an inline value class, so the zero is boxed to fit the Object return type that
     * suspend functions use.
     */
    public static Object postFlingDefault(NestedScrollConnection $this, long consumed, long available, Continuation continuation) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }

    public static Object preFlingDefault(NestedScrollConnection $this, long available, Continuation continuation) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }
}
