/*
 * Drives NestedScrollLinker on hand-built FrameLayout trees laid out to fixed sizes. The first
 * test checks two things: findScrollTarget hit-testing, and tryScrollBy, which returns an animator
 * update listener only when the target can move in the requested direction. The second test checks
 * which views updateTranslation moves, based on the sign of the offset and on whether a header id
 * is given.
 */
package com.pelnonia.ztmhjl.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scroll.linkage.NestedScrollLinker;

/** scroll/linkage: the scroll target under a point, scrolled from an animator, and the translation of header, footer or root. */
@RunWith(RobolectricTestRunner.class)
public class ScrollLinkageTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void findsTheScrollableViewUnderThePointAndScrollsItFromAnAnimator() {
        // root is 200x200. box spans (50,50) to (150,150) and holds a 100x100 ScrollView with
        // 300-tall content, so it can scroll down by at most 200. A plain 40x40 view covers the
        // root's top-left corner.
        FrameLayout root = new FrameLayout(ctx), box = new FrameLayout(ctx);
        ScrollView list = new ScrollView(ctx);
        View content = new View(ctx);
        content.setMinimumHeight(300);
        list.addView(content);
        box.addView(list, new FrameLayout.LayoutParams(100, 100));
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(100, 100);
        at.leftMargin = at.topMargin = 50;
        root.addView(box, at);
        root.addView(new View(ctx), new FrameLayout.LayoutParams(40, 40));
        root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 200, 200);

        // (60,140) falls inside box and so inside the list. The point object must still hold
        // (60,140) after the search.
        PointF point = new PointF(60, 140);
        assertSame(list, NestedScrollLinker.findScrollTarget(root, point, root));
        assertEquals(new PointF(60, 140), point);
        // (10,10) hits only the 40x40 view, which cannot scroll, and (190,10) hits no child at
        // all. Both fall back to root, the default passed in.
        assertSame(root, NestedScrollLinker.findScrollTarget(root, new PointF(10, 10), root));
        assertSame(root, NestedScrollLinker.findScrollTarget(root, new PointF(190, 10), root));

        NestedScrollLinker linker = new NestedScrollLinker(root);
        linker.target = list;
        // A positive amount asks to move toward the top, which is impossible at scrollY 0, so no
        // listener is returned.
        assertNull(linker.tryScrollBy(40));
        // The animator runs from -200 to 0. Stepping it to half progress and then to the end must
        // leave the list scrolled by the full 200.
        ValueAnimator animator = ValueAnimator.ofInt(-200, 0);
        animator.addUpdateListener(linker.tryScrollBy(-200));
        animator.setCurrentFraction(0.5f);
        animator.setCurrentFraction(1f);
        assertEquals(200, list.getScrollY());
        // At scrollY 200 the 300-tall content in a 100-tall view is at its bottom, so a further
        // -100 has nothing to do and gives null.
        assertNull(linker.tryScrollBy(-100));
    }

    @Test
    public void positiveTranslationMovesTheHeaderNegativeTheFooterElseTheRoot() {
        FrameLayout root = new FrameLayout(ctx);
        View header = child(root), footer = child(root);
        NestedScrollLinker linker = new NestedScrollLinker(root);
        linker.topView = new View(ctx);
        linker.bottomView = new View(ctx);
        View[] all = {root, header, footer, linker.topView, linker.bottomView};
        // A positive offset moves the view with the header id together with topView; root, footer
        // and bottomView stay at 0.
        linker.updateTranslation(30, header.getId(), footer.getId());
        assertArrayEquals(new float[] {0, 30, 0, 30, 0}, translations(all), 0f);
        // A negative offset moves the footer and bottomView instead and returns the header pair to
        // 0.
        linker.updateTranslation(-20, header.getId(), footer.getId());
        assertArrayEquals(new float[] {0, 0, -20, 0, -20}, translations(all), 0f);
        // Header id -1 means no header, so the positive offset moves root itself, along with
        // topView.
        linker.updateTranslation(25, -1, footer.getId());
        assertArrayEquals(new float[] {25, 0, 0, 25, 0}, translations(all), 0f);
    }

    private View child(FrameLayout parent) {
        View v = new View(ctx);
        v.setId(View.generateViewId());
        parent.addView(v);
        return v;
    }

    private static float[] translations(View[] views) {
        float[] out = new float[views.length];
        for (int i = 0; i < views.length; i++) out[i] = views[i].getTranslationY();
        return out;
    }
}
