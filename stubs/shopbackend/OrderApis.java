package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static shopbackend.ShopApis.money;
import static shopbackend.ShopApis.now;
import static shopbackend.ShopApis.num;
import static shopbackend.ShopApis.str;
import static shopbackend.ShopApis.user;

/**
 * Part of the backend replacement: the Order endpoints (pre-order and pricing, orders, refunds,
 * logistics, payment). The payment gateway behind /app/pay/create is a billing service that is
 * not rebuilt: it answers unpaid.
 */
public final class OrderApis {

    /** Only tests set this: then the payment gateway answers paid and the order becomes paid. */
    public static boolean gatewayPaid = false;

    private static final long CANCEL_AFTER_MS = 30 * 60 * 1000;
    private static final List<Integer> REFUNDABLE = Arrays.asList(1, 2, 3, 4, 8);
    private static final List<Integer> REFUND_OPEN = Arrays.asList(0, 4, 5);
    private static final String[] BUY_FIELDS = {"productId", "valueId", "title", "image", "valueSku", "buyNum", "unitPrice", "giveIntegral"};

    private OrderApis() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("POST", "/app/order/preOrder", req -> user(req, u -> preOrder(st, u, req)));
        s.route("GET", "/app/order/loadPre", req -> user(req, u -> priced(st, u, req.get("preOrderNo"), null, null)));
        s.route("GET", "/app/order/computedPrice", req -> user(req, u ->
                priced(st, u, req.get("preOrderNo"), req.get("couponRecordId", ""), req.get("addressId", ""))));
        s.route("POST", "/app/order/createOrder", req -> user(req, u -> createOrder(st, u, req)));
        s.route("GET", "/app/order/list", req -> user(req, u -> orders(st, u, req)));
        s.route("GET", "/app/order/getDetail", req -> user(req, u -> withOrder(st, u, req, o -> Reply.ok(view(o)))));
        s.route("POST", "/app/order/cancelOrder", req -> user(req, u -> withOrder(st, u, req, o -> cancel(st, o))));
        s.route("POST", "/app/order/confirmReceipt", req -> user(req, u -> withOrder(st, u, req, o -> {
            if (o.get("orderStatus").getAsInt() != 3) return Reply.fail(1, "订单当前不能确认收货");
            o.addProperty("orderStatus", 4);
            return Reply.ok();
        })));
        s.route("GET", "/order/manager/getLogisticsInfo", req -> user(req, u -> withOrder(st, u, req, o -> orderLogistics(st, o))));
        s.route("GET", "/app/orderRefund/getExpressList", req -> {
            JsonObject d = new JsonObject();
            d.add("records", st.list("expressCompanies"));
            return Reply.ok(d);
        });
        s.route("POST", "/app/orderRefund/apply", req -> user(req, u -> withOrder(st, u, req, o -> applyRefund(st, u, o, req))));
        s.route("POST", "/app/orderRefund/cancel", req -> user(req, u -> withOrder(st, u, req, o -> cancelRefund(st, o))));
        s.route("GET", "/app/orderRefund/getRefundDetail", req -> user(req, u -> withOrder(st, u, req, o -> {
            JsonObject r = st.find("refunds", "refundId", str(o, "refundId"));
            return r == null ? Reply.fail(1, "该订单没有售后记录") : Reply.ok(r);
        })));
        s.route("GET", "/app/orderRefund/getDetailById", req -> user(req, u -> {
            JsonObject r = ShopApis.mine(st, "refunds", "refundId", req.get("refundId"), u);
            return r == null ? Reply.fail(1, "售后记录不存在") : Reply.ok(r);
        }));
        s.route("POST", "/app/orderRefund/submitLogistics", req -> user(req, u -> submitLogistics(st, u, req)));
        s.route("GET", "/app/orderRefund/getLogisticsInfo", req -> user(req, u -> refundLogistics(st, u, req.get("expressOrderNo"))));
        s.route("GET", "/app/pay/channelList", req -> Reply.ok(channels(st)));
        s.route("POST", "/app/pay/create", req -> user(req, u -> withOrder(st, u, req, o -> pay(st, o, req))));
    }

    interface OrderHandler {
        Object handle(JsonObject order) throws Exception;
    }

    /** Runs the handler on the user's order named by the request's orderId. */
    private static Object withOrder(Store st, JsonObject user, BackendServer.Req req, OrderHandler h) throws Exception {
        JsonObject o = ShopApis.mine(st, "orders", "orderId", req.get("orderId"), user);
        return o == null ? Reply.fail(1, "订单不存在") : h.handle(o);
    }

    /** An order as the app reads it: buyDetail is JSON text. */
    private static JsonObject view(JsonObject order) {
        JsonObject v = order.deepCopy();
        v.addProperty("buyDetail", order.get("buyDetail").toString());
        return v;
    }

    private static int status(JsonObject o) {
        return o.get("orderStatus").getAsInt();
    }

    private static Object preOrder(Store st, JsonObject user, BackendServer.Req req) {
        JsonElement details = req.body.get("orderDetails");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().isEmpty()) return Reply.fail(1, "请选择商品");
        if (ShopApis.defaultAddress(st, user) == null) return Reply.fail(600, "请先添加收货地址");
        JsonArray items = new JsonArray();
        for (JsonElement e : details.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            JsonObject p = st.find("products", "productId", str(d, "productId"));
            if (p == null) return Reply.fail(1, "商品不存在");
            String refusal = unbuyable(p, str(d, "valueId"), (int) num(d, "buyNum"));
            if (refusal != null) return Reply.fail(1, refusal);
            JsonObject k = ShopApis.sku(p, str(d, "valueId"));
            JsonObject item = new JsonObject();
            item.add("productId", p.get("productId"));
            item.add("valueId", k.get("valueId"));
            item.addProperty("buyNum", (int) num(d, "buyNum"));
            item.add("title", p.get("title"));
            item.add("image", k.has("imageUrl") ? k.get("imageUrl") : p.get("mainImage"));
            item.add("valueSku", k.get("valueSku"));
            item.add("unitPrice", k.get("price"));
            item.add("giveIntegral", p.get("giveIntegral"));
            item.add("cashbackAmount", p.get("cashbackAmount"));
            items.add(item);
        }
        JsonObject pre = new JsonObject();
        pre.addProperty("preOrderNo", "P" + st.nextId());
        pre.add("userId", user.get("id"));
        pre.add("items", items);
        st.list("preOrders").add(pre);
        JsonObject reply = Reply.ok();
        reply.add("orderNo", pre.get("preOrderNo"));
        return reply;
    }

    /** Why the SKU of the product can't be bought in that quantity, or null when it can. */
    private static String unbuyable(JsonObject p, String valueId, int buyNum) {
        if (p.get("productStatus").getAsInt() == 0) return "商品已下架";
        if (p.get("productStatus").getAsInt() != 1) return "商品已售罄";
        if (num(p, "isLimitTime") == 1 && !ShopApis.between(str(p, "limitStartTime"), str(p, "limitEndTime"))) {
            return "商品不在限时购买时间内";
        }
        JsonObject k = ShopApis.sku(p, valueId);
        if (k == null) return "请选择商品规格";
        if (buyNum < Math.max(1, (int) num(p, "minQty"))) return "购买数量不足起购数量";
        if (num(p, "limitNum") > 0 && buyNum > num(p, "limitNum")) return "超出限购数量";
        if (buyNum > k.get("stock").getAsInt()) return "库存不足";
        return null;
    }

    /**
     * The price of the user's pre-order with the coupon record and the address (null: none and the
     * default address), as PreOrderDetailResults reads it; an error reply when one is not usable.
     */
    private static JsonObject priced(Store st, JsonObject user, String preOrderNo, String couponRecordId, String addressId) {
        JsonObject pre = ShopApis.mine(st, "preOrders", "preOrderNo", preOrderNo, user);
        if (pre == null) return Reply.fail(1, "订单不存在");
        JsonArray items = pre.getAsJsonArray("items");
        double goods = 0;
        double express = 0;
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            goods += num(i, "unitPrice") * num(i, "buyNum");
            JsonObject p = st.find("products", "productId", str(i, "productId"));
            express += num(p, "isFreePostage") == 1 ? 0 : num(p, "expressFee");
        }
        double discount = 0;
        if (couponRecordId != null && !couponRecordId.isEmpty()) {
            JsonObject c = null;
            for (JsonElement e : items) {
                if (c == null) c = ShopApis.usableRecord(st, user, couponRecordId, str(e.getAsJsonObject(), "productId"));
            }
            if (c == null) return Reply.fail(1, "优惠券不可用");
            discount = Math.min(num(c, "price"), goods);
        }
        boolean chosen = addressId != null && !addressId.isEmpty() && !addressId.equals("0");
        JsonObject address = chosen ? ShopApis.mine(st, "addresses", "addressId", addressId, user) : ShopApis.defaultAddress(st, user);
        if (chosen && address == null) return Reply.fail(1, "地址不存在");
        JsonObject d = new JsonObject();
        d.addProperty("orderPrice", money(goods));
        d.addProperty("expressFee", money(express));
        d.addProperty("redDiscountPrice", money(discount));
        d.addProperty("orderActuallyPrice", money(goods - discount + express));
        d.addProperty("addressId", address == null ? 0 : address.get("addressId").getAsLong());
        d.add("orderVoList", items);
        d.add("payChannelList", channels(st));
        return Reply.ok(d);
    }

    private static Object createOrder(Store st, JsonObject user, BackendServer.Req req) {
        String preOrderNo = req.get("orderNo");
        JsonObject pre = ShopApis.mine(st, "preOrders", "preOrderNo", preOrderNo, user);
        if (pre == null) return Reply.fail(1, "订单不存在");
        if (pre.has("orderId")) return Reply.fail(1, "订单已提交，请勿重复下单");
        if (req.get("addressId", "").isEmpty() || req.get("addressId").equals("0")) return Reply.fail(1, "请选择收货地址");
        String couponRecordId = req.get("couponRecordId", "");
        JsonObject price = priced(st, user, preOrderNo, couponRecordId, req.get("addressId"));
        if (price.get("code").getAsInt() != 0) return price;
        JsonObject d = price.getAsJsonObject("data");
        JsonObject address = st.find("addresses", "addressId", d.get("addressId").getAsString());
        JsonArray items = pre.getAsJsonArray("items");
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            JsonObject p = st.find("products", "productId", str(i, "productId"));
            String refusal = unbuyable(p, str(i, "valueId"), (int) num(i, "buyNum"));
            if (refusal != null) return Reply.fail(1, refusal);
        }
        for (JsonElement e : items) moveStock(st, e.getAsJsonObject(), -1);
        if (!couponRecordId.isEmpty()) st.find("userCoupons", "recordId", couponRecordId).addProperty("status", 1);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + st.nextId());
        o.add("userId", user.get("id"));
        o.addProperty("orderStatus", 0);
        o.addProperty("beforeRefundStatus", 0);
        o.addProperty("afterSalesStatus", 0);
        for (String f : new String[]{"orderPrice", "redDiscountPrice", "expressFee", "orderActuallyPrice"}) o.add(f, d.get(f));
        double cashback = 0;
        for (JsonElement e : items) cashback += num(e.getAsJsonObject(), "cashbackAmount");
        o.addProperty("cashbackAmount", money(cashback));
        o.addProperty("couponRecordId", couponRecordId.isEmpty() ? null : couponRecordId);
        o.add("consignee", address.get("consignee"));
        o.add("mobile", address.get("mobile"));
        StringBuilder place = new StringBuilder();
        for (String f : new String[]{"province", "city", "area", "street", "addressDetail"}) {
            String part = str(address, f);
            if (part != null && !part.isEmpty()) place.append(place.length() > 0 ? " " : "").append(part);
        }
        o.addProperty("addressDetail", place.toString());
        o.addProperty("createTime", now());
        JsonArray buy = new JsonArray();
        for (JsonElement e : items) {
            JsonObject b = new JsonObject();
            for (String f : BUY_FIELDS) b.add(f, e.getAsJsonObject().get(f));
            buy.add(b);
        }
        o.add("buyDetail", buy);
        st.list("orders").add(o);
        pre.add("orderId", o.get("orderId"));
        JsonObject reply = new JsonObject();
        reply.add("orderId", o.get("orderId"));
        reply.addProperty("cancelOrderTime", CANCEL_AFTER_MS);
        return Reply.ok(reply);
    }

    /** Takes the item's quantity out of its SKU's stock (sign -1) or puts it back (sign 1). */
    private static void moveStock(Store st, JsonObject item, int sign) {
        JsonObject p = st.find("products", "productId", str(item, "productId"));
        JsonObject k = ShopApis.sku(p, str(item, "valueId"));
        int n = (int) num(item, "buyNum");
        k.addProperty("stock", k.get("stock").getAsInt() + sign * n);
        p.addProperty("productSell", (int) num(p, "productSell") - sign * n);
    }

    private static Object orders(Store st, JsonObject user, BackendServer.Req req) {
        List<String> statuses = Arrays.asList(req.get("orderStatus", "").split(","));
        JsonArray out = new JsonArray();
        JsonArray mine = ShopApis.sorted(ShopApis.owned(st, "orders", user),
                Comparator.comparing((JsonObject o) -> str(o, "createTime")).thenComparing(o -> str(o, "orderId")).reversed());
        for (JsonElement e : mine) {
            JsonObject o = e.getAsJsonObject();
            if (req.get("orderStatus", "").isEmpty() || statuses.contains(String.valueOf(status(o)))) out.add(view(o));
        }
        return Reply.ok(Reply.page(out, req));
    }

    private static Object cancel(Store st, JsonObject o) {
        if (status(o) != 0) return Reply.fail(1, "订单当前不能取消");
        for (JsonElement e : o.getAsJsonArray("buyDetail")) moveStock(st, e.getAsJsonObject(), 1);
        JsonObject record = st.find("userCoupons", "recordId", str(o, "couponRecordId"));
        if (record != null) record.addProperty("status", 0);
        o.addProperty("orderStatus", 7);
        o.addProperty("orderCloseTime", now());
        return Reply.ok();
    }

    private static Object orderLogistics(Store st, JsonObject o) {
        JsonObject l = st.find("logistics", "expressOrderNo", str(o, "expressOrderNo"));
        if (l == null) return Reply.fail(1, "暂无物流信息");
        JsonObject info = new JsonObject();
        info.add("number", l.get("expressOrderNo"));
        info.add("expressCompanyName", l.get("expressCompanyName"));
        info.add("logisticsStatusDesc", l.get("logisticsStatusDesc"));
        info.add("logisticsTraceDetails", l.get("traces"));
        JsonObject d = new JsonObject();
        d.addProperty("logisticsInfo", info.toString());
        return Reply.ok(d);
    }

    private static Object refundLogistics(Store st, JsonObject user, String expressOrderNo) {
        JsonObject r = ShopApis.mine(st, "refunds", "expressOrderNo", expressOrderNo, user);
        JsonObject l = r == null ? null : st.find("logistics", "expressOrderNo", expressOrderNo);
        if (l == null) return Reply.fail(1, "暂无物流信息");
        JsonArray list = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("traces")) {
            JsonObject t = new JsonObject();
            t.add("content", e.getAsJsonObject().get("desc"));
            t.add("msgTime", e.getAsJsonObject().get("time"));
            list.add(t);
        }
        JsonObject d = new JsonObject();
        d.add("logistics_number", l.get("expressOrderNo"));
        d.add("list", list);
        return Reply.ok(d);
    }

    private static Object applyRefund(Store st, JsonObject user, JsonObject o, BackendServer.Req req) {
        JsonObject open = st.find("refunds", "refundId", str(o, "refundId"));
        if (open != null && REFUND_OPEN.contains(open.get("refundStatus").getAsInt())) {
            return Reply.fail(1, "该订单已在售后中");
        }
        if (!REFUNDABLE.contains(status(o)) || num(o, "afterSalesStatus") != 1) return Reply.fail(1, "该订单不能申请售后");
        if (req.get("refundCause", "").isEmpty()) return Reply.fail(1, "请选择退款原因");
        double price;
        try {
            price = Double.parseDouble(req.get("refundPrice", ""));
        } catch (NumberFormatException e) {
            return Reply.fail(1, "请输入退款金额");
        }
        if (price <= 0 || price > num(o, "orderActuallyPrice")) return Reply.fail(1, "退款金额超出可退金额");
        JsonObject item = o.getAsJsonArray("buyDetail").get(0).getAsJsonObject();
        JsonObject p = st.find("products", "productId", str(item, "productId"));
        JsonObject r = new JsonObject();
        r.addProperty("refundId", String.valueOf(st.nextId()));
        r.add("orderId", o.get("orderId"));
        r.add("userId", user.get("id"));
        r.addProperty("refundPrice", money(price));
        r.addProperty("actualRefundPrice", 0);
        r.addProperty("refundCause", req.get("refundCause"));
        r.addProperty("isReceiveGood", req.getInt("isReceiveGood", 0));
        r.addProperty("refundNum", str(item, "buyNum"));
        r.addProperty("fileUrls", fileUrls(req, ""));
        r.addProperty("refundStatus", 4);
        r.addProperty("refundAddress", p == null ? null : str(p, "refundAddress"));
        r.addProperty("createTime", now());
        st.list("refunds").add(r);
        o.addProperty("beforeRefundStatus", status(o));
        o.addProperty("orderStatus", 5);
        o.add("refundId", r.get("refundId"));
        return Reply.ok();
    }

    private static Object cancelRefund(Store st, JsonObject o) {
        JsonObject r = st.find("refunds", "refundId", str(o, "refundId"));
        if (r == null || !REFUND_OPEN.contains(r.get("refundStatus").getAsInt())) {
            return Reply.fail(1, "该订单没有进行中的售后");
        }
        r.addProperty("refundStatus", 3);
        r.addProperty("cancelTime", now());
        o.add("orderStatus", o.get("beforeRefundStatus"));
        return Reply.ok();
    }

    private static Object submitLogistics(Store st, JsonObject user, BackendServer.Req req) {
        JsonObject r = ShopApis.mine(st, "refunds", "refundId", req.get("refundId"), user);
        if (r == null) return Reply.fail(1, "售后记录不存在");
        if (r.get("refundStatus").getAsInt() != 5) return Reply.fail(1, "当前售后状态不能提交物流");
        if (req.get("expressBrand", "").isEmpty() || req.get("expressOrderNo", "").isEmpty()) {
            return Reply.fail(1, "请填写物流公司和单号");
        }
        r.addProperty("expressBrand", req.get("expressBrand"));
        r.addProperty("expressOrderNo", req.get("expressOrderNo"));
        r.addProperty("fileUrls", fileUrls(req, str(r, "fileUrls")));
        r.addProperty("refundStatus", 0);
        JsonObject trace = new JsonObject();
        trace.addProperty("time", now());
        trace.addProperty("desc", "买家已寄出退货，" + req.get("expressBrand") + " " + req.get("expressOrderNo"));
        JsonObject l = new JsonObject();
        l.addProperty("expressOrderNo", req.get("expressOrderNo"));
        l.addProperty("expressCompanyName", req.get("expressBrand"));
        l.addProperty("logisticsStatusDesc", "已寄出");
        l.add("traces", new JsonArray());
        l.getAsJsonArray("traces").add(trace);
        st.list("logistics").add(l);
        JsonObject o = st.find("orders", "orderId", str(r, "orderId"));
        if (o != null) o.addProperty("orderStatus", 10);
        return Reply.ok();
    }

    /** The request's non-empty fileUrls joined with commas after the given ones. */
    private static String fileUrls(BackendServer.Req req, String given) {
        JsonElement files = req.body.get("fileUrls");
        StringBuilder urls = new StringBuilder(given == null ? "" : given);
        if (files != null && files.isJsonArray()) {
            for (JsonElement f : files.getAsJsonArray()) {
                if (!f.getAsString().isEmpty()) urls.append(urls.length() > 0 ? "," : "").append(f.getAsString());
            }
        }
        return urls.toString();
    }

    /** The pay channels grouped as PreOrderDetailResults.PayChannelList reads them. */
    private static JsonObject channels(Store st) {
        JsonObject groups = new JsonObject();
        for (String g : new String[]{"nativePay", "polymerPay", "unionPay", "cardPay"}) groups.add(g, new JsonArray());
        for (JsonElement e : st.list("payChannels")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            groups.getAsJsonArray(str(c, "group")).add(c);
            c.remove("group");
        }
        return groups;
    }

    private static JsonObject channel(Store st, int payType, int payCompany) {
        for (JsonElement e : st.list("payChannels")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "payType") == payType && num(c, "payCompany") == payCompany) return c;
        }
        return null;
    }

    /** Creates the payment at the gateway, which answers unpaid unless a test set gatewayPaid. */
    private static Object pay(Store st, JsonObject o, BackendServer.Req req) {
        int payType = req.getInt("payType", 0);
        int payCompany = req.getInt("payCompany", 0);
        if (status(o) != 0) return Reply.fail(1, "订单当前不能支付");
        if (channel(st, payType, payCompany) == null) return Reply.fail(1, "不支持的支付方式");
        JsonObject g = new JsonObject();
        if (gatewayPaid) {
            o.addProperty("orderStatus", 1);
            o.addProperty("payType", payType);
            o.addProperty("payTime", now());
            o.addProperty("afterSalesStatus", 1);
            g.addProperty("resp_code", payType == 1 ? "00000000" : "00000100");
            g.addProperty("resp_desc", "交易成功");
            g.addProperty("miniapp_data", "{\"gh_id\":\"gh_pay\",\"path\":\"pages/pay\",\"need_scheme\":\"N\"}");
            g.addProperty("qr_code", "pay-" + str(o, "orderId"));
        } else {
            g.addProperty("resp_code", "90000000");
            g.addProperty("resp_desc", "支付服务暂不可用，订单未支付");
        }
        JsonObject outer = new JsonObject();
        outer.add("data", g);
        JsonObject reply = Reply.ok(outer);
        reply.addProperty("payType", payType);
        reply.addProperty("payCompany", payCompany);
        return reply;
    }
}
