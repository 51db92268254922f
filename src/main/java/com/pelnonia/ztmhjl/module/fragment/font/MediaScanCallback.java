/*
 * Scan-completion listener in which kind selects a branch. Every branch, including the default for
 * unknown kinds, only passes the scanned URI to Objects.toString, which gives "null" for a null
 * URI and changes no state.
 */
package com.pelnonia.ztmhjl.module.fragment.font;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
  public final int kind;

  public MediaScanCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onScanCompleted(String path, Uri uri) {
    switch (this.kind) {
      case 0:
        Objects.toString(uri);
        break;
      case 1:
        Objects.toString(uri);
        break;
      default:
        Objects.toString(uri);
        break;
    }
  }
}
