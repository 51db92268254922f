/*
 * Tests the font tab against FontList and the stubs/ server. It covers the banner's pages and
 * autoplay, the two font grids, and the banner and details pages that taps open. It also covers
 * the three download buttons, on success, with the server down, on a 404 and when the reward is
 * refused. Pages open as FragmentAttachActivity intents, which started() builds into activities by
 * hand. Images are compared by drawable id, whether set directly or loaded through Glide. Each
 * download test builds all three pages anew through downloads(), whose entries delete their target
 * file and then tap and wait for a toast.
 */
package com.pelnonia.ztmhjl.font;

import static com.pelnonia.ztmhjl.TestSupport.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.cookie.base.base.FragmentAttachActivity;
import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.TestSupport;
import com.pelnonia.ztmhjl.data.bean.FontBean;
import com.pelnonia.ztmhjl.module.activity.main.MainActivity;
import com.pelnonia.ztmhjl.module.fragment.font.BannerFragment;
import com.pelnonia.ztmhjl.module.fragment.font.FontFragment;
import com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsFragment;
import com.pelnonia.ztmhjl.utils.DownloadFileCoroutineKt;
import com.pelnonia.ztmhjl.utils.HttpClientUtils;
import com.youth.banner.Banner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.font.FontList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ConnectionPool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Font tab, banner page and font details: what they show, where their taps lead, and font downloads from the stubs/ server. */
@RunWith(RobolectricTestRunner.class)
public class FontTest {
    /**
     * The fixed list every screen is compared with; slices of it name what each grid and page must
     * show.
     */
    private static final List<FontBean> FONTS = FontList.fonts;
    /**
     * Set by tab(), so a test can later pause and stop the activity.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void server() throws Exception {
        // Runs before every test, because a test that stopped the server leaves none behind.
        TestSupport.startServer();
    }

    @Test
    public void tabShowsBannerAndBothGridsAndPlaysWhileStarted() {
        FontFragment tab = tab();
        Banner<?, ?> banner = tab.getBinding().banner;
        // Three banner pages, with as many indicator dots.
        assertEquals(3, banner.getRealCount());
        assertEquals(3, banner.getIndicator().getIndicatorConfig().getIndicatorSize());
        // The first grid shows fonts 0 to 3 and the second fonts 20 to 25, both ends included.
        assertRows(tab.getBinding().recyclerView1, FONTS.subList(0, 4));
        assertRows(tab.getBinding().recyclerView2, FONTS.subList(20, 26));
        // Autoplay: the page moves on exactly once in 3.5 s of looper time while the activity
        // runs. After pause and stop it stays put for 7 s more.
        int first = banner.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(first + 1, banner.getCurrentItem());
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertEquals(first + 1, banner.getCurrentItem());
    }

    @Test
    public void bannerTapOpensBannerPageAtItsPositionWithItsFonts() {
        Banner<?, ?> banner = tab().getBinding().banner;
        int[] headers = {R.drawable.banner_top_ic1, R.drawable.banner_top_ic2, R.drawable.banner_top_ic3};
        // Half-open ranges: banner page n lists FONTS from slices[n-1][0] up to, not including,
        // slices[n-1][1]. Page 2, for example, lists fonts 13 to 25.
        int[][] slices = {{0, 13}, {13, 26}, {26, 40}};
        for (int n = 1; n <= 3; n++) {
            // Positions 1 to 3 hold the three pages, so position n shows entry n-1 of the image
            // arrays; false skips the scroll animation.
            banner.setCurrentItem(n, false);
            idle(100);
            // The ViewPager2's first child is its inner RecyclerView, whose view holders are the
            // banner pages.
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            View item = pages.findViewHolderForAdapterPosition(n).itemView;
            assertEquals(new int[] {R.drawable.banner_ic1, R.drawable.banner_ic2, R.drawable.banner_ic3}[n - 1], image(find(item, ImageView.class).get(0)));
            item.performClick();
            // The tap starts a page activity; started() builds it and returns the fragment it
            // holds.
            BannerFragment page = (BannerFragment) started();
            assertEquals(n, page.requireArguments().getInt("INTENT_BANNER_POSITION"));
            List<ImageView> images = find(page.getBinding().getRoot(), ImageView.class);
            assertEquals(headers[n - 1], image(images.get(0)));
            assertEquals(FONTS.subList(slices[n - 1][0], slices[n - 1][1]),
                    ((ListAdapter<?, ?>) page.getBinding().recyclerView.getAdapter()).getCurrentList());
            if (n == 2) {
                // On page 2, row 1 is FONTS.get(13 + 1), the font the details page must receive.
                row(page.getBinding().recyclerView, 1).performClick();
                assertEquals(FONTS.get(14), ((FontDetailsFragment) started()).requireArguments().getSerializable("INTENT_FONT_ITEM"));
                // The page's second image closes it, finishing the hosting activity.
                images.get(1).performClick();
                assertTrue(page.requireActivity().isFinishing());
            }
        }
    }

    @Test
    public void fontTapOpensDetailsShowingThatFont() {
        // Row 1 of the second grid is FONTS.get(20 + 1), the font the details page must receive
        // and show.
        row(tab().getBinding().recyclerView2, 1).performClick();
        FontDetailsFragment details = (FontDetailsFragment) started();
        FontBean font = FONTS.get(21);
        assertEquals(font, details.requireArguments().getSerializable("INTENT_FONT_ITEM"));
        View root = details.getBinding().getRoot();
        // The details page shows only the framed name and the button label, in that order.
        assertEquals(List.of("-" + font.getFontName() + "-", "下载字体"), TestSupport.texts(root));
        List<ImageView> images = find(root, ImageView.class);
        // Image 1 shows the font's second image; image 0, tapped below, closes the page.
        assertEquals(font.getFontImg2(), image(images.get(1)));
        images.get(0).performClick();
        assertTrue(details.requireActivity().isFinishing());
    }

    @Test
    public void downloadWritesTheServersFontAndReportsSuccess() throws Exception {
        for (Download d : downloads()) {
            byte[] served;
            // The path the server holds the font under: the bucket name from the app's strings,
            // then the font's type and name.
            String key = "/" + RuntimeEnvironment.getApplication().getString(R.string.oss_bucket) + "/"
                    + d.font.getFontType() + "/" + d.font.getFontName() + ".ttf";
            // Fetches the expected bytes straight from the server. The multi-argument URI
            // constructor quotes characters that are illegal in a path, and toASCIIString encodes
            // non-ASCII names.
            try (InputStream in = new URL(new URI("http", null, "127.0.0.1", TestSupport.PORT, key, null, null).toASCIIString()).openStream()) {
                served = in.readAllBytes();
            }
            String shown = d.run(d.success);
            // The saved file must equal the served bytes exactly.
            assertArrayEquals(served, Files.readAllBytes(d.file.toPath()));
            // Only the details button's message names the saved file; the grid buttons report a
            // fixed text.
            if (d.success.startsWith("下载完成")) assertEquals("下载完成：" + d.file.getAbsolutePath(), shown);
        }
    }

    @Test
    public void serverDownReportsFailure() {
        // With the server stopped, each button must report its failure message and leave no file
        // behind.
        TestSupport.stopServer();
        for (Download d : downloads()) {
            d.run(d.failure);
            assertFalse(d.file.exists());
        }
    }

    @Test
    public void errorStatusFailsTheDownloadAndReleasesItsConnection() throws Exception {
        // The shared OkHttp client's pool, checked at the end for connections still in use.
        ConnectionPool pool = HttpClientUtils.INSTANCE.getClient().connectionPool();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        try {
            // Calls the suspend download from Java through runBlocking. The 404 must come out as
            // an exception, so reaching fail() means the call returned normally.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> DownloadFileCoroutineKt.downloadFileCoroutine(
                    "http://127.0.0.1:" + TestSupport.PORT + "/missing.ttf", "missing.ttf", dir, continuation));
            fail();
        } catch (Exception e) {
            // The message must begin with the failure text and the status code, here 404.
            assertTrue(e.toString(), e instanceof IOException && e.getMessage().startsWith("下载失败: 404"));
        }
        // No partial file may be left in the target folder.
        assertFalse(new File(dir, "missing.ttf").exists());
        // All pooled connections idle means the error response was closed and gave its connection
        // back.
        assertEquals(pool.connectionCount(), pool.idleConnectionCount());
    }

    @Test
    public void notWatchedDownloadsNothing() {
        for (Download d : downloads()) {
            // Set again before each tap, so every button meets the same refused answer. Each must
            // then show "请看完视频" and write no file even after 500 ms more.
            ads.AdEventTracker.answerNextReward(false);
            assertEquals("请看完视频", d.run("请看完视频"));
            idle(500);
            assertFalse(d.file.exists());
        }
    }

    private FontFragment tab() {
        // A fresh MainActivity on every call; the idle lets the font tab fill in before it is
        // looked up.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(200);
        return (FontFragment) main.get().getSupportFragmentManager().findFragmentByTag("FontFragment");
    }

    /** Builds the page the last tap asked for, as the system would. */
    private static Fragment started() {
        // The intent from the last tap; Robolectric records started activities without launching
        // them.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FragmentAttachActivity.class.getName(), next.getComponent().getClassName());
        FragmentAttachActivity page = Robolectric.buildActivity(FragmentAttachActivity.class, next).setup().get();
        idle(200);
        // The page activity holds a single fragment, the page itself.
        return page.getSupportFragmentManager().getFragments().get(0);
    }

