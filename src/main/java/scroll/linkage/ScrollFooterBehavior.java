package scroll.linkage;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Exposes the wrapped view as a RefreshFooter. All behaviour comes from SimpleComponent.
 */
public final class ScrollFooterBehavior extends SimpleComponent implements RefreshFooter {
    public ScrollFooterBehavior(View targetView) {
        super(targetView);
    }
}
