package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend replacement: the Shop endpoints (classify tree, products, coupons,
 * collections, addresses and regions, evaluations, uploads).
 */
final class ShopApis {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final String[] LIST_FIELDS = {"productId", "title", "classifyId", "mainImage", "sellPrice",
            "productPrice", "productSell", "productStatus", "expressFee", "isFreePostage"};

    private ShopApis() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("GET", "/app/product/queryClassify", req -> Reply.ok(classify(st, req.get("classifyPid", "0"))));
        s.route("GET", "/app/product/list", req -> productList(st, req));
        s.route("GET", "/app/product/getDetail", req -> productDetail(st, req));
        s.route("GET", "/app/coupon/getCanCollectCouponList", req -> couponsToReceive(st, req));
        s.route("POST", "/app/coupon/receiveCoupon", req -> user(req, u -> receiveCoupon(st, u, req.get("couponId"))));
        s.route("GET", "/app/coupon/getCanUseCouponPageList", req -> user(req, u -> couponsToUse(st, u, req)));
        s.route("GET", "/app/product/mark/list", req -> user(req, u -> marks(st, u, req)));
        s.route("POST", "/app/product/mark/save", req -> user(req, u -> saveMark(st, u, req.get("productId"))));
        s.route("POST", "/app/product/mark/delete", req -> user(req, u -> deleteMark(st, u, req)));
        s.route("POST", "/app/product/mark/clear", req -> user(req, u -> {
            st.list("marks").asList().removeIf(m -> own(m.getAsJsonObject(), u));
            return Reply.ok();
        }));
        s.route("GET", "/app/product/mark/status", req -> user(req, u ->
                Reply.ok(new JsonPrimitive(markOf(st, u, req.get("productId")) == null ? 0 : 1))));
        s.route("POST", "/app/address/save", req -> user(req, u -> saveAddress(st, u, req, null)));
        s.route("POST", "/app/address/update", req -> user(req, u -> {
            JsonObject a = mine(st, "addresses", "addressId", req.get("addressId"), u);
            return a == null ? Reply.fail(1, "地址不存在") : saveAddress(st, u, req, a);
        }));
        s.route("POST", "/app/address/delete", req -> user(req, u -> deleteAddress(st, u, req.get("addressId"))));
        // An id of no address of the user (0 when none is left) answers success without data.
        s.route("GET", "/app/address/getAddressInfo", req -> user(req, u ->
                Reply.ok(mine(st, "addresses", "addressId", req.get("addressId"), u))));
        s.route("GET", "/app/address/myAddressList", req -> user(req, u -> Reply.ok(Reply.page(
                sorted(owned(st, "addresses", u), Comparator.comparing(a -> -a.get("isDefault").getAsInt())), req))));
        s.route("GET", "/addressDictionary/manager/tree/{id}", req -> regions(st, req.get("id")));
        s.route("POST", "/app/appraise/save", req -> user(req, u -> saveAppraise(st, u, req)));
        s.route("GET", "/app/appraise/list", req -> appraises(st, req));
        s.route("GET", "/app/appraise/handpick", req -> handpick(st, req.get("productId")));
        s.route("POST", "/oss/upload", req -> {
            BackendServer.Part f = req.part("file");
            if (f == null || f.bytes.length == 0) return Reply.fail(1, "请选择文件");
            JsonObject o = Reply.ok();
            o.addProperty("url", keep(st, req, f, f.fileName == null || f.fileName.isEmpty() ? "file" : f.fileName));
            return o;
        });
        s.route("GET", "/files/**", req -> {
            BackendServer.Part f = st.files.get(req.get("**").split("/")[0]);
            if (f == null) return Reply.fail(404, "文件不存在");
            return new BackendServer.Raw(f.type == null ? "application/octet-stream" : f.type, f.bytes);
        });
    }

    interface UserHandler {
        Object handle(JsonObject user) throws Exception;
    }

    /** Runs the handler for the request's user, or answers 401 without a valid token. */
    static Object user(BackendServer.Req req, UserHandler h) throws Exception {
        JsonObject u = req.user();
        return u == null ? Reply.needLogin() : h.handle(u);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String uid(JsonObject user) {
        return user.get("id").getAsString();
    }

    static boolean own(JsonObject o, JsonObject user) {
        return uid(user).equals(str(o, "userId"));
    }

    /** The object of list key with field equal to id that belongs to the user, or null. */
    static JsonObject mine(Store st, String key, String field, String id, JsonObject user) {
        JsonObject o = st.find(key, field, id);
        return o != null && own(o, user) ? o : null;
    }

    static JsonArray owned(Store st, String key, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list(key)) {
            if (own(e.getAsJsonObject(), user)) out.add(e);
        }
        return out;
    }

    static JsonArray sorted(JsonArray a, Comparator<JsonObject> order) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        l.sort(order);
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }

    /** Newest first: by the numeric id field, descending. */
    static JsonArray newestFirst(JsonArray a, String idField) {
        return sorted(a, Comparator.comparingLong((JsonObject o) -> o.get(idField).getAsLong()).reversed());
    }

    static JsonObject sku(JsonObject product, String valueId) {
        for (JsonElement e : product.getAsJsonArray("skus")) {
            if (e.getAsJsonObject().get("valueId").getAsString().equals(valueId)) return e.getAsJsonObject();
        }
        return null;
    }

    static int stock(JsonObject product) {
        int n = 0;
        for (JsonElement e : product.getAsJsonArray("skus")) n += e.getAsJsonObject().get("stock").getAsInt();
        return n;
    }

    static boolean between(String start, String end) {
        String t = now();
        return (start == null || start.compareTo(t) <= 0) && (end == null || end.compareTo(t) >= 0);
    }

    /** A coupon of type 2 applies to every product; type 1 to the products its productId lists. */
    static boolean applies(JsonObject coupon, String productId) {
        if (coupon.get("couponType").getAsInt() == 2) return true;
        for (String id : String.valueOf(str(coupon, "productId")).split(",")) {
            if (id.trim().equals(productId)) return true;
        }
        return false;
    }

    /** The user's unused, valid coupon record that applies to the product, or null. */
    static JsonObject usableRecord(Store st, JsonObject user, String recordId, String productId) {
        JsonObject r = mine(st, "userCoupons", "recordId", recordId, user);
        if (r == null || r.get("status").getAsInt() != 0) return null;
        JsonObject c = st.find("coupons", "couponId", str(r, "couponId"));
        return c != null && applies(c, productId) && between(str(c, "indateStart"), str(c, "indateEnd")) ? c : null;
    }

    static JsonObject defaultAddress(Store st, JsonObject user) {
        JsonObject first = null;
        for (JsonElement e : owned(st, "addresses", user)) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("isDefault").getAsInt() == 1) return a;
            if (first == null) first = a;
        }
        return first;
    }

    private static JsonArray classify(Store st, String pid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!pid.equals(str(c, "classifyPid"))) continue;
            JsonObject o = c.deepCopy();
            JsonArray children = new JsonArray();
            for (JsonElement k : st.list("categories")) {
                if (str(c, "classifyId").equals(str(k.getAsJsonObject(), "classifyPid"))) children.add(k);
            }
            o.add("children", children);
            out.add(o);
        }
        return out;
    }

    private static boolean underClassify(Store st, String classifyId, String ancestor) {
        JsonObject c = st.find("categories", "classifyId", classifyId);
        while (c != null) {
            if (ancestor.equals(str(c, "classifyPid"))) return true;
            c = st.find("categories", "classifyId", str(c, "classifyPid"));
        }
        return false;
    }

    private static Object productList(Store st, BackendServer.Req req) {
        String keyword = req.get("keyword", "");
        String classifyId = req.get("classifyId", "");
        String classifyPid = req.get("classifyPid", "");
        JsonObject coupon = st.find("coupons", "couponId", req.get("couponId", ""));
        if (!req.get("couponId", "").isEmpty() && coupon == null) return Reply.fail(1, "优惠券不存在");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : st.list("products")) {
            JsonObject p = e.getAsJsonObject();
            String id = str(p, "productId");
            if (p.get("productStatus").getAsInt() == 0
                    || !keyword.isEmpty() && !str(p, "title").contains(keyword)
                    || !classifyId.isEmpty() && !classifyId.equals(str(p, "classifyId"))
                    || !classifyPid.isEmpty() && !underClassify(st, str(p, "classifyId"), classifyPid)
                    || coupon != null && !applies(coupon, id)) continue;
            found.add(p);
        }
        String prop = req.get("sortProp", "");
        if (prop.equals("productSell") || prop.equals("sellPrice")) {
            Comparator<JsonObject> order = Comparator.comparingDouble(p -> num(p, prop));
            found.sort(req.get("sortType", "asc").equals("desc") ? order.reversed() : order);
        }
        JsonArray records = new JsonArray();
        for (JsonObject p : found) {
            JsonObject r = new JsonObject();
            for (String f : LIST_FIELDS) r.add(f, p.get(f));
            records.add(withDerived(st, p, r));
        }
        return Reply.ok(Reply.page(records, req));
    }

    private static Object productDetail(Store st, BackendServer.Req req) {
        JsonObject p = st.find("products", "productId", req.get("productId"));
        if (p == null) return Reply.fail(1, "商品不存在");
        JsonObject d = p.deepCopy();
        d.remove("skus");
        d.remove("refundAddress");
        JsonArray skus = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            k.add("productId", p.get("productId"));
            skus.add(k);
        }
        d.add("attrValueRuleForm", skus);
        d.add("couponList", couponsFor(st, req.user(), str(p, "productId")));
        return Reply.ok(withDerived(st, p, d));
    }

    /** The product as the screens show it: with its stock in all and its classify name. */
    private static JsonObject withDerived(Store st, JsonObject p, JsonObject out) {
        out.addProperty("stock", stock(p));
        JsonObject c = st.find("categories", "classifyId", str(p, "classifyId"));
        out.addProperty("classifyName", c == null ? null : str(c, "classifyName"));
        return out;
    }

    /** The coupons still in date that apply to the product, with how many the user holds. */
    private static JsonArray couponsFor(Store st, JsonObject user, String productId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!applies(c, productId) || !between(null, str(c, "indateEnd"))) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("receivedNum", String.valueOf(user == null ? 0 : received(st, user, str(c, "couponId"))));
            out.add(o);
        }
        return out;
    }

    private static int received(Store st, JsonObject user, String couponId) {
        int n = 0;
        for (JsonElement e : owned(st, "userCoupons", user)) {
            if (couponId.equals(str(e.getAsJsonObject(), "couponId"))) n++;
        }
        return n;
    }

    private static Object couponsToReceive(Store st, BackendServer.Req req) {
        if (st.find("products", "productId", req.get("productId")) == null) return Reply.fail(1, "商品不存在");
        JsonArray all = couponsFor(st, req.user(), req.get("productId"));
        return Reply.ok(Reply.page(all, req).get("records"));
    }

    private static Object receiveCoupon(Store st, JsonObject user, String couponId) {
        JsonObject c = st.find("coupons", "couponId", couponId);
        if (c == null) return Reply.fail(1, "优惠券不存在");
        if (!between(str(c, "indateStart"), str(c, "indateEnd"))) return Reply.fail(1, "优惠券不在有效期内");
        if (c.get("issueNum").getAsInt() >= c.get("totalNum").getAsInt()) return Reply.fail(1, "优惠券已领完");
        if (received(st, user, couponId) >= c.get("limitNum").getAsInt()) return Reply.fail(1, "已达到领取上限");
        c.addProperty("issueNum", c.get("issueNum").getAsInt() + 1);
        JsonObject r = new JsonObject();
        r.addProperty("recordId", st.nextId());
        r.add("couponId", c.get("couponId"));
        r.add("userId", user.get("id"));
        r.addProperty("status", 0);
        st.list("userCoupons").add(r);
        return Reply.ok();
    }

    private static Object couponsToUse(Store st, JsonObject user, BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : owned(st, "userCoupons", user)) {
            JsonObject r = e.getAsJsonObject();
            JsonObject c = usableRecord(st, user, str(r, "recordId"), req.get("productId", ""));
            if (c == null) continue;
            JsonObject o = new JsonObject();
            o.add("recordId", r.get("recordId"));
            for (String f : new String[]{"couponId", "couponName", "couponType", "discountType", "price"}) o.add(f, c.get(f));
            o.add("expiresTime", c.get("indateEnd"));
            out.add(o);
        }
        return Reply.ok(Reply.page(out, req));
    }

    private static JsonObject markOf(Store st, JsonObject user, String productId) {
        for (JsonElement e : owned(st, "marks", user)) {
            if (String.valueOf(productId).equals(str(e.getAsJsonObject(), "productId"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static Object marks(Store st, JsonObject user, BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : newestFirst(owned(st, "marks", user), "markId")) {
            JsonObject p = st.find("products", "productId", str(e.getAsJsonObject(), "productId"));
            if (p == null) continue;
            JsonObject o = new JsonObject();
            o.add("markId", e.getAsJsonObject().get("markId"));
            for (String f : new String[]{"productId", "title", "mainImage", "sellPrice", "productPrice"}) o.add(f, p.get(f));
            out.add(o);
        }
        return Reply.ok(Reply.page(out, req));
    }

    private static Object saveMark(Store st, JsonObject user, String productId) {
        JsonObject p = st.find("products", "productId", productId);
        if (p == null) return Reply.fail(1, "商品不存在");
        if (markOf(st, user, productId) != null) return Reply.fail(1, "已收藏");
        JsonObject m = new JsonObject();
        m.addProperty("markId", st.nextId());
        m.add("userId", user.get("id"));
        m.add("productId", p.get("productId"));
        st.list("marks").add(m);
        return Reply.ok();
    }

    private static Object deleteMark(Store st, JsonObject user, BackendServer.Req req) {
        JsonObject m = req.get("markId") != null ? mine(st, "marks", "markId", req.get("markId"), user)
                : markOf(st, user, req.get("productId"));
        if (m == null) return Reply.fail(1, "收藏不存在");
        st.list("marks").remove(m);
        return Reply.ok();
    }

    private static Object saveAddress(Store st, JsonObject user, BackendServer.Req req, JsonObject a) {
        String[] need = {"consignee", "mobile", "province", "city", "area", "addressDetail"};
        for (String f : need) {
            if (req.get(f, "").isEmpty()) return Reply.fail(1, "请填写完整的收货信息");
        }
        if (a == null) {
            a = new JsonObject();
            a.addProperty("addressId", st.nextId());
            a.add("userId", user.get("id"));
            st.list("addresses").add(a);
        }
        for (String f : new String[]{"consignee", "mobile", "province", "city", "area", "street", "addressDetail"}) {
            a.addProperty(f, req.get(f, ""));
        }
        for (String f : new String[]{"provinceId", "cityId", "areaId", "streetId"}) {
            a.addProperty(f, Long.parseLong(req.get(f, "0")));
        }
        boolean makeDefault = req.get("isDefault", "0").equals("1") || owned(st, "addresses", user).size() == 1;
        if (makeDefault) {
            for (JsonElement e : owned(st, "addresses", user)) e.getAsJsonObject().addProperty("isDefault", 0);
        }
        a.addProperty("isDefault", makeDefault ? 1 : 0);
        return Reply.ok();
    }

    private static Object deleteAddress(Store st, JsonObject user, String addressId) {
        JsonObject a = mine(st, "addresses", "addressId", addressId, user);
        if (a == null) return Reply.fail(1, "地址不存在");
        st.list("addresses").remove(a);
        JsonObject next = defaultAddress(st, user);
        if (a.get("isDefault").getAsInt() == 1 && next != null) next.addProperty("isDefault", 1);
        return Reply.ok();
    }

    private static Object regions(Store st, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("regions")) {
            JsonObject r = e.getAsJsonObject();
            if (!parentId.equals(str(r, "parentId"))) continue;
            JsonObject o = new JsonObject();
            o.add("id", r.get("id"));
            o.add("name", r.get("name"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    private static Object saveAppraise(Store st, JsonObject user, BackendServer.Req req) {
        JsonObject order = mine(st, "orders", "orderId", req.get("orderId"), user);
        if (order == null) return Reply.fail(1, "订单不存在");
        if (order.get("orderStatus").getAsInt() != 4) return Reply.fail(1, "该订单不能评价");
        JsonObject item = order.getAsJsonArray("buyDetail").get(0).getAsJsonObject();
        if (!str(item, "productId").equals(req.get("productId"))) return Reply.fail(1, "商品与订单不符");
        int grade = req.getInt("appraiseGrade", 0);
        if (grade < 1 || grade > 5) return Reply.fail(1, "请为商品评分");
        JsonObject a = new JsonObject();
        a.addProperty("appraiseId", st.nextId());
        a.add("userId", user.get("id"));
        a.add("productId", item.get("productId"));
        a.add("valueSku", item.get("valueSku"));
        a.addProperty("appraiseComment", req.get("appraiseComment", ""));
        a.addProperty("appraiseGrade", grade);
        JsonElement images = req.body.get("imageUrl");
        a.add("imageUrl", images != null && images.isJsonArray() ? images : new JsonArray());
        a.addProperty("appraiseTime", now());
        a.addProperty("isReply", 0);
        st.list("appraises").add(a);
        order.addProperty("orderStatus", 8);
        order.addProperty("orderCompleteTime", now());
        return Reply.ok();
    }

    private static Object appraises(Store st, BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : newestFirst(st.list("appraises"), "appraiseId")) {
            JsonObject a = e.getAsJsonObject();
            if (!String.valueOf(req.get("productId")).equals(str(a, "productId"))) continue;
            JsonObject o = a.deepCopy();
            JsonObject u = st.find("users", "id", str(a, "userId"));
            o.addProperty("nickname", u == null ? null : str(u, "nickname"));
            o.addProperty("photoUrl", u == null ? null : str(u, "photoUrl"));
            out.add(o);
        }
        return Reply.ok(Reply.page(out, req));
    }

    private static Object handpick(Store st, String productId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : newestFirst(st.list("appraises"), "appraiseId")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(productId).equals(str(a, "productId"))) out.addAll(a.getAsJsonArray("imageUrl"));
        }
        return Reply.ok(out);
    }

    /** Keeps the uploaded file among the files served under /files/{id}/{name}; returns its address. */
    static String keep(Store st, BackendServer.Req req, BackendServer.Part f, String name) {
        String id = String.valueOf(st.nextId());
        st.files.put(id, f);
        return "http://" + req.header("host") + "/files/" + id + "/"
                + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
