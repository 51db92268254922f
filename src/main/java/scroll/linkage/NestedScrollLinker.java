package scroll.linkage;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Ties a root view to the scrollable child under a touch point. As an animator listener, it
 * scrolls the target by the change between successive animated values.
 */
public final class NestedScrollLinker implements ValueAnimator.AnimatorUpdateListener {
    public final View root;
    public View target;
    public View scrollTarget;
    public View topView;
    public View bottomView;

    public final SimpleBoundaryDecider helper;
    public int lastOffset = 0;
    public boolean refreshEnabled = true, loadMoreEnabled = true;

    public NestedScrollLinker(View root) {
        SimpleBoundaryDecider checker = new SimpleBoundaryDecider();
        // canLoadMore passes this flag through to SmartUtil.canLoadMore.
        checker.mEnableLoadMoreWhenContentNotFull = true;
        helper = checker;
        // All three references start at the root until a deeper target is chosen.
        this.root = target = scrollTarget = root;
    }

    /**
     * Children are tested from last to first, so the last-added child wins where children overlap.
     * The first child hit ends the search, even if nothing inside it scrolls. In that case
     * defaultTarget is returned, as it is when parent is not a ViewGroup or no child contains the
     * point.
     */
    public static View findScrollTarget(View parent, PointF point, View defaultTarget) {
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            int index = viewGroup.getChildCount();
            PointF temp = new PointF();
            while (index > 0) {
                View view = viewGroup.getChildAt(index - 1);
                if (SmartUtil.isTransformedTouchPointInView(viewGroup, view, point.x, point.y, temp)) {
                    // pagers are always searched further for the view that actually scrolls
                    boolean isScrollable = !(view instanceof ViewPager) && !(view instanceof ViewPager2)
                            && SmartUtil.isScrollableView(view);
                    if (!isScrollable) {
                        // temp holds the offset filled in by the hit test above. Shifting by it gives
                        // child-local coordinates, and the reverse shift leaves the caller's point
                        // unchanged.
                        point.offset(temp.x, temp.y);
                        view = findScrollTarget(view, point, defaultTarget);
                        point.offset(-temp.x, -temp.y);
                    }
                    return view;
                }
                index--;
            }
        }
        return defaultTarget;
    }

    public final boolean canLoadMore() {
        return loadMoreEnabled && SmartUtil.canLoadMore(scrollTarget, helper.mActionEvent, helper.mEnableLoadMoreWhenContentNotFull);
    }

    public final boolean canRefresh() {
        return refreshEnabled && SmartUtil.canRefresh(scrollTarget, helper.mActionEvent);
    }

    /**
     * Positive values move the top view and negative values move the bottom view. An id of NO_ID
     * skips that lookup. A found view whose sign does not apply is reset to 0. If either found
     * view took the value, root stays at 0; otherwise root moves. Example: 30 with a top view
     * present gives top 30, root 0, topView 30, bottomView 0.
     */
    public final void updateTranslation(int translationY, int topId, int bottomId) {
        boolean found = false;
        if (topId != View.NO_ID) {
            View top = root.findViewById(topId);
            if (top != null) {
                if (translationY > 0) {
                    top.setTranslationY(translationY);
                    found = true;
                } else if (top.getTranslationY() > 0) top.setTranslationY(0);
            }
        }
        if (bottomId != View.NO_ID) {
            View bottom = root.findViewById(bottomId);
            if (bottom != null) {
                if (translationY < 0) {
                    bottom.setTranslationY(translationY);
                    found = true;
                } else if (bottom.getTranslationY() < 0) {
                    bottom.setTranslationY(0);
                }
            }
        }
        if (!found) root.setTranslationY(translationY);
        else root.setTranslationY(0);
        if (topView != null) topView.setTranslationY(Math.max(0, translationY));
        if (bottomView != null) bottomView.setTranslationY(Math.min(0, translationY));
    }

    /**
     * The sign is inverted against canScrollVertically: negative dy needs room downward. This
     * returns null for a null target, zero dy, or a target already at that edge; otherwise it
     * stores dy as the animator's starting offset.
     */
    public final NestedScrollLinker tryScrollBy(int dy) {
        if (target == null || dy == 0) return null;
        if ((dy < 0 && target.canScrollVertically(1))
                || (dy > 0 && target.canScrollVertically(-1))) {
            lastOffset = dy;
            return this;
        }
        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce integer values. Any other value type throws here, outside the
        // try.
        int end = (int) animation.getAnimatedValue();
        try {
            // This is the delta since the last frame, scaled by scaleY and truncated to int.
            // Example: lastOffset 40, end 55, scale 1 gives a scroll of 15.
            float dy = (end - lastOffset) * target.getScaleY();
            if (target instanceof AbsListView) {
                AbsListView listView = (AbsListView) target;
                listView.scrollListBy((int) dy);
            } else {
                target.scrollBy(0, (int) dy);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        lastOffset = end;
    }
}
