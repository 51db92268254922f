/*
 * Gathers the helpers the tests share. A start/stop pair runs one content server, kept JVM-wide
 * through a system property. A wait loop advances Robolectric's paused main looper while real
 * threads keep running. Walkers over a view tree collect visible texts or views of one type, and a
 * screenshot helper lays a view out and saves it. Tests call startServer before building pages and
 * may call stopServer to make the server unreachable. A later startServer brings it back.
 */
package com.pelnonia.ztmhjl;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ContentServer;

/** Shared steps of the Robolectric tests and the start command: the content server, the main looper, what a screen shows. */
public final class TestSupport {
    /**
     * Tests build their own request URLs on this port, so it must be the one the server is started
     * on.
     */
    public static final int PORT = ContentServer.DEFAULT_PORT;
    /**
     * System properties are shared by every class loader in the JVM, unlike the static field
     * below, of which each sandbox has its own copy.
     */
    private static final String SERVER_KEY = "com.pelnonia.ztmhjl.contentServer";
    private static ContentServer server;

    private TestSupport() {}

    /**
     * Starts the stubs/ content server on the port the app's settings name. Each Robolectric sandbox (one per graphics
     * mode) loads its own copy of these classes, so the running server is registered JVM-wide and one left by another
     * sandbox is stopped first.
     */
    public static synchronized void startServer() throws IOException {
        Object running = System.getProperties().get(SERVER_KEY);
        // Already started by this copy of the class, so repeated @Before calls start no second
        // server.
        if (running != null && running == server) return;
        if (running != null) {
            try {
                // A server left by another sandbox is an instance of that sandbox's ContentServer
                // class, so a cast here would fail; stop is called by reflection instead.
                running.getClass().getMethod("stop").invoke(running);
            } catch (ReflectiveOperationException e) {
                // Reflection failures surface as the IOException this method already declares.
                throw new IOException(e);
            }
        }
        server = ContentServer.start(PORT);
        System.getProperties().put(SERVER_KEY, server);
    }

    public static synchronized void stopServer() {
        // Stops only a server this copy started and that is still registered. One left by another
        // sandbox stays running until the next startServer stops it.
        if (server != null && System.getProperties().get(SERVER_KEY) == server) {
            server.stop();
            System.getProperties().remove(SERVER_KEY);
        }
        // Cleared in every case, so the next startServer looks at the property afresh.
        server = null;
    }

    /** Runs the main looper, its clock moving with real time, until the condition holds or the time is up; background threads (IO, OkHttp) go on meanwhile. */
    public static boolean idleUntil(long millis, BooleanSupplier done) {
        // The deadline is in wall-clock time, since the loop itself advances the looper's clock.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Advances the paused main looper's clock by 50 ms, running every task posted or
            // delayed up to then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked before the deadline, so it gets at least one look even when
            // millis is 0.
            if (done.getAsBoolean()) return true;
            // With a condition that never holds, this returns false after roughly millis plus one
            // step, which callers use as a plain wait.
            if (System.currentTimeMillis() > end) return false;
            try {
                // The real sleep gives background threads time to post their results back to the
                // looper.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, reporting the condition as not met.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The texts of the shown TextViews (and buttons) under root, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // An invisible or gone view hides its whole subtree, so the recursion stops here.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Null or empty texts leave no entry.
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The views of the given type under v, v itself included, in tree order. */
    public static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Unlike texts(), this does not check visibility, so hidden views are returned too.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    /** Lays root out at phone size, draws it and saves it as a PNG. */
    public static File shot(View root, String path) throws IOException {
        // An exact 720 by 1280 measure and layout give the tree a size even if it was never laid
        // out on a screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File f = new File(path);
        // Creates missing folders; path must name a parent folder, as in target/start/font.png.
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }
}
