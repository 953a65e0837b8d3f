/*
 * Keeps a field when some entry of the common list has an equal section type and an equal name.
 * The list is scanned in order and stops at the first match, so an empty common list rejects every
 * field.
 */
package unnamed;

import com.ixmemex.xomeservices.models.red.FieldDataList;

import java.util.List;
import java.util.function.Predicate;

/**
 * Accepts the fields that the common list also holds: same section and same name.
 */
public final class FieldDataFilter implements Predicate<FieldDataList> {
    private final List<FieldDataList> commonList;
    private final int kind;

    public FieldDataFilter(List<FieldDataList> commonList, int kind) {
        this.commonList = commonList;
        this.kind = kind;
    }

    @Override
    public boolean test(FieldDataList field) {
        for (FieldDataList common : commonList) {
            // The name of the common entry calls equals, so a null name there throws, while a null
            // name on the tested field only fails to match.
            if (common.getSectionType() == field.getSectionType() && common.getName().equals(field.getName())) {
                return true;
            }
        }
        return false;
    }
}
