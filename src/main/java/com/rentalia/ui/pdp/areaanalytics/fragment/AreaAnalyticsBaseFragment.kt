/*
 * Base for the area-analytics fragments, with a helper that reads a named asset through the
 * hosting activity, decodes it as UTF-8 and returns null when an IOException occurs.
 */
package com.rentalia.ui.pdp.areaanalytics.fragment

import androidx.fragment.app.Fragment
import java.io.IOException

open class AreaAnalyticsBaseFragment : Fragment() {
    /*Reads an asset file as a UTF-8 string*/
    fun loadJSONFromAsset(fileName: String): String? {
        var json: String? = null
        try {
            // requireActivity throws IllegalStateException when the fragment is detached, and the
            // IOException catch does not handle that.
            val inputStream = requireActivity().assets.open(fileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return json
    }
}
