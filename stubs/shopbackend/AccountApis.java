package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import static shopbackend.ShopApis.now;
import static shopbackend.ShopApis.user;

/** Part of the backend replacement: the account endpoints (captcha, SMS code, login, profile). */
public final class AccountApis {

    private static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>();
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final String MOBILE_RULE = "^1[3-9]\\d{9}$";
    private static final String PASSWORD_RULE = "^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,20}$";
    private static final String ID_CARD_RULE = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private final Store store;
    private final Random random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();

    private AccountApis(Store store) {
        this.store = store;
    }

    /** The code the captcha picture for key shows (tests can't read the picture); null if none. */
    public static String captchaCode(String key) {
        return CAPTCHAS.get(key);
    }

    static void register(BackendServer s) {
        AccountApis a = new AccountApis(s.store);
        s.route("GET", "sys/code/{randomStr}", a::captcha);
        s.route("GET", "app/mobile/code", a::sendCode);
        s.route("POST", "app/mobile/registerLogin", a::registerLogin);
        s.route("POST", "app/mobile/loginByPassword", a::loginByPassword);
        s.route("POST", "app/mobile/retrievePassword", a::retrievePassword);
        s.route("GET", "app/mobile/checkUserPasswordStatus", a::passwordStatus);
        s.route("GET", "app/mobile/getUserInfo", req -> user(req, a::getUserInfo));
        s.route("POST", "app/changePhone", req -> user(req, u -> a.changePhone(req, u)));
        s.route("POST", "app/alter/userInfo", req -> user(req, u -> a.alterUserInfo(req, u)));
        s.route("POST", "app/uploadPhoto", req -> user(req, u -> a.uploadPhoto(req, u)));
        s.route("GET", "app/logout", req -> user(req, u -> {
            s.store.logout(req.header("token"));
            return Reply.ok();
        }));
        s.route("GET", "app/cancelAccount", req -> user(req, a::cancelAccount));
        s.route("POST", "app/realNameText", req -> user(req, u -> a.realName(req, u)));
        s.route("POST", "app/user/syncOldUser", req -> user(req, u -> {
            u.addProperty("isNeedSynchronous", false);
            return Reply.ok();
        }));
    }

