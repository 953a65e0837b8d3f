/*
 * Mutable list-item state pairing a key name with a checked flag and a URL.
 */
package com.rentalia.ui.pdp.model

class PdpViewListResponse {

    var keyName: String? = null
    var isChecked = false
    var lendingPartnerUrl = ""

    constructor(keyName: String?) {
        this.keyName = keyName
    }
}
