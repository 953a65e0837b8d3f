/*
 * Supplier that never yields a value, because every get() throws IllegalStateException.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class ThrowingSupplier implements Supplier {
    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
