/*
 * Opens MainActivity, switches to the Mine tab and tests each row by clicking the TextView that
 * shows its label. click() reports which activity, if any, the row started. open() checks that
 * this intent targets FragmentAttachActivity with the expected fragment class and action extras,
 * then builds the page. The feedback test also stops and restarts the shared test server, and
 * reads what ContentServer received to check both failure and success.
 */
package com.pelnonia.ztmhjl.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cookie.base.base.FragmentAttachActivity;
import com.pelnonia.ztmhjl.BuildConfig;
import com.pelnonia.ztmhjl.R;
import com.pelnonia.ztmhjl.TestSupport;
import com.pelnonia.ztmhjl.module.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ContentServer;

/** The Mine tab's rows, reached through MainActivity's radio_mine, and the pages they open. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Robolectric's application; the test reads the clipboard and the queue of started activities
     * from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private View mine;

    @Before
    public void openMineTab() throws Exception {
        TestSupport.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_mine).performClick();
        // A condition that never holds turns this into a fixed wait, giving the fragment switch
        // time to finish before the fragment is looked up.
        TestSupport.idleUntil(200, () -> false);
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("MineFragment");
        assertTrue(f.isVisible());
        mine = f.requireView();
    }

    @Test
    public void feedbackPageRefusesEmptyTextKeepsItOnFailureAndSendsItToTheServer() throws Exception {
        // The feedback row opens FeedbackFragment with no action extra.
        FragmentAttachActivity page = open(click("意见反馈"), "com.cookie.base.page.FeedbackFragment", null);
        List<View> views = new ArrayList<>();
        collect(page.findViewById(android.R.id.content), views);
        List<EditText> edits = new ArrayList<>();
        Button submit = null;
        // The first EditText found is the feedback text and the second the contact field; the last
        // Button found is used as submit.
        for (View v : views) {
            if (v instanceof EditText) edits.add((EditText) v);
            else if (v instanceof Button) submit = (Button) v;
        }
        int before = ContentServer.feedback().size();
        // An empty string and a whitespace-only string get the same refusal toast, so blank input
        // counts as empty.
        for (String empty : new String[] {"", "  \n "}) {
            ShadowToast.reset();
            edits.get(0).setText(empty);
            submit.performClick();
            TestSupport.idleUntil(100, () -> false);
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        }
        edits.get(0).setText("  壁纸再多一些 ");
        edits.get(1).setText(" qq 10086 ");
        // Stopping the server makes the send fail. The finally block restarts it even if the wait
        // times out, so later steps and tests still have a server.
        TestSupport.stopServer();
        try {
            submit.performClick();
            assertTrue(TestSupport.idleUntil(10_000, () -> "提交失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            TestSupport.startServer();
        }
        // After a failure the page stays open and the server has recorded nothing new.
        assertFalse(page.isFinishing());
        assertEquals(before, ContentServer.feedback().size());

        // The form still holds the earlier text, so clicking again resends it. Success closes the
        // page and then shows the thank-you toast.
        submit.performClick();
        assertTrue(TestSupport.idleUntil(10_000, page::isFinishing));
        TestSupport.idleUntil(100, () -> false);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        List<ContentServer.Feedback> sent = ContentServer.feedback();
        assertEquals(before + 1, sent.size());
        // Both fields reach the server with their surrounding spaces and newlines trimmed.
        assertEquals(new ContentServer.Feedback("壁纸再多一些", "qq 10086"), sent.get(before));
    }

    @Test
    public void contactRowCopiesTheAddressAndSaysSo() {
        // This row starts no activity. It puts an address on the clipboard under the label "email"
        // and shows a toast saying so.
        assertNull(click("联系我们"));
        ClipData clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("email", clip.getDescription().getLabel().toString());
        assertEquals("contact@mail.example", clip.getItemAt(0).getText().toString());
        assertEquals("邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actionRowsOpenThePagesTheyName() {
        // Each entry holds the label to click, the action extra expected, and the other page's
        // title, which must not appear on the opened page.
        String[][] rows = {{"用户协议", "PRIMARY", "隐私政策"}, {"隐私政策", "SECONDARY", "用户协议"}};
        for (String[] row : rows) {
            FragmentAttachActivity page = open(click(row[0]), "com.cookie.base.page.PageFragment", row[1]);
            List<String> shown = TestSupport.texts(page.findViewById(android.R.id.content));
            assertEquals(row[0], shown.get(0));
            assertFalse(shown.contains(row[2]));
        }
    }

    @Test
    public void versionRowShowsTheVersionAndDoesNothing() {
        // The label is built from BuildConfig.VERSION_NAME. Clicking it starts nothing, shows no
        // toast, and leaves the Mine view on screen.
        assertNull(click("当前版本 " + BuildConfig.VERSION_NAME));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(mine.isShown());
    }

    /** Clicks the Mine row showing label; returns the activity it started, if any. */
    private Intent click(String label) {
        List<View> views = new ArrayList<>();
        collect(mine, views);
        View row = null;
        // When several TextViews match, the last one in depth-first order is clicked; the label
        // has to be present.
        for (View v : views) if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) row = v;
        row.performClick();
        TestSupport.idleUntil(100, () -> false);
        // getNextStartedActivity removes and returns the next intent started from the application,
        // or null if none was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The extras are read as strings; action is null for pages started without one.
     */
    private FragmentAttachActivity open(Intent intent, String fragmentClass, String action) {
        assertEquals(FragmentAttachActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(fragmentClass, intent.getStringExtra("fragmentClass"));
        assertEquals(action, intent.getStringExtra("action"));
        FragmentAttachActivity page = Robolectric.buildActivity(FragmentAttachActivity.class, intent).setup().get();
        TestSupport.idleUntil(100, () -> false);
        return page;
    }

    /**
     * Depth-first with each parent before its children, so the list follows the order of the view
     * tree.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
