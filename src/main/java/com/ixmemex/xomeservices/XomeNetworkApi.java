package com.ixmemex.xomeservices;

/**
 * A marker interface for a known, built API instance
 */
public interface XomeNetworkApi {
}