    private Object captcha(BackendServer.Req req) throws IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        CAPTCHAS.put(req.get("randomStr"), code.toString());
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF0F0F0));
        g.fillRect(0, 0, 120, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)));
            g.drawLine(random.nextInt(120), random.nextInt(40), random.nextInt(120), random.nextInt(40));
        }
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        for (int i = 0; i < 4; i++) {
            g.setColor(new Color(random.nextInt(140), random.nextInt(140), random.nextInt(140)));
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 27, 30 + random.nextInt(5) - 2);
        }
        g.dispose();
        return new BackendServer.Raw("image/png", png(img));
    }

    private Object sendCode(BackendServer.Req req) {
        String key = req.get("randomStr");
        String expected = key == null ? null : CAPTCHAS.remove(key);
        if (expected == null || !expected.equalsIgnoreCase(req.get("captcha", "").trim())) {
            return Reply.fail(1, "图形验证码错误");
        }
        String mobile = req.get("mobile", "");
        if (!mobile.matches(MOBILE_RULE)) return Reply.fail(1, "手机号格式不正确");
        JsonObject user = store.find("users", "mobile", mobile);
        switch (req.get("type", "")) {
            case "phone_msg_register":
                if (user != null && hasPassword(user)) return Reply.fail(1, "该手机号已注册");
                break;
            case "phone_msg_reset_password":
                if (user == null) return Reply.fail(1, "该手机号未注册");
                break;
            case "phone_msg_change":
                if (user != null) return Reply.fail(1, "该手机号已被绑定");
                break;
            default:
                break;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        JsonObject data = new JsonObject();
        data.addProperty("msgCode", code);
        return Reply.ok(data);
    }

    /** SMS login (no password) or registration. */
    private Object registerLogin(BackendServer.Req req) {
        String mobile = req.get("mobile", "");
        String password = req.get("password", "");
        JsonObject user = store.find("users", "mobile", mobile);
        if (!req.get("code", "").equals(smsCodes.get(mobile))) return Reply.fail(1, "短信验证码错误");
        if (password.isEmpty()) {
            smsCodes.remove(mobile);
            if (user == null) user = newUser(mobile);
            JsonObject reply = loggedIn(user);
            reply.addProperty("setPassword", !hasPassword(user));
            return reply;
        }
        if (user != null && hasPassword(user)) return Reply.fail(1, "该手机号已注册");
        if (!password.matches(PASSWORD_RULE)) return Reply.fail(1, "密码需为6-20位字母和数字组合");
        String invite = req.get("inviteCode", "");
        JsonObject inviter = invite.isEmpty() ? null : store.find("users", "inviteCode", invite);
        if (!invite.isEmpty() && inviter == null) return Reply.fail(1, "邀请码无效");
        if (inviter == null && settings(store).get("registerFillCode").getAsInt() == 1) return Reply.fail(1, "请填写邀请码");
        smsCodes.remove(mobile);
        if (user == null) user = newUser(mobile);
        user.addProperty("password", password);
        if (inviter != null) user.addProperty("beinviteUserId", inviter.get("id").getAsString());
        return loggedIn(user);
    }

    private Object loginByPassword(BackendServer.Req req) {
        JsonObject user = store.find("users", "mobile", req.get("username", ""));
        return passwordMatches(user, req.get("password", "")) ? loggedIn(user) : Reply.fail(1, "账号或密码错误");
    }

    private Object retrievePassword(BackendServer.Req req) {
        String mobile = req.get("mobile", "");
        JsonObject user = store.find("users", "mobile", mobile);
        if (user == null) return Reply.fail(1, "该手机号未注册");
        if (!req.get("code", "").equals(smsCodes.get(mobile))) return Reply.fail(1, "短信验证码错误");
        String password = req.get("password", "");
        if (!password.matches(PASSWORD_RULE)) return Reply.fail(1, "密码需为6-20位字母和数字组合");
        smsCodes.remove(mobile);
        user.addProperty("password", password);
        return Reply.ok();
    }

    private Object passwordStatus(BackendServer.Req req) {
        JsonObject user = store.find("users", "mobile", req.get("mobile", ""));
        JsonObject data = new JsonObject();
        data.addProperty("password", user != null && hasPassword(user));
        return Reply.ok(data);
    }

    private Object getUserInfo(JsonObject user) {
        JsonObject reply = Reply.ok(userInfo(store, user));
        JsonObject settings = settings(store);
        reply.addProperty("isNeedSynchronous", user.has("isNeedSynchronous") && user.get("isNeedSynchronous").getAsBoolean());
        reply.add("openExchange", settings.get("openExchange"));
        reply.add("nicknameChangeLimit", settings.get("nicknameChangeLimit"));
        return reply;
    }

    private Object changePhone(BackendServer.Req req, JsonObject user) {
        String mobile = req.get("mobile", "");
        if (!mobile.matches(MOBILE_RULE)) return Reply.fail(1, "手机号格式不正确");
        if (store.find("users", "mobile", mobile) != null) return Reply.fail(1, "该手机号已被绑定");
        if (!req.get("code", "").equals(smsCodes.get(mobile))) return Reply.fail(1, "短信验证码错误");
        smsCodes.remove(mobile);
        user.addProperty("mobile", mobile);
        return Reply.ok();
    }

    /** One form per call: password, nickname, sex or regionInfo. */
    private Object alterUserInfo(BackendServer.Req req, JsonObject user) {
        String password = req.get("password");
        String nickname = req.get("nickname");
        String sex = req.get("sex");
        if (password != null) {
            if (!password.matches(PASSWORD_RULE)) return Reply.fail(1, "密码需为6-20位字母和数字组合");
            user.addProperty("password", password);
        } else if (nickname != null) {
            nickname = nickname.trim();
            if (nickname.isEmpty() || nickname.length() > 16) return Reply.fail(1, "昵称需为1-16个字符");
            String today = now().substring(0, 10);
            if (settings(store).get("nicknameChangeLimit").getAsBoolean() && req.get("type") != null
                    && today.equals(text(user, "nicknameChangedOn"))) {
                return Reply.fail(1, "昵称每天只能修改一次");
            }
            user.addProperty("nickname", nickname);
            user.addProperty("nicknameChangedOn", today);
        } else if (sex != null) {
            if (!sex.matches("[012]")) return Reply.fail(1, "性别参数错误");
            user.addProperty("sex", Integer.parseInt(sex));
        } else if (req.get("regionInfo") != null) {
            user.addProperty("regionInfo", req.get("regionInfo"));
        } else {
            return Reply.fail(1, "没有要修改的内容");
        }
        return Reply.ok();
    }

    /** Keeps the picture among the uploaded files (as /oss/upload does) and makes it the avatar. */
    private Object uploadPhoto(BackendServer.Req req, JsonObject user) {
        BackendServer.Part part = req.part("file");
        if (part == null || part.bytes.length == 0) return Reply.fail(1, "请选择图片");
        String name = part.fileName == null ? "" : part.fileName;
        String url = ShopApis.keep(store, req, part, "avatar" + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png"));
        user.addProperty("photoUrl", url);
        JsonObject data = new JsonObject();
        data.addProperty("photoUrl", url);
        JsonObject reply = Reply.ok(data);
        reply.addProperty("msg", "头像上传成功");
        return reply;
    }

    private Object cancelAccount(JsonObject user) {
        store.logoutAll(user.get("id").getAsLong());
        store.list("users").remove(user);
        return Reply.ok();
    }

    private Object realName(BackendServer.Req req, JsonObject user) {
        if (user.get("realStatus").getAsInt() == 1) return Reply.fail(1, "已完成实名认证");
        String name = req.get("name", "").trim();
        String idCard = req.get("idCard", "").trim();
        if (name.isEmpty()) return Reply.fail(1, "请填写真实姓名");
        if (!idCard.matches(ID_CARD_RULE)) return Reply.fail(1, "身份证号码格式不正确");
        user.addProperty("name", name);
        user.addProperty("idCard", idCard);
        user.addProperty("realStatus", 1);
        JsonObject reply = Reply.ok();
        reply.addProperty("msg", "实名认证成功");
        return reply;
    }

    private JsonObject loggedIn(JsonObject user) {
        JsonObject reply = Reply.ok();
        reply.addProperty("token", store.login(user));
        return reply;
    }

    private JsonObject newUser(String mobile) {
        long id = store.nextId();
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("uid", String.valueOf(10000000 + id));
        u.addProperty("mobile", mobile);
        u.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
        u.addProperty("sex", 2);
        u.addProperty("realStatus", 0);
        u.addProperty("integral", 0);
        u.addProperty("starStocksCount", 0);
        u.addProperty("vitality", 0);
        u.addProperty("inviteCode", Long.toString(id * 7919 + 36 * 36 * 36, 36).toUpperCase());
        u.addProperty("tenancyId", settings(store).get("tenancyId").getAsString());
        store.list("users").add(u);
        return u;
    }

    private static boolean passwordMatches(JsonObject user, String password) {
        return user != null && hasPassword(user) && password.equals(text(user, "password"));
    }

    private static boolean hasPassword(JsonObject user) {
        return !text(user, "password").isEmpty();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject settings(Store store) {
        return store.db.getAsJsonObject("appSettings");
    }

    /** The user record the app reads (UserInfoResults.data), with its levels, team size and inviter worked out. */
    static JsonObject userInfo(Store store, JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("taskProgress");
        info.addProperty("userId", user.get("id").getAsString());
        JsonObject settings = settings(store);
        info.add("level", rank(settings.getAsJsonArray("levels"), user.get("vitality").getAsDouble(), "vitalityMin"));
        info.add("starStocksLevel", rank(settings.getAsJsonArray("starStocksLevels"),
                user.get("starStocksCount").getAsDouble(), "starStocksMin"));
        int team = 0;
        for (JsonElement e : store.list("users")) {
            if (user.get("id").getAsString().equals(text(e.getAsJsonObject(), "beinviteUserId"))) team++;
        }
        info.addProperty("teamCount", team);
        JsonObject superior = store.find("users", "id", text(user, "beinviteUserId"));
        if (superior != null) info.add("superiorUser", userInfo(store, superior));
        return info;
    }

    /** The last level (levels sorted upwards) whose minimum the value reaches. */
    private static JsonElement rank(JsonArray levels, double value, String minKey) {
        JsonElement found = levels.get(0);
        for (JsonElement level : levels) {
            if (value >= level.getAsJsonObject().get(minKey).getAsDouble()) found = level;
        }
        return found;
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
