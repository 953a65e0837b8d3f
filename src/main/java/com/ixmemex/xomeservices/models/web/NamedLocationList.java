/*
 * Response wrapper: a list of named locations, a status code and error text.
 */
package com.ixmemex.xomeservices.models.web;

import java.io.Serializable;
import java.util.List;

public class NamedLocationList implements Serializable {
    public List<NamedLocation> data;
    public int statusCode;
    public String error;
}
