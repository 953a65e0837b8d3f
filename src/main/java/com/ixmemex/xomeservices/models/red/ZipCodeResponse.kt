/*
 * Gives Gson a concrete type for a JSON array of ZipCodeResult entries.
 */
package com.ixmemex.xomeservices.models.red

import java.util.ArrayList

class ZipCodeResponse : ArrayList<ZipCodeResult>()
