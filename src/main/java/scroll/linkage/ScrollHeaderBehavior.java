package scroll.linkage;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Exposes the wrapped view as a RefreshHeader. All behaviour comes from SimpleComponent.
 */
public final class ScrollHeaderBehavior extends SimpleComponent implements RefreshHeader {
    public ScrollHeaderBehavior(View targetView) {
        super(targetView);
    }

}
