package com.ixmemex.xomeservices.models.red;

import java.util.ArrayList;

/**
 * Typed list that only contains legal disclosure documents.
 */
public class LegalDisclosureDocumentList extends ArrayList<LegalDisclosureDocument> {
}
