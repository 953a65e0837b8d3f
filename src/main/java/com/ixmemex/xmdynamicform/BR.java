/*
 * Integer ids for bindable names, numbered from zero starting with _all.
 */
package com.ixmemex.xmdynamicform;

public class BR {
  public static final int _all = 0;
  public static final int presenter = 1;
  public static final int srpFilterState = 2;
  public static final int vm = 3;
}
