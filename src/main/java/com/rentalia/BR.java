package com.rentalia;

/**
 * A generated class to hold constant values for resources used in data binding.
 */
public class BR {
  public static final int presenter = 1;
  public static final int srpFilterState = 2;
  public static final int vm = 3;
  /**
   * Id 0 signals a change to every bindable property at once.
   */
  public static final int _all = 0; 
}
