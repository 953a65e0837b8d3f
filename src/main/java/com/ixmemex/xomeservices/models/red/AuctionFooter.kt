/*
 * Mutable holder for one nullable footer string, unset until assigned.
 */
package com.ixmemex.xomeservices.models.red

class AuctionFooter{
    var footerString:String? = null
}
