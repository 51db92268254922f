/*
 * Lets one callback serve many views: each listener carries a fixed id, and the callback tells the
 * clicked view's listener apart by that id.
 */
package callback;

import android.view.View;

/**
 * Click listener of a binding: forwards each click to the binding with this listener's id.
 */
public final class BannerClickListener implements View.OnClickListener {
  final ClickCallback mListener;

  final int mSourceId;

  public BannerClickListener(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }
}
