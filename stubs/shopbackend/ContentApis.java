package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static shopbackend.ShopApis.now;
import static shopbackend.ShopApis.user;

/** Part of the backend replacement: app configuration, content, wallet, tasks and web pages. */
final class ContentApis {

    private final Store store;

    private ContentApis(Store store) {
        this.store = store;
    }

    static void register(BackendServer s) {
        ContentApis c = new ContentApis(s.store);
        s.route("POST", "app/init/appSettings", c::appSettings);
        s.route("GET", "app/menu/list", req -> Reply.ok(c.menusUnder(req.get("menuPid", "0"))));
        s.route("GET", "app/banner/list", req -> Reply.ok(c.store.list("banners")));
        s.route("GET", "app/res/homeType1", req -> c.homeResources(1));
        s.route("GET", "app/res/homeType2", req -> c.homeResources(2));
        s.route("GET", "app/res/list", c::resources);
        s.route("GET", "app/res/classify/list", req -> Reply.ok(c.filter("resClassify", "classifyPid", req.get("classifyPid", "0"))));
        s.route("GET", "app/res/getResDetail", req -> c.one("resources", "resId", req.get("resId"), "资源不存在"));
        s.route("GET", "app/news/type", req -> Reply.ok(c.store.list("newsTypes")));
        s.route("GET", "app/news/list", req -> user(req, u ->
                Reply.ok(Reply.page(c.filter("news", "newsType", req.get("newsType", "")), req))));
        s.route("GET", "app/news/detail/{id}", req -> c.one("news", "newsId", req.get("id"), "资讯不存在"));
        s.route("GET", "app/news/search", c::searchNews);
        s.route("GET", "app/notice/list", req -> Reply.ok(Reply.page(c.store.list("notices"), req)));
        s.route("GET", "app/notice/getDetail", req -> c.one("notices", "noticeId", req.get("noticeId"), "公告不存在"));
        s.route("GET", "app/issue/list", c::issues);
        s.route("POST", "app/advice/save", req -> user(req, u -> c.saveAdvice(req, u)));
        s.route("GET", "app/advice/list", req -> user(req, u ->
                Reply.ok(Reply.page(ShopApis.newestFirst(ShopApis.owned(c.store, "advices", u), "adviceId"), req))));
        s.route("GET", "app/mobile/getUserWallet", req -> user(req, c::wallet));
        s.route("POST", "app/record/starStocks/exchange", req -> user(req, u -> c.exchange(req, u)));
        s.route("GET", "app/record/coin/getUserCoinInfo", req -> user(req, c::coinInfo));
        s.route("POST", "app/record/ad/save", req -> user(req, u -> c.adRecord(req, u)));
        s.route("GET", "app/task/list", req -> user(req, u -> c.tasks(req, u)));
        s.route("GET", "app/task/receiveTask", req -> user(req, u -> c.receiveTask(req, u)));
        s.route("GET", "app/task/universal/everydayAlreadyReceive", req -> Reply.ok(c.slotTasks(req.get("locationId", ""))));
        s.route("GET", "app/task/chatRedPacket/list", req -> user(req, u -> c.redPackets(req, u)));
        s.route("GET", "app/application/list", req -> Reply.ok(Reply.page(c.store.list("apps"), req)));
        s.route("GET", "app/read/task/get", req -> user(req, u -> Reply.ok(AccountApis.settings(c.store).get("readUrl"))));
        s.route("GET", "app/increment/task/list", req -> Reply.ok(c.pendingIncrements(req)));
        s.route("POST", "app/increment/task/save", c::saveIncrement);
        s.route("POST", "apk/version/checkVersion", c::checkVersion);
        s.route("GET", "apk/version/getLatestVersionInstall", c::latestVersion);
        s.route("POST", "record/error/save", c::saveError);
        s.route("GET", "h5/**", c::webPage);
        s.route("GET", "agreement/**", c::webPage);
        s.route("GET", "pic/{name}", c::picture);
        s.route("GET", "download/{name}", c::download);
    }

