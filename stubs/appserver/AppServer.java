/*
 * Stand-in for the app's server, which can't be had: a small HTTP + JSON server on this machine.
 * Accounts, sent codes, VIP flags and comments live in memory; the broadcasts and their episodes
 * are read from broadcasts.json beside this file. Every reply is {"code", "msg", "data"}: code 1
 * is success, 0 a failure told in msg. Start it with AppServer.start(AppServer.PORT), or run main.
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AppServer {
    /** The port Constants.BASE_URL names. */
    public static final int PORT = 8089;
    private static final int PAGE_SIZE = 10;

    private final Gson gson = new Gson();
    private final Random random = new SecureRandom();
    private final HttpServer server;
    private final Map<String, JsonElement> broadcasts = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    /** "type:phone" to the code last sent for it (type 1 register, 2 reset). */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** Item id to its comments, newest first. */
    private final Map<String, List<Map<String, String>>> comments = new HashMap<>();

    private static class Account {
        String password;
        String nickname;
        String vip = "0";
    }

    private AppServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(AppServer.class.getResourceAsStream("broadcasts.json"), StandardCharsets.UTF_8)) {
            for (JsonElement broadcast : JsonParser.parseReader(in).getAsJsonArray()) {
                broadcasts.put(broadcast.getAsJsonObject().get("id").getAsString(), broadcast);
            }
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    public static void main(String[] args) throws IOException {
        start(PORT);
        System.out.println("app server on http://localhost:" + PORT + "/api/");
    }

    public void stop() {
        server.stop(0);
    }

    /** The last text the SMS gateway delivered to phone, as that phone would show it. */
    public synchronized String lastSms(String phone) {
        return sms.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String call = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject reply;
        synchronized (this) {
            reply = answer(call, form, tokens.get(exchange.getRequestHeaders().getFirst("token")));
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** @param user the phone the request's token belongs to, or null */
    private JsonObject answer(String call, Map<String, String> form, String user) {
        String phone = form.getOrDefault("phone", "");
        String password = form.getOrDefault("password", "");
        String id = form.getOrDefault("id", "");
        switch (call) {
            case "sendCode": {
                String type = form.getOrDefault("type", "");
                if (phone.isEmpty()) return reply(0, "请输入手机号", null);
                if (type.equals("1") && accounts.containsKey(phone)) return reply(0, "该手机号已注册", null);
                if (type.equals("2") && !accounts.containsKey(phone)) return reply(0, "该手机号未注册", null);
                if (!type.equals("1") && !type.equals("2")) return reply(0, "验证码类型错误", null);
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(type + ":" + phone, code);
                sms.put(phone, "您的验证码是" + code);
                System.out.println("SMS to " + phone + ": " + sms.get(phone));
                return reply(1, "验证码已发送", null);
            }
            case "register": {
                if (accounts.containsKey(phone)) return reply(0, "该手机号已注册", null);
                if (!takeCode("1", phone, form.get("code"))) return reply(0, "验证码错误", null);
                if (password.isEmpty()) return reply(0, "请输入密码", null);
                Account account = new Account();
                account.password = password;
                account.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
                accounts.put(phone, account);
                return reply(1, "注册成功", null);
            }
            case "login": {
                Account account = accounts.get(phone);
                if (account == null || !account.password.equals(password)) return reply(0, "手机号或密码错误", null);
                String token = UUID.randomUUID().toString();
                tokens.put(token, phone);
                JsonObject data = new JsonObject();
                data.addProperty("access_token", token);
                return reply(1, "登录成功", data);
            }
            case "forgetPassword": {
                if (!accounts.containsKey(phone)) return reply(0, "该手机号未注册", null);
                if (!takeCode("2", phone, form.get("code"))) return reply(0, "验证码错误", null);
                if (password.isEmpty()) return reply(0, "请输入密码", null);
                accounts.get(phone).password = password;
                return reply(1, "密码已重置", null);
            }
            case "setVip":
                if (user == null) return reply(0, "请先登录", null);
                accounts.get(user).vip = form.getOrDefault("vip", "0");
                return reply(1, "设置成功", null);
            case "playDetail":
                return broadcasts.containsKey(id) ? reply(1, "", broadcasts.get(id)) : reply(0, "视频不存在", null);
            case "commentList": {
                List<Map<String, String>> all = comments.getOrDefault(id, new ArrayList<>());
                int page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
                int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
                return reply(1, "", gson.toJsonTree(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
            }
            case "pushComment": {
                if (user == null) return reply(0, "请先登录", null);
                String content = form.getOrDefault("content", "");
                if (content.trim().isEmpty()) return reply(0, "请输入评论内容", null);
                Map<String, String> comment = new LinkedHashMap<>();
                comment.put("avatar", "");
                comment.put("nickname", accounts.get(user).nickname);
                comment.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                comment.put("content", content);
                comments.computeIfAbsent(id, key -> new ArrayList<>()).add(0, comment);
                return reply(1, "评论成功", null);
            }
            default:
                return reply(0, "未知接口", null);
        }
    }

    /** True when code is the one last sent to phone for type; a matched code is used up. */
    private boolean takeCode(String type, String phone, String code) {
        String sent = codes.get(type + ":" + phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        codes.remove(type + ":" + phone);
        return true;
    }

    private JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }
}
