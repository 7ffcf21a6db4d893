package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Part of the backend replacement: the {code, msg, data} replies the app's models read. */
final class Reply {

    private Reply() {
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject ok() {
        return ok(null);
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** The answer to a request that needs a logged-in user and has no valid token. */
    static JsonObject needLogin() {
        return fail(401, "请先登录");
    }

    /** The request's page (current from 1, limit) of a list: {records, total, size, current, pages}. */
    static JsonObject page(JsonArray all, BackendServer.Req req) {
        int current = Math.max(req.getInt("current", 1), 1);
        int size = req.getInt("limit", 10);
        if (size < 1) size = 10;
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("total", all.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", (all.size() + size - 1) / size);
        return p;
    }
}