    private Object appSettings(BackendServer.Req req) {
        JsonObject settings = AccountApis.settings(store);
        JsonObject user = req.user();
        JsonObject data = new JsonObject();
        data.add("userInfo", user == null ? JsonNull.INSTANCE : AccountApis.userInfo(store, user));
        data.add("appVersion", newerVersion(req));
        data.add("incrementList", pendingIncrements(req));
        data.add("menuList", menusUnder("0"));
        data.add("openExchange", settings.get("openExchange"));
        data.add("urlScheme", settings.get("urlScheme"));
        data.add("taskList", slotTasks(""));
        data.add("defaultSetting", store.list("defaultSetting"));
        data.add("intervalTime", settings.get("intervalTime"));
        data.add("registerFillCode", settings.get("registerFillCode"));
        return Reply.ok(data);
    }

    /** The menus under one parent, by sort, with the text fields the screens read never null. */
    private JsonArray menusUnder(String pid) {
        JsonArray found = new JsonArray();
        for (JsonElement e : filter("menus", "menuPid", pid)) {
            JsonObject copy = e.getAsJsonObject().deepCopy();
            for (String key : new String[]{"activityUrl", "h5Url", "param", "identifying", "subTitle"}) {
                if (!copy.has(key)) copy.addProperty(key, "");
            }
            found.add(copy);
        }
        return ShopApis.sorted(found, Comparator.comparingInt(m -> m.get("sort").getAsInt()));
    }

    private Object homeResources(int homeType) {
        JsonObject data = new JsonObject();
        JsonArray resources = new JsonArray();
        data.addProperty("classifyName", "");
        for (JsonElement e : store.list("resClassify")) {
            JsonObject classify = e.getAsJsonObject();
            if (classify.has("homeType") && classify.get("homeType").getAsInt() == homeType) {
                data.add("classifyName", classify.get("classifyName"));
                resources = filter("resources", "classifyId", AccountApis.text(classify, "classifyId"));
                break;
            }
        }
        data.add("data", resources);
        return Reply.ok(data);
    }

    private Object resources(BackendServer.Req req) {
        String classifyId = req.get("classifyId", "");
        String keyword = req.get("keyword", "");
        JsonArray all = new JsonArray();
        for (JsonElement e : store.list("resources")) {
            JsonObject r = e.getAsJsonObject();
            if ((classifyId.isEmpty() || classifyId.equals(AccountApis.text(r, "classifyId")))
                    && (AccountApis.text(r, "resName") + AccountApis.text(r, "resIntroduce")).contains(keyword)) {
                all.add(r);
            }
        }
        return Reply.ok(Reply.page(all, req));
    }

    private Object searchNews(BackendServer.Req req) {
        String keyword = req.get("keyword", "");
        JsonArray all = new JsonArray();
        for (JsonElement e : store.list("news")) {
            JsonObject n = e.getAsJsonObject();
            if ((AccountApis.text(n, "newsTitle") + AccountApis.text(n, "newsContent")).contains(keyword)) all.add(n);
        }
        return Reply.ok(Reply.page(all, req));
    }

    private Object issues(BackendServer.Req req) {
        JsonObject data = new JsonObject();
        data.add("records", filter("issues", "classifyId", req.get("classifyId", "")));
        return Reply.ok(data);
    }

    /** Saves the feedback with every field the app sent (content, attachmentUrl, contact...). */
    private Object saveAdvice(BackendServer.Req req, JsonObject user) {
        if (req.get("content", "").trim().isEmpty()) return Reply.fail(1, "请填写反馈内容");
        JsonObject advice = req.body.deepCopy();
        advice.addProperty("adviceId", store.nextId());
        advice.add("userId", user.get("id"));
        if (!advice.has("attachmentUrl")) advice.addProperty("attachmentUrl", "");
        store.list("advices").add(advice);
        JsonObject reply = Reply.ok();
        reply.addProperty("msg", "反馈提交成功");
        return reply;
    }

    private Object wallet(JsonObject user) {
        JsonObject settings = AccountApis.settings(store);
        JsonObject data = new JsonObject();
        data.add("integral", user.get("integral"));
        data.add("starStocksCount", user.get("starStocksCount"));
        data.addProperty("exchangeRatio", settings.get("exchangeRatio").getAsString());
        data.addProperty("dailyExchangeLimit", settings.get("dailyExchangeLimit").getAsString());
        JsonArray ratios = settings.getAsJsonArray("starStocksTrend");
        JsonArray trend = new JsonArray();
        for (int i = 0; i < ratios.size(); i++) {
            JsonObject point = new JsonObject();
            point.addProperty("date", LocalDate.now().minusDays(ratios.size() - 1 - i).toString().substring(5));
            point.addProperty("ratio", ratios.get(i).getAsString());
            trend.add(point);
        }
        data.add("starStocksTrendList", trend);
        return Reply.ok(data);
    }