    /** The download button of each page, with the font it saves and the messages it reports. */
    private List<Download> downloads() {
        FontFragment tab = tab();
        List<Download> out = new ArrayList<>();
        // Three buttons: grid 1 row 2 saves FONTS.get(2), the details page of grid 2 row 3 saves
        // FONTS.get(23), and banner page 3 row 1 saves FONTS.get(26 + 1). Each comes with its
        // success and failure message prefixes.
        out.add(new Download(row(tab.getBinding().recyclerView1, 2).findViewById(R.id.img_down), FONTS.get(2), "下载字体成功", "下载字体失败"));
        row(tab.getBinding().recyclerView2, 3).performClick();
        View button = find(((FontDetailsFragment) started()).getBinding().getRoot(), android.widget.Button.class).get(0);
        out.add(new Download(button, FONTS.get(23), "下载完成：", "下载失败："));
        // Position 3 is the third banner page, whose list begins at font 26.
        tab.getBinding().banner.setCurrentItem(3, false);
        idle(100);
        ((RecyclerView) tab.getBinding().banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(3).itemView.performClick();
        RecyclerView list = ((BannerFragment) started()).getBinding().recyclerView;
        out.add(new Download(row(list, 1).findViewById(R.id.img_down), FONTS.get(27), "下载字体成功", "下载字体失败"));
        return out;
    }

    private static final class Download {
        final View button;
        final FontBean font;
        final String success, failure;
        final File file;

        Download(View button, FontBean font, String success, String failure) {
            this.button = button;
            this.font = font;
            this.success = success;
            this.failure = failure;
            // The public Downloads folder, file named after the font. Any copy from an earlier run
            // is deleted so the existence checks reflect this tap.
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), font.getFontName() + ".ttf");
            file.delete();
        }

