package com.rentalia.api

import com.ixmemex.xomeservices.interceptors.DeviceInfoInterceptor
import com.rentalia.XomeApplication
import okhttp3.Interceptor

/**
 * Adds the common parameters every app request carries: the device and app headers that
 * DeviceInfoInterceptor builds for the other clients.
 */
class BasicParamsInterceptor : Interceptor by DeviceInfoInterceptor(XomeApplication.getInstance())