    /** Buys star coins with coins at the configured "coins:1" ratio, within the daily limit and the balance. */
    private Object exchange(BackendServer.Req req, JsonObject user) {
        JsonObject settings = AccountApis.settings(store);
        if (!settings.get("openExchange").getAsBoolean()) return Reply.fail(1, "兑换功能未开启");
        double asked = parse(req.get("starStocksCount"));
        int count = (int) asked;
        if (count <= 0 || count != asked) return Reply.fail(1, "兑换数量有误");
        int used = 0;
        for (JsonElement e : ShopApis.owned(store, "coinRecords", user)) {
            JsonObject r = e.getAsJsonObject();
            if (AccountApis.text(r, "type").equals("exchange") && isToday(r)) used += r.get("starStocks").getAsInt();
        }
        if (used + count > settings.get("dailyExchangeLimit").getAsInt()) return Reply.fail(1, "超出每日兑换上限");
        long cost = Math.round(count * parse(settings.get("exchangeRatio").getAsString().split(":")[0]));
        if (cost > user.get("integral").getAsLong()) return Reply.fail(1, "金币余额不足");
        user.addProperty("starStocksCount", user.get("starStocksCount").getAsInt() + count);
        JsonObject record = credit(user, -cost, "exchange", null);
        record.addProperty("starStocks", count);
        return Reply.ok();
    }

    /** Earned coins in all, today, and those earned long enough ago to expire within a week. */
    private Object coinInfo(JsonObject user) {
        int expireDays = AccountApis.settings(store).get("coinExpireDays").getAsInt();
        String soonFrom = LocalDate.now().minusDays(expireDays).toString();
        String soonTo = LocalDate.now().minusDays(expireDays - 7).toString();
        long all = 0;
        long today = 0;
        long soon = 0;
        for (JsonElement e : ShopApis.owned(store, "coinRecords", user)) {
            JsonObject r = e.getAsJsonObject();
            long coin = r.get("coin").getAsLong();
            if (coin <= 0) continue;
            String day = AccountApis.text(r, "createTime").substring(0, 10);
            all += coin;
            if (isToday(r)) today += coin;
            if (day.compareTo(soonFrom) > 0 && day.compareTo(soonTo) <= 0) soon += coin;
        }
        JsonObject data = new JsonObject();
        data.addProperty("allCoin", all);
        data.addProperty("todayCoin", today);
        data.addProperty("expiringSoonCoin", soon);
        return Reply.ok(data);
    }

    /** A watched ad: counts towards its task (if any) and awards the task's coins. */
    private Object adRecord(BackendServer.Req req, JsonObject user) {
        String taskId = req.get("taskId", "");
        JsonObject task = taskId.isEmpty() ? null : findTask(taskId);
        if (!taskId.isEmpty() && task == null) return Reply.fail(1, "任务不存在");
        int award = AccountApis.settings(store).get("adAward").getAsInt();
        if (task != null) {
            int done = progress(user, taskId);
            if (task.has("canCompleteCount") && done >= task.get("canCompleteCount").getAsInt()) {
                return Reply.fail(1, "任务已完成");
            }
            user.getAsJsonObject("taskProgress").addProperty(taskId, Math.max(done, 0) + 1);
            if (task.has("award")) award = task.get("award").getAsInt();
        }
        credit(user, award, "ad", taskId);
        user.addProperty("vitality", user.get("vitality").getAsInt() + 1);
        JsonObject data = new JsonObject();
        data.addProperty("fixedAward", award);
        return Reply.ok(data);
    }

