/*
 * Wraps a reply whose nested data holds file content and a file name, with an error and a status
 * code.
 */
package com.ixmemex.xomeservices.models

class InventoryData {
    var data: Data? = null
    var error: Any? = null
    var statusCode = 0

    class Data {
        var content: String? = null
        var fileName: String? = null
    }
}
