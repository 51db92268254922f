/*
 * Tests the keyboard tab against the stubs/ server. The skins on screen are compared with the JSON
 * the server returns for the same category and page. Lists are reached through MainActivity's
 * second radio and found among the tab's child fragments once their data has arrived. Paging is
 * driven through the SmartRefreshLayout. Pages opened by taps are built by started(), which keeps
 * their controller in page so a test can pause, resume or check them. The accessibility service is
 * given fake window lists to check that FloatVideoWindow's overlay is added over the input-method
 * window, sized to it, and removed when that window goes.
 */
package com.pelnonia.ztmhjl.keyboard;

import static com.pelnonia.ztmhjl.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.cookie.base.base.FragmentAttachActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.TestSupport;
import com.pelnonia.ztmhjl.data.bean.KeyboardBean;
import com.pelnonia.ztmhjl.module.activity.main.MainActivity;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailFragment;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardFragment;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardListFragment;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowFragment;
import com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingFragment;
import com.pelnonia.ztmhjl.module.fragment.keyboard.set.MyAccessibilityService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import video.FloatVideoWindow;

/** Keyboard tab: skin lists from the stubs/ server, the skin detail, preview and settings pages, and the overlay service. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    /**
     * Both the tab title searched for and the msg query sent to the server.
     */
    private static final String CATEGORY = "卡通";
    /**
     * The page activity last built by started(), kept so tests can cycle its lifecycle or check
     * that it finishes.
     */
    private ActivityController<FragmentAttachActivity> page;

    @Before
    public void server() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void listShowsPage1AndLoadMoreAppendsPage2() throws Exception {
        KeyboardListFragment list = list();
        List<KeyboardBean> first = served(1);
        assertShown(list, first);
        KeyboardBean skin = first.get(0);
        // A row shows the skin's name, then its hot count as text.
        assertEquals(Arrays.asList(skin.getName(), String.valueOf(skin.getHot())), TestSupport.texts(row(list, 0)));
        // The row's first child image loads the skin's video_url through Glide.
        assertEquals(skin.getVideo_url(), image((ImageView) ((ViewGroup) row(list, 0)).getChildAt(0)));
        List<KeyboardBean> both = new ArrayList<>(first);
        both.addAll(served(2));
        // Loading more must end with pages 1 and 2 joined, 40 skins here, and the page number at
        // 2.
        load(list, true, both.size());
        assertShown(list, both);
        assertEquals(2, (int) list.getViewModel().getPageLiveData().getValue());
        KeyboardFragment tab = (KeyboardFragment) list.requireParentFragment();
        TabLayout tabs = tab.getBinding().tabLayout;
        List<String> titles = new ArrayList<>();
        // Titles come from each tab's custom view and must match the view model's categories in
        // order.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabText(tabs, i).getText().toString());
        assertEquals(tab.getViewModel().getCategories(), titles);
        tabs.getTabAt(4).select();
        // Selecting tab 4, 游戏, must load that category's own list, one page of 20 skins.
        assertEquals(20, loaded(tab, "游戏").getViewModel().getListLiveData().getValue().size());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView t = tabText(tabs, i);
            // The selected tab must be 18 sp, black and bold (style 1), and every other tab 14 sp,
            // 0xff333333 and normal. Pixel sizes are turned back into sp by dividing by
            // scaledDensity.
            assertEquals(i == 4 ? "18.0 ff000000 1" : "14.0 ff333333 0",
                    t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity + " " + Integer.toHexString(t.getCurrentTextColor()) + " " + t.getTypeface().getStyle());
        }
    }

    @Test
    public void refreshGoesBackToPage1() throws Exception {
        KeyboardListFragment list = list();
        // Page 2 first, so the refresh has something to go back from: 40 skins become 20.
        load(list, true, 40);
        load(list, false, 20);
        assertShown(list, served(1));
        assertEquals(1, (int) list.getViewModel().getPageLiveData().getValue());
    }

    @Test
    public void serverDownSaysSoAndKeepsThePage() throws Exception {
        KeyboardListFragment list = list();
        List<KeyboardBean> both = new ArrayList<>(served(1));
        both.addAll(served(2));
        TestSupport.stopServer();
        // Loading more and refreshing must fail the same way while the server is down.
        for (boolean more : new boolean[] {true, false}) {
            ShadowToast.reset();
            load(list, more, 20);
            assertTrue(TestSupport.idleUntil(5_000, () -> "服务不可用，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
            // A failed load keeps page 1 and the first 20 skins on screen.
            assertEquals(1, (int) list.getViewModel().getPageLiveData().getValue());
            assertShown(list, both.subList(0, 20));
        }
        // Once restarted, the server must let the next load more add page 2 as usual.
        TestSupport.startServer();
        load(list, true, 40);
        assertShown(list, both);
    }

    @Test
    public void tapOpensDetailWithThatSkinWhichPreviewsIt() throws Exception {
        // Row 2's skin as the server sends it, which the detail page must receive as its argument.
        KeyboardBean skin = served(1).get(2);
        KeyboardDetailFragment detail = detail(2);
        assertEquals(skin, detail.requireArguments().getParcelable("INTENT_KEYBOARD_ITEM"));
        View root = detail.requireView();
        // Name first, then the two button labels; the image must load the skin's phone_img_url.
        assertEquals(Arrays.asList(skin.getName(), "预览", "应用"), TestSupport.texts(root));
        assertEquals(skin.getPhone_img_url(), image(find(root, ImageView.class).get(0)));
        // 预览 opens the preview in a new page activity, whose 关闭 then finishes it.
        click(root, "预览");
        Fragment show = started();
        assertTrue(show instanceof KeyboardShowFragment);
        click(show.requireView(), "关闭");
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void settingPageShowsBothStatesAndOpensTheOneThatIsOff() throws Exception {
        // 应用 on a skin's detail page opens the settings page.
        click(detail(0).requireView(), "应用");
        Fragment setting = started();
        assertTrue(setting instanceof SystemSettingFragment);
        View root = setting.requireView();
        Intent accessibility = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // While a row is off, tapping it must open the matching system screen; the overlay screen
        // is aimed at this package.
        Intent overlay = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:com.pelnonia.ztmhjl"));
        assertStates(root, "未开启", "未开启", accessibility, overlay);
        // Enabled services form a colon-separated list. This app's service is listed second, after
        // another app's, and the page must still show it as 已开启.
        Settings.Secure.putString(setting.requireContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.example.other/.Service:com.pelnonia.ztmhjl/.module.fragment.keyboard.set.MyAccessibilityService");
        // The states are only expected to change after a pause and resume of the page.
        page.pause().resume();
        assertStates(root, "已开启", "未开启", null, overlay);
        // With both on, tapping either row must start nothing.
        ShadowSettings.setCanDrawOverlays(true);
        page.pause().resume();
        assertStates(root, "已开启", "已开启", null, null);
        click(root, "关闭");
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void serviceAddsOverlayOnInputMethodWindowAndRemovesItAfter() {
        List<ResolveInfo> declared = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        // The manifest must declare the service, with its config XML as meta-data.
        assertEquals(MyAccessibilityService.class.getName(), declared.get(0).serviceInfo.name);
        assertEquals(R.xml.accessibility_service_config, declared.get(0).serviceInfo.metaData.getInt(AccessibilityService.SERVICE_META_DATA));
        // Clears a window left by another test, so the one checked below comes from this service.
        FloatVideoWindow.setInstance(null);
        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        // Gives the service a root node for the active window.
        shadowOf(service).setRootInActiveWindow(AccessibilityNodeInfo.obtain());
        AccessibilityWindowInfo ime = AccessibilityWindowInfo.obtain();
        shadowOf(ime).setType(AccessibilityWindowInfo.TYPE_INPUT_METHOD);
        // IME bounds from (0,1500) to (1080,2400), so 1080 wide and 900 high, the overlay size
        // checked below.
        shadowOf(ime).setBoundsInScreen(new Rect(0, 1500, 1080, 2400));
        AccessibilityWindowInfo app = AccessibilityWindowInfo.obtain();
        shadowOf(app).setType(AccessibilityWindowInfo.TYPE_APPLICATION);

        // First event, without overlay permission: the service must open the permission screen and
        // show a toast, and leave the overlay unattached.
        event(service, app, ime);
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:com.pelnonia.ztmhjl", asked.getDataString());
        assertEquals("请手动打开悬浮窗口权限", ShadowToast.getTextOfLatestToast());
        FloatVideoWindow window = FloatVideoWindow.getInstance();
        assertFalse(window.getFloatView().isAttachedToWindow());

        // With permission granted, two rounds check that the overlay can be added and removed more
        // than once.
        ShadowSettings.setCanDrawOverlays(true);
        ShadowToast.reset();
        for (int round = 0; round < 2; round++) {
            // Two events in a row with the IME present must still attach the overlay once, with
            // the video layout as the container's only child.
            event(service, app, ime);
            event(service, ime);
            assertTrue(window.getFloatView().isAttachedToWindow());
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getFloatView().getLayoutParams();
            assertEquals(1080, lp.width);
            assertEquals(900, lp.height);
            assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, lp.type);
            assertEquals(1, window.getContainer().getChildCount());
            // The video layout holds the fresh TextureView that prepare() made.
            assertEquals(window.getMVideoLayout().getTextureView(), window.getMVideoLayout().getChildAt(0));
            // With only the app window left, the overlay must be detached and the container
            // emptied.
            event(service, app);
            assertFalse(window.getFloatView().isAttachedToWindow());
            assertEquals(0, window.getContainer().getChildCount());
        }
        // No toast in either round once permission is granted.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static void event(MyAccessibilityService service, AccessibilityWindowInfo... windows) {
        // Fakes the window list and sends a windows-changed event. It then runs the posted
        // main-thread work, so any add or remove has taken place.
        shadowOf(service).setWindows(Arrays.asList(windows));
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOWS_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static KeyboardListFragment list() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_2).performClick();
        TestSupport.idleUntil(100, () -> false);
        // Returns the 卡通 list fragment once its first page has loaded.
        return loaded((KeyboardFragment) main.getSupportFragmentManager().findFragmentByTag("KeyboardFragment"), CATEGORY);
    }

    private static KeyboardListFragment loaded(KeyboardFragment tab, String category) {
        KeyboardListFragment[] found = new KeyboardListFragment[1];
        // Waits for a resumed list fragment whose msg argument is the category and whose data has
        // arrived. The tab may hold other categories' fragments, and the last match found wins.
        assertTrue(TestSupport.idleUntil(10_000, () -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof KeyboardListFragment && category.equals(f.requireArguments().getString("msg")) && f.isResumed()
                        && ((KeyboardListFragment) f).getViewModel().getListLiveData().getValue() != null) {
                    found[0] = (KeyboardListFragment) f;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    private KeyboardDetailFragment detail(int position) {
        KeyboardListFragment list = list();
        row(list, position).performClick();
        return (KeyboardDetailFragment) started();
    }

    private static void load(KeyboardListFragment list, boolean more, int size) {
        SmartRefreshLayout layout = list.getBinding().refreshLayout;
        // A new load is started only once any earlier one has finished and the layout is idle.
        assertTrue(TestSupport.idleUntil(3_000, () -> layout.getState() == RefreshState.None));
        // The trigger call must report that it started.
        assertTrue(more ? layout.autoLoadMore() : layout.autoRefresh());
        // Done once the layout is idle again and the list has the expected size, e.g. 40 after
        // page 2 joins page 1.
        assertTrue(TestSupport.idleUntil(10_000, () -> layout.getState() == RefreshState.None
                && list.getViewModel().getListLiveData().getValue().size() == size));
    }

    private static void assertShown(KeyboardListFragment list, List<KeyboardBean> skins) {
        assertEquals(skins, list.getViewModel().getListLiveData().getValue());
        // Lets the adapter receive the list before its count is compared.
        TestSupport.idleUntil(200, () -> false);
        assertEquals(skins.size(), list.getBinding().recyclerView.getAdapter().getItemCount());
    }

    private static View row(KeyboardListFragment list, int position) {
        RecyclerView rv = list.getBinding().recyclerView;
        // Lays the list out at 720 by 1280 so view holders exist for the requested positions.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<KeyboardBean> served(int pageNo) throws Exception {
        // The multi-argument URI constructor quotes the query, and toASCIIString encodes the
        // Chinese category.
        URI uri = new URI("http", null, "127.0.0.1", TestSupport.PORT, "/api/keyboard/list", "msg=" + CATEGORY + "&page=" + pageNo, null);
        try (Reader in = new InputStreamReader(new URL(uri.toASCIIString()).openStream(), StandardCharsets.UTF_8)) {
            // Only the reply's data field is read, as an array of skins.
            return Arrays.asList(new Gson().fromJson(JsonParser.parseReader(in).getAsJsonObject().get("data"), KeyboardBean[].class));
        }
    }

    private Fragment started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FragmentAttachActivity.class.getName(), next.getComponent().getClassName());
        page = Robolectric.buildActivity(FragmentAttachActivity.class, next).setup();
        TestSupport.idleUntil(200, () -> false);
        // The page activity holds a single fragment, the page itself.
        return page.get().getSupportFragmentManager().getFragments().get(0);
    }

    private static void assertStates(View root, String service, String overlay, Intent toService, Intent toOverlay) {
        TestSupport.idleUntil(100, () -> false);
        // Screen texts in order: the close label, then each row's name and state.
        assertEquals(Arrays.asList("关闭", "无障碍服务", service, "悬浮窗权限", overlay), TestSupport.texts(root));
        for (Object[] row : new Object[][] {{"无障碍服务", toService}, {"悬浮窗权限", toOverlay}}) {
            ((View) text(root, (String) row[0]).getParent()).performClick();
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Intent expected = (Intent) row[1];
            assertEquals(expected == null ? null : expected.getAction(), sent == null ? null : sent.getAction());
            if (expected != null) assertEquals(expected.getData(), sent.getData());
        }
    }

    private static TextView tabText(TabLayout tabs, int i) {
        return tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
    }

    private static void click(View root, String label) {
        text(root, label).performClick();
    }

    private static TextView text(View root, String label) {
        // The first TextView whose text equals label; failing that, the error lists what the
        // screen shows.
        for (TextView v : find(root, TextView.class)) if (label.contentEquals(v.getText())) return v;
        throw new AssertionError("no " + label + " in " + TestSupport.texts(root));
    }

    private static String image(ImageView v) {
        Request request = new DrawableImageViewTarget(v).getRequest();
        // Fails when the Glide load has not finished within 5 s.
        assertTrue(TestSupport.idleUntil(5_000, request::isComplete));
        String s = request.toString();
        // The model is cut from the request's text between "[model=" and ", transcodeClass"; here
        // it is a URL string.
        return s.substring(s.indexOf("[model=") + 7, s.indexOf(", transcodeClass"));
    }
}
