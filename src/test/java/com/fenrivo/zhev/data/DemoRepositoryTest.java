/*
 * Runs real repository calls from Injection against a local AppServer started fresh for each test.
 * The await helper subscribes, then polls while idling the main looper until a value or an error
 * arrives. The tests cover a login with a requested SMS code, a refused code, and a refusal
 * delivered through ApiDisposableObserver.onZreo.
 */
package com.fenrivo.zhev.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenrivo.zhev.app.Injection;
import com.fenrivo.zhev.entity.LoginBean;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import me.goldze.mvvm.http.BaseResponse;
import me.goldze.mvvm.utils.Utils;
import server.AppServer;

/** One call from the repository over the real Retrofit client: the body goes out encoded, the envelope comes back typed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DemoRepositoryTest {
    /**
     * A new server per test means no session or code carries over between tests.
     */
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = new AppServer(0).start();
        RetrofitClient.setBaseUrl(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Collects either the response or the error in one reference, so a null reference means
     * nothing has arrived yet.
     */
    private static <T> BaseResponse<T> await(Observable<BaseResponse<T>> call) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        call.subscribe(result::set, result::set);
        // Polls up to 200 times with 20 ms sleeps, about 4 s. Idling the main looper lets results
        // that are delivered there run; after a timeout the method returns null.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An error is rethrown as an AssertionError so the test fails with the real cause.
        if (result.get() instanceof Throwable) throw new AssertionError((Throwable) result.get());
        @SuppressWarnings("unchecked") BaseResponse<T> response = (BaseResponse<T>) result.get();
        return response;
    }

    @Test
    public void loginWithSmsCode() throws Exception {
        DemoRepository repository = Injection.provideDemoRepository();
        // A code is requested first, so the login below has a code on the server to match.
        assertNotNull(await(repository.getCode("13800000001", "login")).getData());
        BaseResponse<LoginBean> login = await(repository.getLogin("13800000001", "123456"));
        // The server accepts 123456 for this number and returns user 10001.
        assertEquals("10001", login.getData().getUserId());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        DemoRepository repository = Injection.provideDemoRepository();
        await(repository.getCode("13800000001", "login"));
        // A wrong code still comes back as a response rather than an error, and the data in it is
        // null.
        BaseResponse<LoginBean> login = await(repository.getLogin("13800000001", "000000"));
        assertEquals(null, login.getData());
    }

    /** A refused request (code 0) reaches onZreo with the server's message even when the observer has no context. */
    @Test
    public void refusalReachesOnZreoWithoutContext() throws Exception {
        // Utils is given the application here because the observer below is built with null for
        // both of its constructor arguments.
        Utils.init(RuntimeEnvironment.getApplication());
        DemoRepository repository = Injection.provideDemoRepository();
        await(repository.getCode("13800000001", "login"));
        AtomicReference<String> message = new AtomicReference<>();
        repository.getLogin("13800000001", "000000").subscribe(new ApiDisposableObserver<LoginBean>(null, null) {
            @Override
            public void onResult(LoginBean response) {
            }

            @Override
            public void onZreo(String response) {
                message.set(response);
            }
        });
        // The same 4 s polling as await, but it waits for the message set by onZreo.
        for (int i = 0; i < 200 && message.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The text must be the server's own message for a wrong or expired code.
        assertEquals("验证码错误或已过期", message.get());
    }
}
