// Stand-in for the company's server behind the app's ApiInterface (<url>/api3/...) and the server directory
// (FirstApiInterface, api/add?code=): neither can be had, so this answers from stubs/server/company.json and
// from what the app posts (clients, orders, payments, refunds, stock counts, tara, tasks, photos).
package uz.salesdoctor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The company's data and the answer to each endpoint. Orders, refunds and replacements are kept as the app posts
 * them, with the server's fields orderId, agentId, kind (1 order, 2 refund, 3 replacement, 0 visit without
 * sale) and status (1 new, 2 shipped, 3 delivered, 4 refund, 5 canceled). Debts and balances come from a ledger
 * derived from orders (debit) and payments (credit), so every report agrees with every other.
 */
final class Company {
    static final long DAY = 86_400_000L;
    private static final Set<String> CLIENT_LOCAL_KEYS = new HashSet<>(java.util.Arrays.asList("isSync", "isLastOrderSync",
            "currentState", "isHasOrder", "todayTotalSumOfOrders", "todayTotalCountOfOrderedProducts", "isVisited",
            "deviceToken", "isPollFinished", "isPollSync", "balans", "dateExpire"));
    /** What the company sets on a client and the app's edit form has no field for (it sends them zero or empty). */
    private static final Set<String> CLIENT_SERVER_KEYS = new HashSet<>(java.util.Arrays.asList("allowConsig", "allowKredit",
            "price_type", "tara", "client_channel", "xml_id"));

    private final File file;
    private JsonObject data;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int seq;
    String url;

    Company(File file) {
        this.file = file;
        reset();
    }

