/*
 * Carries the listing ids and the export type values for a saved-properties export request; all
 * three may be null.
 */
package com.ixmemex.xomeservices.models.red

data class ExportSavedPropertiesRequest (val ListingIds: String?,
                                         val ExportType: String?,
                                         val ExportTypePreAuction: String?)
