package com.ixmemex.xomeservices;

/**
 * Marker interface representing a service.
 */
public interface XomeService {
}
