package com.selvarex.camera;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.selvarex.camera.beans.LoginBean;
import com.selvarex.camera.net.Api;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.net.BaseBack;
import com.selvarex.lib_base.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

/**
 * What the tests share: the server stand-in, started for each test; waiting for its replies on
 * the main looper; clicks; the latest toast; and an account made through the app's own Api.
 */
public abstract class AppTestSupport {
    protected AppServer server;

    @Before
    public void startServer() throws IOException {
        server = AppServer.start(AppServer.PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /**
     * Clicks a view and runs the main looper, where ButterKnife's debouncing listener enables
     * the next click.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code the server's SMS to phone carries. */
    String smsCode(String phone) {
        return server.lastSms(phone).replaceAll("\\D", "");
    }

    void register(String phone, String password) {
        final AtomicBoolean done = new AtomicBoolean();
        final Api api = new Api(context());
        api.sendCode(phone, 1, new IBaseRequestImp<BaseBack>() {
            @Override
            public void onRequestSuccess(BaseBack bean) {
                done.set(true);
            }
        });
        await(done::get);
        done.set(false);
        api.toRegister(phone, smsCode(phone), password, new IBaseRequestImp<BaseBack>() {
            @Override
            public void onRequestSuccess(BaseBack bean) {
                done.set(true);
            }
        });
        await(done::get);
    }

    /** Logs in through the Api and saves the token as the login screen does. */
    static void login(String phone, String password) {
        final AtomicBoolean done = new AtomicBoolean();
        new Api(context()).toLogin(phone, password, new IBaseRequestImp<LoginBean>() {
            @Override
            public void onRequestSuccess(LoginBean bean) {
                SPUtil.save(context(), "apptoken", "apptoken_key", bean.getAccess_token());
                done.set(true);
            }
        });
        await(done::get);
    }
}
