/*
 * One implementer serves every listener; sourceId tells which listener fired, and the clicked view
 * comes along with it.
 */
package callback;

import android.view.View;

/**
 * Receives the clicks of the listeners a binding creates, with the id of the listener that fired.
 */
public interface ClickCallback {
  void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