    /** The task list of one classify, with the user's progress: alreadyCompleteCount only once received. */
    private Object tasks(BackendServer.Req req, JsonObject user) {
        JsonArray records = new JsonArray();
        for (JsonElement e : filter("tasks", "classifyId", req.get("classifyId", ""))) {
            JsonObject task = e.getAsJsonObject();
            if (!task.has("classifyId")) continue;
            records.add(withProgress(user, task));
        }
        return Reply.ok(Reply.page(records, req));
    }

    private Object receiveTask(BackendServer.Req req, JsonObject user) {
        String taskId = req.get("taskId", "");
        if (findTask(taskId) == null) return Reply.fail(1, "任务不存在");
        if (progress(user, taskId) >= 0) return Reply.fail(1, "任务已经领取");
        user.getAsJsonObject("taskProgress").addProperty(taskId, 0);
        return Reply.ok();
    }

    /** The ad-slot tasks of the given locations (comma separated; all when empty). */
    private JsonArray slotTasks(String locations) {
        List<String> wanted = Arrays.asList(locations.split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (task.has("locationId") && (locations.isEmpty() || wanted.contains(AccountApis.text(task, "locationId")))) {
                out.add(task);
            }
        }
        return out;
    }

    private Object redPackets(BackendServer.Req req, JsonObject user) {
        JsonArray records = new JsonArray();
        for (JsonElement e : store.list("chatRedPackets")) {
            JsonObject row = e.getAsJsonObject();
            records.add(row.has("taskId") ? withProgress(user, row) : row);
        }
        return Reply.ok(Reply.page(records, req));
    }

