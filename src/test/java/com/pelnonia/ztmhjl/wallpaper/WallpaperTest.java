/*
 * Drives the wallpaper tab of MainActivity against the local test server. list() opens the first
 * category and loads pages until a given size is reached. tap() clicks a grid cell and returns the
 * detail intent. item() builds the detail page from that intent and keeps its controller in page
 * for later checks. served() and bytes() fetch the server's own answers over plain HTTP, so the
 * expected values come from the same data the app receives. Native graphics mode lets decoded
 * bitmaps be compared pixel by pixel.
 */
package com.pelnonia.ztmhjl.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.cookie.base.base.FragmentAttachActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.TestSupport;
import com.pelnonia.ztmhjl.data.bean.SjbzBean;
import com.pelnonia.ztmhjl.module.activity.main.MainActivity;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperFragment;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailFragment;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailItemFragment;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListCallback;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ads.AdEventTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Wallpaper tab: category lists from the stubs/ server, the detail pager, set as home/lock wallpaper and download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    /**
     * Toast shown when an action is tried before the detail's wallpaper data has arrived.
     */
    private static final String PREPARING = "壁纸正在准备中，请稍后再试";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controller of the detail page built by the most recent item() call; tests use it to check
     * finishing or to tear the page down.
     */
    private ActivityController<FragmentAttachActivity> page;

    @Before
    public void server() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void tabListsPageOneAndLoadMoreAppendsPageTwo() throws Exception {
        // A page holds 24 items, so list(24) returns after the first load.
        WallpaperListFragment list = list(24);
        TabLayout tabs = ((WallpaperFragment) list.requireParentFragment()).getBinding().tabLayout;
        // The tab bar lists the eleven categories in this order.
        assertEquals(List.of("风景", "明星", "机械", "动物", "文字", "城市", "视觉", "物语", "情感", "设计", "男人"), TestSupport.texts(tabs));
        RecyclerView grid = list.getBinding().recyclerView;
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // served(3, 1) is page one of format 3, the first tab's format, exactly as the server
        // sends it.
        assertEquals(served(3, 1), urls(list));
        assertEquals(24, grid.getAdapter().getItemCount());
        assertShows((ImageView) ((ViewGroup) grid.findViewHolderForAdapterPosition(0).itemView).getChildAt(0), served(3, 1).get(0));
        more(list);
        List<String> two = served(3, 1);
        two.addAll(served(3, 2));
        assertEquals(two, urls(list));
        assertEquals(48, grid.getAdapter().getItemCount());
        // Refreshing drops the appended page and reloads page one alone.
        list.getBinding().refreshLayout.autoRefresh();
        assertTrue(TestSupport.idleUntil(10_000, () -> urls(list).size() == 24));
        assertEquals(served(3, 1), urls(list));

        tabs.getTabAt(1).select();
        TestSupport.idleUntil(300, () -> false);
        // The selected tab's text is 18 against 14 for the others. Comparing only the ratio makes
        // density scaling cancel out.
        assertEquals(18f / 14f, size(tabs, 1) / size(tabs, 0), 0.01f);
        // ViewPager2 tags its fragments with "f" plus the position, so the second category is
        // "f1"; its list comes from format 5.
        WallpaperListFragment stars = (WallpaperListFragment) list.requireParentFragment().getChildFragmentManager().findFragmentByTag("f1");
        assertTrue(TestSupport.idleUntil(10_000, () -> stars.getViewModel().list.getValue() != null));
        assertEquals(served(5, 1), urls(stars));
    }

    @Test
    public void gridSizeChangeReloadsPageOneInThatManyColumns() {
        WallpaperListFragment list = list(48);
        // Invoking the callback with 3 acts as a change of grid size: the list falls back to one
        // page of 24 and the grid switches to three columns.
        new WallpaperListCallback(list).invoke(Integer.valueOf(3));
        assertTrue(TestSupport.idleUntil(10_000, () -> urls(list).size() == 24));
        assertEquals(3, ((GridLayoutManager) list.getBinding().recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void loadMoreWhileServerIsDownKeepsListAndAsksThatPageAgain() throws Exception {
        WallpaperListFragment list = list(24);
        List<String> first = urls(list);
        TestSupport.stopServer();
        ShadowToast.reset();
        list.getBinding().refreshLayout.autoLoadMore();
        // On a failed load the toast appears, the page counter stays at 1 and the list is
        // unchanged, so the next load more asks for page 2 again.
        assertTrue(TestSupport.idleUntil(10_000, () -> "服务不可用，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, (int) list.getViewModel().getPage().getValue());
        assertEquals(first, urls(list));
        TestSupport.startServer();
        more(list);
        first.addAll(served(3, 2));
        assertEquals(first, urls(list));
    }

    @Test
    public void tapOpensPagerAtThatPositionAndBackClosesIt() {
        // Position 30 lies on the second page, so the list must hold 48 items before the tap.
        Intent tap = tap(list(48), 30);
        Bundle extras = tap.getExtras();
        assertEquals(WallpaperDetailFragment.class.getName(), extras.getSerializable("fragmentClass"));
        // The extras carry the tapped position, the list length, and format and screen 3, which
        // match the query that filled the list.
        assertEquals(List.of(30, 48, 3, 3), List.of(extras.getInt("position"), extras.getInt("total"), extras.getInt("format"), extras.getInt("screen")));
        // loaded is false because only the pager's position and lifecycle are checked here.
        WallpaperDetailItemFragment item = item(tap, 30, false);
        ViewPager2 pager = page.get().findViewById(R.id.view_pager);
        assertEquals(30, pager.getCurrentItem());
        assertEquals(48, pager.getAdapter().getItemCount());
        assertTrue(item.isResumed());
        page.get().findViewById(R.id.toolbar_back).performClick();
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void itemShowsTheWallpaperOfItsPosition() {
        WallpaperListFragment list = list(48);
        List<String> urls = urls(list);
        // Position 23 is the last item of page one. The pager also prepares neighbours 22 and 24,
        // and 24 comes from page two. Each must hold the bean at its own list index.
        WallpaperDetailItemFragment item = item(tap(list, 23), 23, true);
        assertShows(item.requireView().findViewById(R.id.player_view), urls.get(23));
        for (int p = 22; p <= 24; p++) {
            WallpaperDetailItemFragment shown = (WallpaperDetailItemFragment) item.requireParentFragment().getChildFragmentManager().findFragmentByTag("f" + p);
            assertTrue(TestSupport.idleUntil(10_000, () -> shown.getViewModel().getData().getValue() != null));
            assertEquals(urls.get(p), bean(shown).getUrl());
        }
    }

    @Test
    public void setHomeAndLockSetOnlyThatScreenAndSaySo() throws Exception {
        WallpaperListFragment list = list(24);
        int[] buttons = {R.id.set_home_screen_wallpaper, R.id.set_lock_screen_wallpaper};
        // FLAG_SYSTEM is the home screen and FLAG_LOCK the lock screen, in the same order as
        // buttons.
        int[] flags = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK};
        Bitmap[] set = new Bitmap[2];
        for (int i = 0; i < 2; i++) {
            WallpaperDetailItemFragment item = item(tap(list, 3 + i), 3 + i, true);
            // The expected bitmap is decoded from the bytes the server sends for this item's URL.
            byte[] served = bytes(bean(item).getUrl());
            set[i] = BitmapFactory.decodeByteArray(served, 0, served.length);
            click(item, buttons[i], "壁纸设置成功");
            assertTrue(TestSupport.idleUntil(2_000, page.get()::isFinishing));
            // After round i, screens up to i hold their wallpapers and later ones are still unset.
            // So setting home leaves lock empty, and setting lock keeps the home wallpaper from
            // round 0.
            for (int j = 0; j < 2; j++) {
                Bitmap shown = shadowOf(WallpaperManager.getInstance(app)).getBitmap(flags[j]);
                if (j > i) assertNull(shown);
                else assertTrue(shown.sameAs(set[j]));
            }
        }
        // Items 3 and 4 serve different images, otherwise the per-screen check could not tell them
        // apart.
        assertFalse(set[0].sameAs(set[1]));
    }

    @Test
    public void setHomeWhileServerIsDownSaysItFailedAndStays() throws Exception {
        WallpaperDetailItemFragment item = item(tap(list(24), 3), 3, true);
        // The server is stopped only after the item's data has loaded, so the failure happens in
        // the set action itself.
        TestSupport.stopServer();
        click(item, R.id.set_home_screen_wallpaper, "设置壁纸失败，请稍后再试");
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertFalse(page.get().isFinishing());
    }

    @Test
    public void downloadSavesServedImageUnderDcimAndSaysWhere() throws Exception {
        // Storage permission is granted up front, so only the reward result decides whether the
        // download proceeds.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WallpaperDetailItemFragment item = item(tap(list(24), 5), 5, true);
        String url = bean(item).getUrl();
        // Expected location: the app's folder inside DCIM, named after the URL's last path
        // segment.
        File file = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                app.getString(R.string.app_name)), url.substring(url.lastIndexOf('/') + 1));
        // The next reward reports the video as not watched. The first download click is refused
        // and writes no file; the second goes through.
        AdEventTracker.answerNextReward(false);
        click(item, R.id.setting_download, "请看完视频");
        TestSupport.idleUntil(500, () -> false);
        assertFalse(file.exists());
        click(item, R.id.setting_download, "壁纸已经成功下载到:" + file);
        // The saved file must match the served bytes exactly.
        assertArrayEquals(bytes(url), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void tapsBeforeWallpaperArrivedSayPreparing() throws Exception {
        Intent tap = tap(list(24), 3);
        TestSupport.stopServer();
        // The socket is bound to the test port but never accepts, so requests hang instead of
        // failing. The detail never loads, and every action button answers with PREPARING.
        try (ServerSocket silent = new ServerSocket(TestSupport.PORT)) {
            WallpaperDetailItemFragment item = item(tap, 3, false);
            for (int id : new int[] {R.id.set_home_screen_wallpaper, R.id.set_lock_screen_wallpaper, R.id.setting_download}) {
                click(item, id, PREPARING);
            }
            assertNull(item.getViewModel().getData().getValue());
            assertFalse(page.get().isFinishing());
            page.pause().stop().destroy();
        }
    }

    /**
     * Builds a fresh MainActivity and switches to the wallpaper tab through radio_3. It then waits
     * for the first category ("f0") to load and loads more until at least size items are listed.
     */
    private WallpaperListFragment list(int size) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_3).performClick();
        TestSupport.idleUntil(200, () -> false);
        WallpaperFragment tab = (WallpaperFragment) main.getSupportFragmentManager().findFragmentByTag("WallpaperFragment");
        WallpaperListFragment list = (WallpaperListFragment) tab.getChildFragmentManager().findFragmentByTag("f0");
        assertTrue(TestSupport.idleUntil(10_000, () -> list.getViewModel().list.getValue() != null));
        while (urls(list).size() < size) more(list);
        return list;
    }

    /**
     * Waits for the refresh layout to return to None, triggers load more, and then waits until the
     * list has grown and the layout is idle again.
     */
    private static void more(WallpaperListFragment list) {
        SmartRefreshLayout refresh = list.getBinding().refreshLayout;
        int before = urls(list).size();
        TestSupport.idleUntil(2_000, () -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        assertTrue(TestSupport.idleUntil(10_000, () -> urls(list).size() > before && refresh.getState() == RefreshState.None));
    }

    /**
     * Scrolls the cell into view so its view holder exists, clicks it, and returns the activity
     * intent the click queued.
     */
    private Intent tap(WallpaperListFragment list, int position) {
        RecyclerView grid = list.getBinding().recyclerView;
        grid.scrollToPosition(position);
        TestSupport.idleUntil(300, () -> false);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FragmentAttachActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The detail activity's first fragment hosts the pager, whose item fragments are tagged "f"
     * plus the position. When loaded is true, the method also waits until the item's data is set.
     */
    private WallpaperDetailItemFragment item(Intent tap, int position, boolean loaded) {
        page = Robolectric.buildActivity(FragmentAttachActivity.class, tap).setup();
        WallpaperDetailItemFragment item = (WallpaperDetailItemFragment) page.get().getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("f" + position);
        assertNotNull(item);
        if (loaded) assertTrue(TestSupport.idleUntil(10_000, () -> item.getViewModel().getData().getValue() != null));
        return item;
    }

    /**
     * Resets the toast record so an earlier toast cannot satisfy the check, and waits up to 10 s
     * for the expected toast. The final assert then reports the actual text if the wait timed out.
     */
    private static void click(WallpaperDetailItemFragment item, int button, String expected) {
        ShadowToast.reset();
        item.requireView().findViewById(button).performClick();
        TestSupport.idleUntil(10_000, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    private static void assertShows(ImageView view, String url) {
        // A new target on the same view reads the Glide request already attached to it rather than
        // starting one.
        Request request = new DrawableImageViewTarget(view).getRequest();
        assertTrue(TestSupport.idleUntil(10_000, request::isComplete));
        // The request's toString includes its model. The trailing comma keeps a URL that is a
        // prefix of another from matching.
        assertTrue(request.toString(), request.toString().contains("model=" + url + ","));
        assertNotNull(view.getDrawable());
    }

    private static SjbzBean bean(WallpaperDetailItemFragment item) {
        return (SjbzBean) item.getViewModel().getData().getValue();
    }

    private static List<String> urls(WallpaperListFragment list) {
        List<String> out = new ArrayList<>();
        for (SjbzBean b : list.getViewModel().list.getValue()) out.add(b.getUrl());
        return out;
    }

    private static float size(TabLayout tabs, int index) {
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.tab_text)).getTextSize();
    }

    /**
     * Requests the same list query the app makes, with screen fixed at 3, and returns the url of
     * each entry in the data array, in order.
     */
    private static List<String> served(int format, int page) throws Exception {
        String text = new String(bytes("http://127.0.0.1:" + TestSupport.PORT + "/api/wallpaper/list?screen=3&format=" + format + "&page=" + page), "UTF-8");
        List<String> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("data")) {
            out.add(e.getAsJsonObject().get("url").getAsString());
        }
        return out;
    }

    /**
     * Reads the whole response body; try-with-resources closes the stream even if reading fails.
     */
    private static byte[] bytes(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
