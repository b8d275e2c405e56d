/*
 * Integer ids for data-binding variables: _all is 0, viewModel is 1.
 */
package com.fenrivo.zhev;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
