/*
 * Exercises three jobs done through AdapterHolder under Robolectric. fetchOaid reports through an
 * IdCallback and leaves a DefaultIdProvider in AppHelper.cache. readImei copies the id of the
 * cached provider into SystemProperties.deviceInfo. AdapterHolder also serves as a Retrofit
 * Callback that resumes a suspended coroutine. AppHelper.cache and deviceId are static and shared
 * by all tests, so forgetId clears both after each one.
 */
package com.pelnonia.ztmhjl.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.AppHelper;
import app.AdapterHolder;
import com.cookie.base.base.BaseActivity;
import com.github.gzuliyujiang.oaid.OAIDException;
import com.pelnonia.ztmhjl.TestSupport;
import deviceid.IdCallback;
import deviceid.IdProvider;
import deviceid.SystemProperties;
import fallback.DefaultIdProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** app/AdapterHolder's roles: the device-id lookup, the call callback resuming a coroutine, two-digit padding. */
@RunWith(RobolectricTestRunner.class)
public class AdapterHolderTest {
    interface Raw {
        @GET
        Call<ResponseBody> get(@Url String url);
    }

    /**
     * Concrete BaseActivity subclass, so Robolectric can build an activity to pass to readImei.
     */
    public static class Host extends BaseActivity {}

    /**
     * Runs after every test, because both fields are static and would otherwise carry an id into
     * the next test.
     */
    @After
    public void forgetId() {
        AppHelper.cache = null;
        SystemProperties.deviceInfo.deviceId = null;
    }

    @Test
    public void oaidLookupAnswersTheCallbackAndReadImeiKeepsTheId() {
        // Cleared first so fetchOaid cannot reuse a provider left by another test.
        AppHelper.cache = null;
        List<Object> answers = new ArrayList<>();
        AdapterHolder.fetchOaid(RuntimeEnvironment.getApplication(), new IdCallback() {
            @Override public void onComplete(String id) { answers.add(id); }
            @Override public void onError(Exception error) { answers.add(error); }
        });
        // Exactly one answer arrives before fetchOaid returns, and here it is an OAIDException
        // rather than an id. The cache is still filled with a DefaultIdProvider.
        assertEquals(1, answers.size());
        assertTrue(answers.get(0) instanceof OAIDException);
        assertTrue(AppHelper.cache instanceof DefaultIdProvider);

        // A provider that answers at once lets readImei be checked without a real lookup: the id
        // it reports must end up in deviceInfo.deviceId.
        AppHelper.cache = new IdProvider() {
            @Override public boolean isSupported() { return true; }
            @Override public void request(IdCallback callback) { callback.onComplete("oaid-1"); }
        };
        AdapterHolder.readImei(Robolectric.buildActivity(Host.class).get());
        assertEquals("oaid-1", SystemProperties.deviceInfo.deviceId);
    }

    @Test
    public void callCallbackResumesTheWaitingCoroutineWithTheResponseOrTheError() throws IOException {
        TestSupport.startServer();
        Deferred<Object> ok = await("http://127.0.0.1:" + TestSupport.PORT + "/api/keyboard/list?msg=a&page=1");
        // Nothing listens on port 1 of loopback, so this call fails to connect and its Deferred
        // completes with that IOException.
        Deferred<Object> down = await("http://127.0.0.1:1/");
        // Both responses arrive asynchronously, so the test waits up to 10000 ms for both
        // Deferreds before reading them.
        assertTrue(TestSupport.idleUntil(10000, () -> ok.isCompleted() && down.isCompleted()));
        assertEquals(200, ((Response<?>) ok.getCompleted()).code());
        assertTrue(down.getCompletionExceptionOrNull() instanceof IOException);
    }

    @Test
    public void padTwoDigitsPadsOnlyOneDigit() {
        // The constructor arguments only serve to build a holder. padTwoDigits turns 7 into "07"
        // and leaves 12 as "12".
        AdapterHolder holder = new AdapterHolder(new callback.DeviceIdCallback(15, RuntimeEnvironment.getApplication()));
        assertEquals("07", holder.padTwoDigits(7));
        assertEquals("12", holder.padTwoDigits(12));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Deferred<Object> await(String url) {
        Call call = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(Raw.class).get(url);
        // With the unconfined dispatcher and DEFAULT start, the block runs on the calling thread
        // up to the suspension, so the call is already enqueued when await returns.
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, cont) -> CancellableContinuationKt.suspendCancellableCoroutine(waiting -> {
                    call.enqueue((Callback) new AdapterHolder(waiting));
                    return Unit.INSTANCE;
                }, cont));
    }
}
