/*
 * Maps a LegalDisclosureDocument to its integer document id through the raw ToIntFunction
 * interface.
 */
package unnamed;

import com.ixmemex.xomeservices.models.red.LegalDisclosureDocument;

import java.util.function.ToIntFunction;

public final class DocumentIdFunction implements ToIntFunction {

    public final int kind;

    public DocumentIdFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object object) {
        int n = this.kind;
        // The raw interface accepts any Object, so other types throw ClassCastException here, and
        // null passes the cast but fails on the getter.
        LegalDisclosureDocument legalDisclosureDocument = (LegalDisclosureDocument) object;
        return legalDisclosureDocument.getDocumentId();
    }
}
