/*
 * post reads the saved token, then hands the work to a shared thread pool. There send performs the
 * HTTP exchange, and dataType picks the type to parse the data into. The outcome goes back to the
 * main looper as either a toast or a callback. Requests may overlap and finish in any order.
 */
package com.selvarex.lib_base.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends form posts to the app's server off the main thread and hands the parsed reply to the
 * callback on the main thread. A failure reply or a failed connection is toasted instead.
 */
public class LibApi {
    /**
     * Shared by all instances. A cached pool starts a thread when none is idle, so requests do not
     * wait behind one another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    protected final Context mContext;
    private final String baseUrl;

    public LibApi(Context context, String baseUrl) {
        this.mContext = context;
        this.baseUrl = baseUrl;
    }

    /**
     * Posts params (name, value, name, value...) to baseUrl + path, with the saved login token.
     */
    protected <T> void post(final String path, final IBaseRequestImp<T> callback, final String... params) {
        // Read on the calling thread when post is called, not later on the worker.
        final String token = SPUtil.getString(mContext, "apptoken", "apptoken_key");
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                String error;
                try {
                    JsonObject reply = JsonParser.parseString(send(path, token, params)).getAsJsonObject();
                    BaseBack back = GSON.fromJson(reply, BaseBack.class);
                    // error stays null only for code 1. Any other code carries the server's msg to
                    // the toast.
                    error = back.getCode() == BaseBack.SUCCESS ? null : back.getMsg();
                    Type type = dataType(callback);
                    // A BaseBack callback gets the envelope itself. Any other type is parsed from
                    // the reply's data field.
                    result = type == BaseBack.class ? back : GSON.fromJson(reply.get("data"), type);
                } catch (IOException | RuntimeException e) {
                    error = "网络连接失败";
                }
                final Object data = result;
                final String message = error;
                // Both the callback and the toast need the main thread, so the outcome is handed
                // to its looper.
                main.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        if (message != null) {
                            ToastUtil.showShort(mContext, message);
                        } else {
                            callback.onRequestSuccess((T) data);
                        }
                    }
                });
            }
        });
    }

    private String send(String path, String token, String... params) throws IOException {
        StringBuilder form = new StringBuilder();
        // Pairs up names and values: ("phone","123","type","2") gives phone=123&type=2. Only the
        // values are URL-encoded, and a name left without a value is dropped.
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Connecting and each read give up after 10 seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("token", token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The type argument the callback was written with, e.g. LoginBean or List of a bean.
     */
    private static Type dataType(IBaseRequestImp<?> callback) {
        // Only interfaces that the callback's class declares directly are inspected. An anonymous
        // new IBaseRequestImp<LoginBean>() keeps LoginBean there. A List of beans comes back as a
        // parameterized List type that Gson can parse.
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IBaseRequestImp.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        // A callback whose class does not name the type argument, such as a lambda, falls back to
        // BaseBack and receives the whole reply.
        return BaseBack.class;
    }
}