        /** Taps the button and waits for a message starting with expected; returns it. */
        String run(String expected) {
            // Clears earlier toasts so the wait only sees one raised by this tap.
            ShadowToast.reset();
            button.performClick();
            // Waits up to 20 s for a matching toast. If none comes, the assert below fails, naming
            // the font and what was shown.
            TestSupport.idleUntil(20_000, () -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().startsWith(expected));
            String shown = ShadowToast.getTextOfLatestToast();
            assertTrue(font.getFontName() + ": " + shown, shown != null && shown.startsWith(expected));
            return shown;
        }
    }

    private static void assertRows(RecyclerView grid, List<FontBean> fonts) {
        assertEquals(fonts.size(), grid.getAdapter().getItemCount());
        for (int i = 0; i < fonts.size(); i++) {
            View row = row(grid, i);
            // Each row shows only the dash-framed name and the font's first image.
            assertEquals(List.of("-" + fonts.get(i).getFontName() + "-"), TestSupport.texts(row));
            assertEquals(fonts.get(i).getFontImg1(), image(find(row, ImageView.class).get(0)));
        }
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The drawable id an image view shows: set directly, or loaded by Glide (its request names the model). */
    private static int image(ImageView v) {
        // A new target reads the Glide request stored on the view. With none, the image was set
        // directly and the drawable's shadow gives its resource id.
        Request request = new DrawableImageViewTarget(v).getRequest();
        if (request == null) return shadowOf(v.getDrawable()).getCreatedFromResId();
        TestSupport.idleUntil(5_000, request::isComplete);
        // The id is read from the request's text, e.g. "[model=42," gives 42.
        Matcher m = Pattern.compile("\\[model=(\\d+),").matcher(request.toString());
        // Fails, printing the request, when no model is found or the load did not finish within 5
        // s.
        assertTrue(request.toString(), m.find() && request.isComplete());
        return Integer.parseInt(m.group(1));
    }

    private static void idle(long millis) {
        // A never-true condition, so this runs the looper for about millis.
        TestSupport.idleUntil(millis, () -> false);
    }
}
