package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend replacement: the state it keeps while it runs, seeded from seed.json.
 * Every collection is a JSON array of objects under one key of {@link #db}; ids are numbers.
 */
final class Store {

    final JsonObject db;
    private final Map<String, Long> tokens = new HashMap<>();
    final Map<String, BackendServer.Part> files = new HashMap<>();
    private long lastId = 100000;

    private Store(JsonObject db) {
        this.db = db;
    }

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not on the class path");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    JsonArray list(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    /** The object of list key whose field equals value (compared as text), or null. */
    JsonObject find(String key, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    long nextId() {
        return ++lastId;
    }

    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsLong());
        return token;
    }

    void logout(String token) {
        tokens.remove(token);
    }

    /** Drops every token of the user (closing the account). */
    void logoutAll(long userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    JsonObject userForToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "id", String.valueOf(id));
    }
}