    /** Reloads the data file and forgets sessions and everything posted. */
    synchronized void reset() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
        sessions.clear();
        received.clear();
        files.clear();
        seq = 10000;
        long now = System.currentTimeMillis();
        for (JsonObject o : list("orders")) {
            o.addProperty("createdAt", now - lng(o, "daysAgo") * DAY);
            o.addProperty("shipmentDate", now - (lng(o, "daysAgo") - 1) * DAY);
            o.addProperty("consignationDate", o.has("dueInDays") ? now + lng(o, "dueInDays") * DAY : 0);
            o.addProperty("type", "order");
        }
        for (JsonObject p : list("payments")) p.addProperty("time", now - lng(p, "daysAgo") * DAY);
        for (JsonObject t : list("tasks")) {
            t.addProperty("dateCreate", now - lng(t, "daysAgo") * DAY);
            t.addProperty("dateDo", now + lng(t, "dueInDays") * DAY);
        }
    }

    String code() {
        return str(data, "code");
    }

    String name() {
        return str(data, "name");
    }

    JsonObject agent(int i) {
        return list("agents").get(i);
    }

    /** Agent bound to this device token, or null (answered with 401). */
    synchronized String agentOf(String token) {
        return token == null ? null : sessions.get(token);
    }

    // ---------------------------------------------------------------------------------------------- requests

    static final class Req {
        Map<String, List<String>> query = new HashMap<>();
        Map<String, byte[]> parts = new HashMap<>();
        JsonElement body;
        String agentId;

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        long qLong(String key, long def) {
            String v = q(key);
            return v == null || v.isEmpty() ? def : Long.parseLong(v);
        }

        List<String> qList(String key) {
            return query.getOrDefault(key + "[]", new ArrayList<>());
        }

        /** A multipart text part; the app sends absent values as the text "null". */
        String part(String name) {
            byte[] b = parts.get(name);
            String s = b == null ? null : new String(b, StandardCharsets.UTF_8);
            return "null".equals(s) ? null : s;
        }
    }

    /** Answer of the directory (route "add"): the company's URL for a known code. */
    synchronized JsonElement directory(Req r) {
        if (!code().equals(r.q("code"))) return obj("status", "error");
        return obj("status", "ok", "url", url, "code", code(), "name", name());
    }

    synchronized JsonElement login(Req r) {
        for (JsonObject a : list("agents")) {
            if (str(a, "login").equals(r.q("login")) && str(a, "password").equals(r.q("password"))) {
                sessions.values().removeIf(id -> id.equals(str(a, "agentId")));
                sessions.put(r.q("deviceToken"), str(a, "agentId"));
                return obj("success", true, "fio", str(a, "fio"), "agentId", str(a, "agentId"), "userId", str(a, "userId"),
                        "dilerId", str(a, "dilerId"), "role", str(a, "role"), "phoneNumber", str(a, "phoneNumber"));
            }
        }
        return obj("success", false, "error", "Неверный логин или пароль");
    }

    /** Routes of an agent's session; null for an unknown route. */
    synchronized JsonElement handle(String route, Req r) {
        switch (route) {
            case "config": return config(r.agentId);
            case "client": return clients(r.agentId, r.qLong("timestamp", 0));
            case "client/addClient": return addClients(r);
            case "order/post": return postOrders(r);
            case "order/postDraft": return keep("drafts", r);
            case "order/update": return updateOrder(r.body.getAsJsonObject());
            case "finans/tax": return receipts(r);
            case "finans/postPayment": return postPayments(r);
            case "product": return products();
            case "discount": return obj("discount", obj("manual", data.get("manualDiscounts")));
            case "priceType/all": return priceTypes();
            case "photo/category": return data.get("photoCategories");
            case "client/spravochnik": return obj("city", data.get("cities"), "clientCategory", data.get("clientCategories"),
                    "clientTypes", data.get("clientTypes"), "client_channel", data.get("clientChannels"));
            case "reject": return data.get("rejects");
            case "defect/reasons": return data.get("refundReasons");
            case "tara": return data.get("taraTypes");
            case "inventory/type": return data.get("equipmentTypes");
            case "knowledgeBase": return data.get("knowledge");
            case "store": return stores();
            case "client/inventory": return equipment(r.agentId);
            case "kpi": return new Reports(this, r.agentId).kpi(r);
            case "outlet": return new Reports(this, r.agentId).outletV1();
            case "outlet/v3": return new Reports(this, r.agentId).outletV3();
            case "doctor/Volume": return new Reports(this, r.agentId).diagnostics(r.qList("catId"));
            case "client/transactions": return new Reports(this, r.agentId).transactions(r.q("clientId"));
            case "client/debitor": return new Reports(this, r.agentId).debtors(r);
            case "client/orderDebt": return new Reports(this, r.agentId).orderDebts(r);
            case "client/revise": return new Reports(this, r.agentId).revise(r);
            case "client/reviseDebt": return new Reports(this, r.agentId).reviseByOrders(r);
            case "client/topTrending": return new Reports(this, r.agentId).topTrending(r);
            case "history": return new Reports(this, r.agentId).clientHistory(r);
            case "history/historyAll": return new Reports(this, r.agentId).historyAll((int) r.qLong("status", 0), (int) r.qLong("page", 0));
            case "task/photo": return postTask(r);
            case "task/get": return tasks(r.agentId, r.qLong("timestamp", 0));
            case "defect/post": return postRefunds(r);
            case "stock/post": return keepEach("stock", r);
            case "stock/get": return oddments(r.body.getAsJsonObject());
            case "tara/post": return postTara(r);
            case "photo/set": return savePhoto("visit", r, obj("customerId", r.part("customerId"), "categoryId", r.part("categoryId"),
                    "createdAt", r.part("createdAt")));
            case "inventory/set": return addEquipment(r);
            case "inventory/setPhoto": return equipmentPhoto(r, true);
            case "inventory/removePhoto": return equipmentPhoto(r, false);
            case "gps": case "gps/offline": case "sendMessage": return keep(route, r);
            case "log": return savePhoto("log", r, obj());
            default: return null;
        }
    }

    // ---------------------------------------------------------------------------------------------- endpoints

    private JsonElement config(String agentId) {
        JsonObject a = agentById(agentId);
        JsonObject c = a.getAsJsonObject("config").deepCopy();
        long now = System.currentTimeMillis();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        c.add("server", obj("time", now / 1000, "date", f.format(new Date(now)), "time_zone", TimeZone.getDefault().getID()));
        c.addProperty("agent_type", str(a, "agent_type"));
        return c;
    }

    private JsonElement clients(String agentId, long since) {
        Reports reports = new Reports(this, agentId);
        JsonArray out = new JsonArray();
        // with client.fullRefresh the app takes the answer as the agent's whole list, so all verified clients are sent
        if (agentById(agentId).getAsJsonObject("config").getAsJsonObject("client").get("fullRefresh").getAsBoolean()) since = 0;
        for (JsonObject c : clientsOf(agentId)) {
            if (lng(c, "updatedAt") < since || lng(c, "verifyStatus") != 2) continue;
            JsonObject o = c.deepCopy();
            for (String k : new String[]{"agentId", "updatedAt", "localId"}) o.remove(k);
            o.add("balans", reports.balans(str(c, "client_id")));
            o.addProperty("dateExpire", reports.dateExpire(str(c, "client_id")));
            out.add(o);
        }
        return out;
    }

    private JsonElement addClients(Req r) {
        JsonArray out = new JsonArray();
        boolean verify = agentById(r.agentId).getAsJsonObject("config").getAsJsonObject("client").get("verify").getAsBoolean();
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            String localId = str(c, "client_id");
            JsonObject kept = null;
            for (JsonObject k : list("clients")) {
                if (localId.equals(str(k, "client_id")) || localId.equals(str(k, "localId"))) kept = k;
            }
            boolean isNew = kept == null;
            if (isNew) {
                kept = new JsonObject();
                kept.addProperty("client_id", String.valueOf(++seq));
                kept.addProperty("localId", localId);
                kept.addProperty("verifyStatus", verify ? 0 : 2);
                data.getAsJsonArray("clients").add(kept);
            }
            for (Map.Entry<String, JsonElement> f : c.entrySet()) {
                if (!CLIENT_LOCAL_KEYS.contains(f.getKey()) && !f.getKey().equals("client_id") && !f.getKey().equals("verifyStatus")
                        && (isNew || !CLIENT_SERVER_KEYS.contains(f.getKey()))) {
                    kept.add(f.getKey(), f.getValue());
                }
            }
            kept.addProperty("agentId", r.agentId);
            kept.addProperty("updatedAt", System.currentTimeMillis());
            boolean waiting = lng(kept, "verifyStatus") != 2;
            out.add(obj("id", localId, "customer_id", str(kept, "client_id"), "successAdded", !waiting, "notVerifiedClient", waiting,
                    "verifyStatus", obj("status", lng(kept, "verifyStatus"), "message", waiting ? "Клиент ждёт проверки" : "")));
        }
        return out;
    }

    private JsonElement postOrders(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            int localId = (int) lng(o, "id");
            boolean sale = o.has("products") && o.getAsJsonArray("products").size() > 0;
            JsonArray errors = sale ? takeFromStore(str(o, "storeId"), o.getAsJsonArray("products")) : new JsonArray();
            if (errors.size() > 0) {
                out.add(obj("id", localId, "status", 0, "errors", errors));
                continue;
            }
            save(o, r.agentId, sale ? 1 : 0, 1);
            for (JsonObject p : objects(o.getAsJsonArray("payment"))) {
                addPayment(obj("id", str(p, "id"), "agentId", r.agentId, "clientId", str(o, "clientId"), "orderId", str(o, "orderId"),
                        "summa", num(p, "amount"), "paymentType", str(p, "currencyId"), "name", str(p, "name"),
                        "comment", str(p, "comment"), "time", lng(p, "time")));
            }
            out.add(obj("id", localId, "status", 1, "orderId", str(o, "orderId")));
        }
        return out;
    }

    private JsonElement postRefunds(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            boolean replace = "replace".equals(str(o, "type"));
            JsonObject shipped = replace ? replacement(o) : null;
            JsonArray errors = shipped == null ? new JsonArray() : takeFromStore(str(shipped, "storeId"), shipped.getAsJsonArray("products"));
            if (errors.size() > 0) {
                out.add(obj("id", lng(o, "id"), "status", 0, "errors", errors));
                continue;
            }
            save(o, r.agentId, replace ? 3 : 2, replace ? 1 : 4);
            out.add(obj("id", lng(o, "id"), "status", 1, "orderId", str(o, "orderId")));
        }
        return out;
    }

    /** Checks the lines against the store's stock (unless it may go negative) and takes them off when all fit. */
    private JsonArray takeFromStore(String storeId, JsonArray lines) {
        JsonObject store = find("stores", "storeId", storeId);
        JsonArray errors = new JsonArray();
        if (store == null) {
            errors.add(obj("status", 5, "products", obj("productId", null, "productName", "store " + storeId, "ordered", 0, "store", 0)));
            return errors;
        }
        JsonObject stock = store.getAsJsonObject("stock");
        Map<String, Double> wanted = new LinkedHashMap<>();
        for (JsonObject l : objects(lines)) wanted.merge(str(l, "productId"), num(l, "totalItems"), Double::sum);
        for (Map.Entry<String, Double> w : wanted.entrySet()) {
            double have = num(stock, w.getKey());
            if (w.getValue() > have && !store.get("negative_count").getAsBoolean()) {
                errors.add(obj("status", have > 0 ? 4 : 5, "products", obj("productId", w.getKey(),
                        "productName", productName(w.getKey()), "ordered", w.getValue(), "store", have)));
            }
        }
        if (errors.size() == 0) {
            for (Map.Entry<String, Double> w : wanted.entrySet()) stock.addProperty(w.getKey(), num(stock, w.getKey()) - w.getValue());
        }
        return errors;
    }

    /** The order shipped in exchange by a replacement, or null. */
    static JsonObject replacement(JsonObject refund) {
        JsonElement r = refund.get("replacement");
        return r != null && r.isJsonObject() ? r.getAsJsonObject() : null;
    }

    private void save(JsonObject o, String agentId, int kind, int status) {
        o.addProperty("orderId", String.valueOf(++seq));
        o.addProperty("agentId", agentId);
        o.addProperty("kind", kind);
        o.addProperty("status", status);
        data.getAsJsonArray("orders").add(o);
        balanceChanged(str(o, "clientId"));
    }

    /** The client's balance changed, so a sync asking for clients changed since then gets it again. */
    private void balanceChanged(String clientId) {
        JsonObject client = find("clients", "client_id", clientId);
        if (client != null) client.addProperty("updatedAt", System.currentTimeMillis());
    }

    private JsonElement updateOrder(JsonObject body) {
        JsonObject o = find("orders", "orderId", str(body, "orderId"));
        if (o == null) return obj("status", 0, "message", "Заказ не найден", "info", str(body, "orderId"));
        if (lng(o, "status") != 1) {
            return obj("status", 0, "message", "Заказ уже в работе, изменить нельзя", "info", "status " + lng(o, "status"));
        }
        if (body.has("post")) {
            for (Map.Entry<String, JsonElement> f : body.getAsJsonObject("post").entrySet()) o.add(f.getKey(), f.getValue());
            return obj("status", 1, "message", "Заказ " + str(o, "orderId") + " изменён");
        }
        return obj("status", 1, "message", "", "info", "");
    }

    private JsonElement receipts(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : objects(r.body.getAsJsonArray())) {
            JsonObject o = find("orders", "orderId", str(b, "orderId"));
            if (o != null) o.addProperty("onlineCheckUrl", url + "/check/" + str(o, "orderId"));
            out.add(obj("url", o == null ? null : str(o, "onlineCheckUrl")));
        }
        return out;
    }

    private JsonElement postPayments(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(r.body.getAsJsonArray())) {
            String orderId = str(p, "orderId");
            boolean known = orderId == null || find("orders", "orderId", orderId) != null;
            if (known) {
                JsonObject kept = p.deepCopy();
                kept.addProperty("agentId", r.agentId);
                addPayment(kept);
            }
            out.add(obj("id", str(p, "id"), "status", known ? 1 : 0));
        }
        return out;
    }

    private void addPayment(JsonObject p) {
        if (find("payments", "id", str(p, "id")) == null) {
            data.getAsJsonArray("payments").add(p);
            balanceChanged(str(p, "clientId"));
        }
    }

    private JsonElement products() {
        JsonArray products = new JsonArray();
        for (JsonObject p : list("products")) {
            JsonObject o = p.deepCopy();
            o.remove("prices");
            JsonArray types = new JsonArray();
            for (Map.Entry<String, JsonElement> price : p.getAsJsonObject("prices").entrySet()) {
                JsonObject t = find("priceTypes", "price_type_id", price.getKey()).deepCopy();
                t.addProperty("price", price.getValue().getAsString());
                t.addProperty("allow", true);
                types.add(t);
            }
            o.add("priceType", types);
            double stock = 0;
            for (JsonObject s : list("stores")) stock += num(s.getAsJsonObject("stock"), str(p, "product_id"));
            o.addProperty("store", stock);
            products.add(o);
        }
        return obj("categories", data.get("categories"), "products", products, "trade", data.get("trade"),
                "order_comment", data.get("orderNotes"), "login", null, "message", null);
    }

    private JsonElement priceTypes() {
        JsonArray out = new JsonArray();
        for (JsonObject t : list("priceTypes")) {
            JsonObject o = t.deepCopy();
            o.addProperty("isActive", true);
            out.add(o);
        }
        return out;
    }

    private JsonElement stores() {
        JsonArray out = new JsonArray();
        for (JsonObject s : list("stores")) {
            JsonArray products = new JsonArray();
            JsonArray categories = new JsonArray();
            Set<String> catIds = new HashSet<>();
            for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("stock").entrySet()) {
                JsonObject p = find("products", "product_id", e.getKey());
                products.add(obj("prodId", e.getKey(), "name", str(p, "name"), "count", e.getValue().getAsDouble()));
                if (catIds.add(str(p, "product_cat_id"))) {
                    categories.add(obj("catId", str(p, "product_cat_id"), "name", categoryName(str(p, "product_cat_id"))));
                }
            }
            JsonArray types = new JsonArray();
            for (JsonElement id : s.getAsJsonArray("priceTypes")) {
                JsonObject t = find("priceTypes", "price_type_id", id.getAsString());
                types.add(obj("id", id.getAsString(), "name", str(t, "name"), "manual", t.get("manual"), "for_client", t.get("for_client")));
            }
            out.add(obj("storeId", str(s, "storeId"), "name", str(s, "name"), "negative_count", s.get("negative_count"),
                    "category", categories, "products", products, "price_type", types));
        }
        return out;
    }

    private JsonElement equipment(String agentId) {
        JsonArray out = new JsonArray();
        Set<String> mine = new HashSet<>();
        for (JsonObject c : clientsOf(agentId)) mine.add(str(c, "client_id"));
        for (JsonObject e : list("equipment")) if (mine.contains(str(e, "clientId"))) out.add(e);
        return out;
    }

    private JsonElement addEquipment(Req r) {
        JsonObject b = r.body.getAsJsonObject();
        JsonObject type = find("equipmentTypes", "id", str(b, "equipmentTypeId"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        JsonObject e = obj("id", String.valueOf(++seq), "name", str(b, "name"), "model", "", "serialNo", str(b, "serialNo"),
                "invNo", str(b, "invNo"), "clientId", str(b, "clientId"), "dateFrom", day.format(new Date(lng(b, "dateAdding"))),
                "dateTo", "", "active", "Y", "comment", str(b, "comment"), "type", type, "photo", new JsonArray());
        data.getAsJsonArray("equipment").add(e);
        JsonArray out = new JsonArray();
        out.add(obj("id", str(e, "id")));
        return out;
    }

    private JsonElement equipmentPhoto(Req r, boolean add) {
        JsonObject e = find("equipment", "id", r.part("inventoryId"));
        if (e == null) return null;
        JsonArray photos = e.getAsJsonArray("photo");
        String photoId = add ? String.valueOf(++seq) : r.part("photoId");
        String path = "/files/eq/" + photoId + ".jpg";
        if (add) {
            files.put(path, r.parts.get("photo"));
            photos.add(obj("id", photoId, "url", path, "createdAt", Long.parseLong(r.part("createdAt"))));
        } else {
            files.remove(path);
            for (int i = photos.size() - 1; i >= 0; i--) {
                if (photoId.equals(str(photos.get(i).getAsJsonObject(), "id"))) photos.remove(i);
            }
        }
        return obj("id", str(e, "id"), "photoId", photoId, "url", path);
    }

    private JsonElement postTask(Req r) {
        String localId = r.part("id");
        String taskId = r.part("task_id");
        JsonObject t = taskId == null ? null : find("tasks", "task_id", taskId);
        if (t == null) t = find("tasks", "id", localId);
        if (t == null) {
            t = obj("id", String.valueOf(++seq), "image", new JsonArray(), "taskImage", new JsonArray());
            t.addProperty("task_id", str(t, "id"));
            data.getAsJsonArray("tasks").add(t);
        }
        for (String k : new String[]{"content", "taskFrom", "taskTo", "clientId", "comment"}) t.addProperty(k, r.part(k));
        for (String k : new String[]{"dateCreate", "dateDo", "status", "confirmed", "color"}) {
            if (r.part(k) != null) t.addProperty(k, Long.parseLong(r.part(k)));
        }
        for (String k : new String[]{"photo", "photoTask", "photoResult"}) {
            if (r.parts.containsKey(k)) {
                String path = "/files/task/" + (++seq) + ".jpg";
                files.put(path, r.parts.get(k));
                if (k.equals("photoResult")) t.addProperty("resultImage", path);
                else t.getAsJsonArray(k.equals("photo") ? "image" : "taskImage").add(path);
            }
        }
        t.addProperty("agentId", r.agentId);
        t.addProperty("updatedAt", System.currentTimeMillis());
        JsonArray out = new JsonArray();
        out.add(obj("id", localId, "task_id", str(t, "task_id")));
        return out;
    }

    private JsonElement tasks(String agentId, long since) {
        JsonArray out = new JsonArray();
        for (JsonObject t : list("tasks")) {
            if (agentId.equals(str(t, "agentId")) && lng(t, "updatedAt") >= since) {
                JsonObject o = t.deepCopy();
                for (String k : new String[]{"agentId", "updatedAt", "daysAgo", "dueInDays"}) o.remove(k);
                out.add(o);
            }
        }
        return out;
    }

    private JsonElement oddments(JsonObject body) {
        JsonArray out = new JsonArray();
        List<JsonObject> counts = new ArrayList<>(received.getOrDefault("stock", new ArrayList<>()));
        counts.sort(Comparator.comparingLong((JsonObject o) -> lng(o, "createdAt")).reversed());
        for (JsonObject o : counts) {
            if (!str(body, "clientId").equals(str(o, "clientId"))) continue;
            JsonArray details = new JsonArray();
            for (JsonObject p : objects(o.getAsJsonArray("products"))) {
                details.add(obj("categoryId", str(p, "categoryId"), "productId", str(p, "productId"), "totalItems", num(p, "totalItems")));
            }
            out.add(obj("total", num(o, "totalCountProducts"), "time", lng(o, "createdAt"), "details", details));
        }
        return out;
    }

    private JsonElement postTara(Req r) {
        for (JsonObject t : objects(r.body.getAsJsonArray())) {
            JsonObject client = find("clients", "client_id", str(t, "clientId"));
            for (JsonObject p : objects(t.getAsJsonArray("products"))) {
                for (JsonObject held : objects(client == null ? null : client.getAsJsonArray("tara"))) {
                    if (str(p, "taraId").equals(str(held, "tara_id"))) held.addProperty("count", num(held, "count") + num(p, "count"));
                }
            }
            if (client != null) client.addProperty("updatedAt", System.currentTimeMillis());
        }
        return keepEach("tara", r);
    }

    /** Keeps each posted entry and answers each with its id and status 1. */
    private JsonElement keepEach(String what, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : objects(r.body.getAsJsonArray())) {
            o.addProperty("agentId", r.agentId);
            received.computeIfAbsent(what, k -> new ArrayList<>()).add(o);
            out.add(obj("id", lng(o, "id"), "status", 1));
        }
        return out;
    }

    private JsonElement keep(String what, Req r) {
        List<JsonObject> kept = received.computeIfAbsent(what, k -> new ArrayList<>());
        kept.add(obj("agentId", r.agentId, "body", r.body));
        return obj("received", kept.size());
    }

    private JsonElement savePhoto(String what, Req r, JsonObject about) {
        String part = what.equals("log") ? "log" : "photo";
        String path = "/files/" + what + "/" + (++seq) + (what.equals("log") ? ".txt" : ".jpg");
        files.put(path, r.parts.getOrDefault(part, new byte[0]));
        about.addProperty("url", path);
        about.addProperty("agentId", r.agentId);
        received.computeIfAbsent(what, k -> new ArrayList<>()).add(about);
        return obj("url", path);
    }

    /** What the app posted under one kind (drafts, stock, tara, visit, log, gps, ...), for tests. */
    synchronized List<JsonObject> received(String what) {
        return new ArrayList<>(received.getOrDefault(what, new ArrayList<>()));
    }

    // ---------------------------------------------------------------------------------------------- data access

    List<JsonObject> list(String key) {
        return objects(data.getAsJsonArray(key));
    }

    JsonObject find(String key, String field, String value) {
        for (JsonObject o : list(key)) if (value != null && value.equals(str(o, field))) return o;
        return null;
    }

    JsonObject agentById(String agentId) {
        return find("agents", "agentId", agentId);
    }

    List<JsonObject> clientsOf(String agentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("clients")) if (agentId.equals(str(c, "agentId"))) out.add(c);
        return out;
    }

    String productName(String id) {
        JsonObject p = find("products", "product_id", id);
        return p == null ? id : str(p, "name");
    }

    String categoryName(String id) {
        JsonObject c = find("categories", "product_cat_id", id);
        return c == null ? id : str(c, "name");
    }

    double productVolume(String id) {
        JsonObject p = find("products", "product_id", id);
        return p == null ? 0 : Double.parseDouble(str(p, "volume"));
    }

    /** Title of a currency id, as the price types name it. */
    String currencyTitle(String currency) {
        for (JsonObject t : list("priceTypes")) if (currency != null && currency.equals(str(t, "currency"))) return str(t, "currency_title");
        return currency;
    }

    /** First day of the current month, 00:00 local time, and the working days of the month for an agent. */
    static Calendar monthStart() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    // ---------------------------------------------------------------------------------------------- json helpers

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static long lng(JsonObject o, String key) {
        return (long) num(o, key);
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        Gson gson = new Gson();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }
}
