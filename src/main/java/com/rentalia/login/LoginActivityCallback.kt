package com.rentalia.login

import com.ixmemex.xomeservices.models.NewAuctionFooter
import com.rentalia.utils.XomeLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Outcome of registering the device's notification token after sign-in (TaskCompleteHandler):
 * nothing waits on it, so it is only logged.
 */
class LoginActivityCallback : Callback<NewAuctionFooter> {
    override fun onResponse(call: Call<NewAuctionFooter>, response: Response<NewAuctionFooter>) {
        XomeLog.d(TAG, "device token registered: " + response.code())
    }

    override fun onFailure(call: Call<NewAuctionFooter>, t: Throwable) {
        XomeLog.e(TAG, "device token not registered: " + t.message)
    }

    companion object {
        private const val TAG = "LoginActivity"
    }
}
