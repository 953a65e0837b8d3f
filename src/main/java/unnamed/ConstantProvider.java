/*
 * Provider whose value depends only on kind: kind 0 yields null, and any other kind yields an
 * empty immutable set.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class ConstantProvider implements Provider {
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return null;
            default:
                return Collections.emptySet();
        }
    }
}
