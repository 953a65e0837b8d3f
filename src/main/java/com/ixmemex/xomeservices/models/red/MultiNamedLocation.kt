package com.ixmemex.xomeservices.models.red

import com.ixmemex.xomeservices.models.web.NamedLocation

/**
 * An ArrayList of NamedLocation whose size returns the list's own count.
 */
class MultiNamedLocation : ArrayList<NamedLocation>() {
    override val size: Int
        get() = super.size
}
