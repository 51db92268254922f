package scroll.linkage;

import android.view.View;

import scrollapi.ScrollHeader;
import scrollbase.WrappedComponent;

/**
 * Exposes the wrapped view as a ScrollHeader. All behaviour comes from WrappedComponent.
 */
public final class ScrollHeaderBehavior extends WrappedComponent implements ScrollHeader {
    public ScrollHeaderBehavior(View targetView) {
        super(targetView);
    }

}
