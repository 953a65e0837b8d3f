/*
 * Callback for listing tracking calls that ignores the outcome: both success and failure end
 * without any effect.
 */
package com.rentalia.ui.pdp.activities

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListingTrackCallback : Callback<Void?> {
    override fun onResponse(
        call: Call<Void?>,
        response: Response<Void?>
    ) {
    }

    override fun onFailure(
        call: Call<Void?>,
        t: Throwable
    ) {
    }
}
