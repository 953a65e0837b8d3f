/*
 * Fixed int ids for binding variable names; DataBinderMapperImpl maps only id 0 back to text.
 */
package com.ixmemex.xomeservices;

public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;

  public static final int srpFilterState = 2;

  public static final int vm = 3;
}
