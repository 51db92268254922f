/*
 * Integer ids that bindings compare in setVariable to pick a setter. _all, value 0, is the field
 * id meaning the whole observed object changed.
 */
package com.pelnonia.ztmhjl;

/**
 * Ids of the data-binding variables, numbered as app.di.DataBindingVariables names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int onItemClick = 2;

  public static final int page = 3;

  public static final int position = 4;

  public static final int selectedItem = 5;

  public static final int viewModel = 6;

  public static final int vm = 7;
}
