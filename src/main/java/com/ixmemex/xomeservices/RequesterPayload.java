package com.ixmemex.xomeservices;

import java.io.Serializable;

/**
 * Marker interface for request payloads that a requester may send
 * as part of requesting a service.
 */
public interface RequesterPayload extends Serializable {
}
