/*
 * Adds one cell to an ImmutableTable.Builder for each element it receives. Three functions derive
 * the row key, the column key and the value from that same element.
 */
package unnamed;

import com.google.common.collect.ImmutableTable;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class ImmutableTableCellConsumer implements BiConsumer {
    
    public final Function columnFunction;
    
    public final Function rowFunction;
    
    public final Function valueFunction;

    public ImmutableTableCellConsumer(final Function rowFunction,
                               final Function columnFunction,
                               final Function valueFunction) {
        this.rowFunction = rowFunction;
        this.columnFunction = columnFunction;
        this.valueFunction = valueFunction;
    }

    @Override // java.util.function.BiConsumer
    @SuppressWarnings("unchecked")
    public final void accept(final Object obj, final Object obj2) {
        ((ImmutableTable.Builder) obj).put(this.rowFunction.apply(obj2), this.columnFunction.apply(obj2), this.valueFunction.apply(obj2));
    }

    /**
     * Uses the j$ BiConsumer default andThen, which runs this consumer and then the given one with
     * the same two arguments.
     */
    public final BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer$_CC.$default$andThen(this, consumer);
    }
}
