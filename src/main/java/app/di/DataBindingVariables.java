/*
 * Maps integer binding variable ids 0 through 7 to their names in a SparseArray filled once at
 * class load, with id 0 as "_all".
 */
package app.di;

import android.util.SparseArray;

public abstract class DataBindingVariables {
  public static final SparseArray variableNames = new SparseArray(8);

  static {
    variableNames.put(0, "_all");
    variableNames.put(1, "item");
    variableNames.put(2, "onItemClick");
    variableNames.put(3, "page");
    variableNames.put(4, "position");
    variableNames.put(5, "selectedItem");
    variableNames.put(6, "viewModel");
    variableNames.put(7, "vm");
  }
}