    /** Increment tasks the user (or, logged out, the device) has not done yet. */
    private JsonArray pendingIncrements(BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("incrementTasks")) {
            if (incrementDone(req, AccountApis.text(e.getAsJsonObject(), "taskId")) == null) out.add(e);
        }
        return out;
    }

    private Object saveIncrement(BackendServer.Req req) {
        String taskId = req.get("incrementTaskId", "");
        if (store.find("incrementTasks", "taskId", taskId) == null) return Reply.fail(1, "任务不存在");
        if (incrementDone(req, taskId) != null) return Reply.fail(1, "任务已完成");
        JsonObject done = new JsonObject();
        done.addProperty("taskId", taskId);
        done.addProperty("doer", doer(req));
        store.list("incrementDone").add(done);
        return Reply.ok();
    }

    private Object checkVersion(BackendServer.Req req) {
        JsonElement version = newerVersion(req);
        if (!version.isJsonNull()) return Reply.ok(version);
        JsonObject reply = Reply.ok();
        reply.addProperty("msg", "当前已是最新版本");
        return reply;
    }

    private Object latestVersion(BackendServer.Req req) {
        JsonObject latest = latest(req.get("packageName", ""));
        return latest == null ? Reply.fail(1, "没有可安装的版本") : Reply.ok(latest.get("downloadUrl"));
    }

    private Object saveError(BackendServer.Req req) {
        store.list("errorLogs").add(req.body);
        return Reply.ok();
    }

    /** A plain page for every web address the app opens here (h5 tabs and pages, agreements). */
    private Object webPage(BackendServer.Req req) {
        String path = req.get("**");
        String name = path.isEmpty() ? "index" : path.substring(path.lastIndexOf('/') + 1);
        JsonObject pages = AccountApis.settings(store).getAsJsonObject("pages");
        JsonObject page = pages.has(name) ? pages.getAsJsonObject(name) : pages.getAsJsonObject("index");
        String title = escape(AccountApis.text(page, "title"));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title
                + "</title></head><body><h2>" + title + "</h2><p>" + escape(AccountApis.text(page, "text"))
                + "</p></body></html>";
        return new BackendServer.Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The placeholder pictures the seed names (icons, banners, avatars): one solid shape each. */
    private Object picture(BackendServer.Req req) throws IOException {
        String name = req.get("name");
        boolean wide = name.startsWith("banner") || name.startsWith("res");
        int w = wide ? 750 : 120;
        int h = wide ? 320 : 120;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        String shape = name.replaceAll("-(on|off)(\\.png)?$", "");
        g.setColor(Color.getHSBColor((shape.hashCode() & 0xFFFF) / 65536f, name.contains("-off") ? 0.1f : 0.7f, 0.85f));
        if (wide) {
            g.fillRoundRect(0, 0, w, h, 24, 24);
        } else {
            g.fillOval(8, 8, w - 16, h - 16);
        }
        g.dispose();
        return new BackendServer.Raw("image/png", AccountApis.png(img));
    }

    /** Stand-in for an app package named in the seed (apps, versions): no real package can be had. */
    private Object download(BackendServer.Req req) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("stand-in.txt"));
            zip.write(("Stand-in for the package " + req.get("name")).getBytes(StandardCharsets.UTF_8));
        }
        return new BackendServer.Raw("application/vnd.android.package-archive", bytes.toByteArray());
    }

    /**
     * The app's services answer 410 to an app older than the oldest version still served
     * (minVersionCode); its configuration still answers, naming the update.
     */
    static boolean versionOut(Store store, BackendServer.Req req, String[] path) {
        JsonElement min = AccountApis.settings(store).get("minVersionCode");
        String version = req.header("appVersionCode");
        return min != null && version != null && path[0].equals("app")
                && !String.join("/", path).equals("app/init/appSettings") && parse(version) < min.getAsInt();
    }

    private JsonElement newerVersion(BackendServer.Req req) {
        JsonObject latest = latest(req.get("packageName", req.header("packageName")));
        int current = req.getInt("versionCode", (int) parse(req.header("appVersionCode")));
        return latest != null && latest.get("versionCode").getAsInt() > current ? latest : JsonNull.INSTANCE;
    }

    private JsonObject latest(String packageName) {
        JsonObject latest = null;
        for (JsonElement e : filter("versions", "packageName", packageName == null ? "" : packageName)) {
            JsonObject v = e.getAsJsonObject();
            if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) latest = v;
        }
        return latest;
    }

    private JsonObject findTask(String taskId) {
        JsonObject task = store.find("tasks", "taskId", taskId);
        return task != null ? task : store.find("chatRedPackets", "taskId", taskId);
    }

    /** Ads watched for the task, or -1 when the user has not received it. */
    private int progress(JsonObject user, String taskId) {
        if (!user.has("taskProgress")) user.add("taskProgress", new JsonObject());
        JsonElement done = user.getAsJsonObject("taskProgress").get(taskId);
        return done == null ? -1 : done.getAsInt();
    }

    private JsonObject withProgress(JsonObject user, JsonObject task) {
        JsonObject row = task.deepCopy();
        int done = progress(user, AccountApis.text(task, "taskId"));
        int can = task.has("canCompleteCount") ? task.get("canCompleteCount").getAsInt() : 1;
        if (done >= 0) row.addProperty("alreadyCompleteCount", done);
        row.addProperty("completeStatus", done >= can ? 1 : 0);
        return row;
    }

    private JsonObject credit(JsonObject user, long coin, String type, String taskId) {
        user.addProperty("integral", user.get("integral").getAsLong() + coin);
        JsonObject record = new JsonObject();
        record.addProperty("recordId", store.nextId());
        record.add("userId", user.get("id"));
        record.addProperty("coin", coin);
        record.addProperty("type", type);
        record.addProperty("taskId", taskId);
        record.addProperty("createTime", now());
        store.list("coinRecords").add(record);
        return record;
    }

    private JsonObject incrementDone(BackendServer.Req req, String taskId) {
        String doer = doer(req);
        for (JsonElement e : store.list("incrementDone")) {
            JsonObject d = e.getAsJsonObject();
            if (AccountApis.text(d, "taskId").equals(taskId) && AccountApis.text(d, "doer").equals(doer)) return d;
        }
        return null;
    }

    private static String doer(BackendServer.Req req) {
        JsonObject user = req.user();
        return user != null ? "user:" + user.get("id").getAsString() : "device:" + req.header("oaid");
    }

    /** The objects of list key whose field equals value; all of them when value is empty. */
    private JsonArray filter(String key, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list(key)) {
            if (value.isEmpty() || AccountApis.text(e.getAsJsonObject(), field).equals(value)) out.add(e);
        }
        return out;
    }

    private Object one(String key, String field, String value, String missing) {
        JsonObject found = store.find(key, field, value);
        return found == null ? Reply.fail(1, missing) : Reply.ok(found);
    }

    private static boolean isToday(JsonObject record) {
        return AccountApis.text(record, "createTime").startsWith(LocalDate.now().toString());
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
