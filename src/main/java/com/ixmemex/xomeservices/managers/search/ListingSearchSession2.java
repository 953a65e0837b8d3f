/*
 * Empty subclass of ServiceObservable that adds no fields or behavior.
 */
package com.ixmemex.xomeservices.managers.search;

import com.ixmemex.xomeservices.ServiceObservable;

public class ListingSearchSession2 extends ServiceObservable {

}
