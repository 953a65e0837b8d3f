/*
 * Guava Function whose kind chooses a projection of the input. Kind 0 passes a Collection to
 * Multimaps.a, and kind 1 swaps a table cell's keys. Kinds 2 and 12 return an Iterable's iterator.
 * Kinds 3, 4, 6 to 9 and 11 read a Range's field a, kinds 5 and 10 its field b, and any other kind
 * returns an iterator over a Map's keys.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Range;
import com.google.common.collect.Table;
import com.google.common.collect.Tables;

import java.util.Collection;
import java.util.Map;

public final class SelectorFunction implements Function {
    public final int kind;

    public SelectorFunction(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Multimaps.a((Collection) obj);
            case 1:
                Table.Cell cell = (Table.Cell) obj;
                // Row and column keys trade places: a cell with row r, column c and value v
                // becomes an immutable cell with row c, column r and value v.
                return Tables.immutableCell(cell.getColumnKey(), cell.getRowKey(), cell.getValue());
            case 2:
                return ((Iterable) obj).iterator();
            case 3:
                return ((Range) obj).a;
            case 4:
                return ((Range) obj).a;
            case 5:
                return ((Range) obj).b;
            case 6:
                return ((Range) obj).a;
            case 7:
                return ((Range) obj).a;
            case 8:
                return ((Range) obj).a;
            case 9:
                return ((Range) obj).a;
            case 10:
                return ((Range) obj).b;
            case 11:
                return ((Range) obj).a;
            case 12:
                return ((Iterable) obj).iterator();
            default:
                // Kind 13 and above, and any negative kind, land here; the iterator walks the
                // map's key set view.
                return ((Map) obj).keySet().iterator();
        }
    }
}
