package scroll.linkage;

import android.view.View;

import scrollapi.ScrollFooter;
import scrollbase.WrappedComponent;

/**
 * Exposes the wrapped view as a ScrollFooter. All behaviour comes from WrappedComponent.
 */
public final class ScrollFooterBehavior extends WrappedComponent implements ScrollFooter {
    public ScrollFooterBehavior(View targetView) {
        super(targetView);
    }
}
