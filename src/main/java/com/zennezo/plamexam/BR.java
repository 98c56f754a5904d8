/*
 * Declares BR._all as 0, the binding variable id that DataBinderMapperImpl maps to "_all".
 */
package com.zennezo.plamexam;

public class BR {
  public static final int _all = 0;
}
