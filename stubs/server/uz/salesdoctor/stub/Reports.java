// Part of the stand-in company server (see Company): the answers derived from an agent's orders and payments –
// ledger, debts, statements, history, KPI, outlet plans and diagnostics.
package uz.salesdoctor.stub;

import static uz.salesdoctor.stub.Company.lng;
import static uz.salesdoctor.stub.Company.num;
import static uz.salesdoctor.stub.Company.obj;
import static uz.salesdoctor.stub.Company.objects;
import static uz.salesdoctor.stub.Company.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Reports for one agent; built per request from the current data. */
final class Reports {
    /** One ledger row: an order (amount < 0, debit) or a payment (amount > 0, credit). */
    static final class Row {
        JsonObject source;
        String clientId, currency, orderId, tradeId, priceTypeId;
        long date, due;
        double amount, paid;
        final List<Object[]> allocations = new ArrayList<>();

        boolean isOrder() {
            return amount < 0;
        }

        boolean open() {
            return isOrder() && paid < -amount - 0.005;
        }
    }

    private final Company company;
    private final String agentId;
    private final List<Row> ledger = new ArrayList<>();

    Reports(Company company, String agentId) {
        this.company = company;
        this.agentId = agentId;
        Map<String, Row> byOrder = new LinkedHashMap<>();
        for (JsonObject o : docs()) {
            if (lng(o, "kind") != 1 || lng(o, "status") == 5) continue;
            Row r = new Row();
            r.source = o;
            r.clientId = str(o, "clientId");
            r.orderId = str(o, "orderId");
            r.tradeId = str(o, "tradeId");
            r.priceTypeId = str(o, "paymentTypeId");
            r.currency = str(company.find("priceTypes", "price_type_id", r.priceTypeId), "currency");
            r.date = lng(o, "createdAt");
            r.due = o.has("consignation") && o.get("consignation").getAsBoolean() ? lng(o, "consignationDate") : 0;
            r.amount = -total(o);
            byOrder.put(r.orderId, r);
        }
        ledger.addAll(byOrder.values());
        ledger.sort(Comparator.comparingLong(r -> r.date));
        List<JsonObject> payments = company.list("payments");
        payments.sort(Comparator.comparingLong(p -> lng(p, "time")));
        for (JsonObject p : payments) {
            if (!agentId.equals(str(p, "agentId"))) continue;
            Row r = new Row();
            r.source = p;
            r.clientId = str(p, "clientId");
            r.currency = str(p, "paymentType");
            r.orderId = str(p, "orderId");
            r.date = lng(p, "time");
            r.amount = num(p, "summa");
            double left = allocate(byOrder.get(r.orderId), r, r.amount);
            for (Row o : byOrder.values()) left = allocate(o, r, left);
            ledger.add(r);
        }
    }

    /** Pays what is left of a payment into an open order of the same client and currency; returns the rest. */
    private static double allocate(Row order, Row payment, double left) {
        if (order == null || left <= 0 || !order.open() || !order.clientId.equals(payment.clientId)
                || !String.valueOf(order.currency).equals(payment.currency)) return left;
        double x = Math.min(left, -order.amount - order.paid);
        order.paid += x;
        order.allocations.add(new Object[]{payment, x});
        if (payment.tradeId == null) payment.tradeId = order.tradeId;
        return left - x;
    }

    private List<JsonObject> docs() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : company.list("orders")) if (agentId.equals(str(o, "agentId"))) out.add(o);
        return out;
    }

    private static double total(JsonObject o) {
        double sum = 0;
        for (JsonObject l : objects(o.getAsJsonArray("products"))) sum += num(l, "totalPrice");
        return sum;
    }

    private static double items(JsonArray lines) {
        double sum = 0;
        for (JsonObject l : objects(lines)) sum += num(l, "totalItems");
        return sum;
    }

    private List<Row> rowsOf(String clientId, long from, long to) {
        List<Row> out = new ArrayList<>();
        for (Row r : ledger) if (r.clientId.equals(clientId) && r.date >= from && (to <= 0 || r.date <= to)) out.add(r);
        return out;
    }

    private Map<String, Double> byCurrency(List<Row> rows) {
        Map<String, Double> out = new LinkedHashMap<>();
        for (Row r : rows) out.merge(r.currency, r.amount, Double::sum);
        return out;
    }

    // ---------------------------------------------------------------------------------------------- balances

    JsonArray balans(String clientId) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : byCurrency(rowsOf(clientId, 0, 0)).entrySet()) {
            out.add(obj("summa", e.getValue(), "symbol", company.currencyTitle(e.getKey())));
        }
        return out;
    }

    /** Earliest due date of the client's open consignment orders, or 0. */
    long dateExpire(String clientId) {
        long due = 0;
        for (Row r : rowsOf(clientId, 0, 0)) if (r.open() && r.due > 0 && (due == 0 || r.due < due)) due = r.due;
        return due;
    }

    JsonElement transactions(String clientId) {
        JsonArray out = new JsonArray();
        List<Row> rows = rowsOf(clientId, 0, 0);
        rows.sort(Comparator.comparingLong((Row r) -> r.date).reversed());
        for (Row r : rows) {
            out.add(obj("date", r.date, "type", r.isOrder() ? 1 : 3,
                    "typeText", r.isOrder() ? "Заказ №" + r.orderId : "Оплата", "summa", r.amount,
                    "payed", r.isOrder() ? r.paid : r.amount, "closed", !r.open(), "dateExpire", r.due,
                    "currency", company.currencyTitle(r.currency), "withConsignation", r.due > 0));
        }
        return out;
    }

    private JsonArray details(Map<String, Double> balances) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : balances.entrySet()) {
            out.add(obj("payment", company.currencyTitle(e.getKey()), "balans", e.getValue()));
        }
        return out;
    }

    JsonElement debtors(Company.Req q) {
        long to = q.qLong("to", 0);
        List<String> cities = q.qList("city");
        List<String> days = q.qList("day");
        JsonArray result = new JsonArray();
        for (JsonObject c : company.clientsOf(agentId)) {
            if (!cities.isEmpty() && !cities.contains(str(c, "city"))) continue;
            if (!days.isEmpty()) {
                boolean visited = false;
                for (JsonObject d : objects(c.getAsJsonArray("dayOfWeeks"))) visited |= days.contains(str(d, "day"));
                if (!visited) continue;
            }
            String id = str(c, "client_id");
            Map<String, Double> balances = byCurrency(rowsOf(id, 0, to));
            double sum = 0;
            for (double b : balances.values()) sum += b;
            if (balances.isEmpty() || Math.abs(sum) < 0.005 && balances.values().stream().allMatch(b -> Math.abs(b) < 0.005)) continue;
            result.add(obj("clientId", id, "name", str(c, "name"), "firm_name", str(c, "firm_name"), "balans", sum,
                    "dateExpire", dateExpire(id), "detail", details(balances)));
        }
        return obj("result", result);
    }

    JsonElement orderDebts(Company.Req q) {
        boolean filtered = "1".equals(q.q("usedFilter"));
        long to = filtered ? q.qLong("to", 0) : 0;
        List<String> cities = filtered ? q.qList("city") : new ArrayList<>();
        List<String> stores = filtered ? q.qList("store") : new ArrayList<>();
        List<String> types = filtered ? q.qList("currency") : new ArrayList<>();
        JsonArray result = new JsonArray();
        JsonArray cityFilter = new JsonArray();
        Set<String> seenCities = new HashSet<>();
        for (JsonObject c : company.clientsOf(agentId)) {
            String cityId = str(c, "city");
            JsonObject city = company.find("cities", "id", cityId);
            if (city != null && seenCities.add(cityId)) cityFilter.add(obj("id", cityId, "name", str(city, "name")));
            if (!cities.isEmpty() && !cities.contains(cityId)) continue;
            double debt = 0;
            for (Row r : rowsOf(str(c, "client_id"), 0, to)) {
                if (r.open() && (stores.isEmpty() || stores.contains(r.tradeId)) && (types.isEmpty() || types.contains(r.priceTypeId))) {
                    debt += r.amount + r.paid;
                }
            }
            if (debt != 0) {
                result.add(obj("clientId", str(c, "client_id"), "name", str(c, "name"), "firm_name", str(c, "firm_name"), "order_balans", debt));
            }
        }
        JsonArray storeFilter = new JsonArray();
        for (JsonObject t : company.list("trade")) storeFilter.add(obj("id", str(t, "id"), "name", str(t, "name")));
        JsonArray typeFilter = new JsonArray();
        for (JsonObject t : company.list("priceTypes")) typeFilter.add(obj("id", str(t, "price_type_id"), "name", str(t, "name")));
        return obj("filter", obj("city", cityFilter, "store", storeFilter, "currency", typeFilter), "result", result);
    }

    /** Statement of account (akt sverki) of one client for [from, to]. */
    JsonElement revise(Company.Req q) {
        String clientId = q.q("client_id");
        long from = q.qLong("from", 0), to = q.qLong("to", 0);
        JsonArray transactions = new JsonArray();
        double debt = 0, credit = 0;
        for (Row r : rowsOf(clientId, from, to)) {
            transactions.add(obj("date", r.date, "type", r.isOrder() ? "Заказ №" + r.orderId : "Оплата",
                    "payment", company.currencyTitle(r.currency), "debt", r.isOrder() ? r.amount : 0, "credit", r.isOrder() ? 0 : r.amount));
            if (r.isOrder()) debt += r.amount;
            else credit += r.amount;
        }
        Map<String, Double> closing = byCurrency(rowsOf(clientId, 0, to));
        double balans = 0;
        for (double b : closing.values()) balans += b;
        return obj("transactions", transactions, "oborot", obj("debt", debt, "credit", credit),
                "total", obj("balans", balans, "detail", details(closing)));
    }

    /** Statement by orders: per trade direction (store[]) and price type (currency[]), with each order's payments. */
    JsonElement reviseByOrders(Company.Req q) {
        String clientId = q.q("client_id");
        long from = q.qLong("from", 0), to = q.qLong("to", 0);
        List<String> stores = q.qList("store");
        List<String> types = q.qList("currency");
        Map<String, double[]> opening = new LinkedHashMap<>();
        Map<String, Map<String, double[]>> closing = new LinkedHashMap<>();
        JsonArray transactions = new JsonArray();
        double debt = 0, credit = 0;
        for (Row r : rowsOf(clientId, 0, to)) {
            if (!r.isOrder() || !stores.isEmpty() && !stores.contains(r.tradeId) || !types.isEmpty() && !types.contains(r.priceTypeId)) continue;
            String title = company.currencyTitle(r.currency);
            double[] start = opening.computeIfAbsent(r.tradeId, k -> new double[2]);
            double[] end = closing.computeIfAbsent(r.tradeId, k -> new LinkedHashMap<>()).computeIfAbsent(title, k -> new double[2]);
            end[0] += r.amount;
            end[1] += r.paid;
            if (r.date < from) {
                start[0] += r.amount;
                start[1] += r.paid;
                continue;
            }
            JsonArray payments = new JsonArray();
            for (Object[] a : r.allocations) {
                Row p = (Row) a[0];
                double x = (double) a[1];
                payments.add(obj("date", p.date, "summa", x, "title", "Оплата", "credit", x, "debt", 0, "total", false));
                credit += x;
            }
            debt += r.amount;
            transactions.add(obj("store_id", r.tradeId, "date", r.date, "name", "Заказ №" + r.orderId, "currency", title,
                    "type", "order", "sum", r.amount + r.paid, "debt", r.amount, "credit", r.paid, "payment", payments));
        }
        JsonArray start = new JsonArray();
        for (Map.Entry<String, double[]> e : opening.entrySet()) {
            if (e.getValue()[0] == 0) continue;
            start.add(obj("store_id", e.getKey(), "name", tradeName(e.getKey()), "title", "Сальдо на начало", "date", from,
                    "sum", e.getValue()[0] + e.getValue()[1], "debt", e.getValue()[0], "credit", e.getValue()[1], "currency", ""));
        }
        JsonArray total = new JsonArray();
        for (Map.Entry<String, Map<String, double[]>> e : closing.entrySet()) {
            JsonArray detail = new JsonArray();
            double d = 0, c = 0;
            for (Map.Entry<String, double[]> cur : e.getValue().entrySet()) {
                detail.add(obj("currency", cur.getKey(), "sum", cur.getValue()[0] + cur.getValue()[1], "debt", cur.getValue()[0], "credit", cur.getValue()[1]));
                d += cur.getValue()[0];
                c += cur.getValue()[1];
            }
            total.add(obj("store_id", e.getKey(), "name", tradeName(e.getKey()), "sum", d + c, "debt", d, "credit", c, "detail", detail));
        }
        return obj("start", start, "transactions", transactions, "total", total, "oborot", obj("debt", debt, "credit", credit));
    }

    private String tradeName(String id) {
        JsonObject t = company.find("trade", "id", id);
        return t == null ? id : str(t, "name");
    }

    // ---------------------------------------------------------------------------------------------- history

    private static final String[] KINDS = {"", "order", "refund", "replacement"};

    private List<JsonObject> sales(String clientId, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : docs()) {
            long at = lng(o, "createdAt");
            if (lng(o, "kind") > 0 && (clientId == null || clientId.equals(str(o, "clientId"))) && at >= from && (to <= 0 || at <= to)) out.add(o);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> lng(o, "createdAt")).reversed());
        return out;
    }

    JsonElement clientHistory(Company.Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject o : sales(q.q("clientId"), q.qLong("from", 0), q.qLong("to", 0))) {
            JsonArray products = new JsonArray();
            for (JsonObject l : objects(o.getAsJsonArray("products"))) {
                products.add(obj("productId", str(l, "productId"), "productName", company.productName(str(l, "productId")),
                        "categoryId", str(l, "categoryId"), "catName", company.categoryName(str(l, "categoryId")),
                        "totalItems", num(l, "totalItems"), "totalPrice", num(l, "totalPrice")));
            }
            out.add(obj("status", String.valueOf(lng(o, "status")), "created_at", lng(o, "createdAt"), "totalPrice", total(o),
                    "withConsignment", o.has("consignation") && o.get("consignation").getAsBoolean(), "products", products));
        }
        return out;
    }

    JsonElement topTrending(Company.Req q) {
        long from = q.qLong("from", 0), to = q.qLong("to", System.currentTimeMillis());
        Map<String, Double> now = quantities(q.q("clientId"), from, to);
        Map<String, Double> before = quantities(q.q("clientId"), from - (to - from), from - 1);
        JsonArray top = new JsonArray();
        now.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed())
                .forEach(e -> top.add(obj("name", e.getKey(), "quantity", e.getValue())));
        JsonArray trending = new JsonArray();
        now.entrySet().stream().filter(e -> e.getValue() > before.getOrDefault(e.getKey(), 0.0))
                .sorted(Comparator.comparingDouble((Map.Entry<String, Double> e) -> e.getValue() - before.getOrDefault(e.getKey(), 0.0)).reversed())
                .forEach(e -> trending.add(obj("name", e.getKey(), "quantity", e.getValue() - before.getOrDefault(e.getKey(), 0.0))));
        return obj("status", "OK", "top", top, "trending", trending);
    }

    private Map<String, Double> quantities(String clientId, long from, long to) {
        Map<String, Double> out = new LinkedHashMap<>();
        for (JsonObject o : sales(clientId, from, to)) {
            if (lng(o, "kind") != 1 || lng(o, "status") == 5) continue;
            for (JsonObject l : objects(o.getAsJsonArray("products"))) {
                out.merge(company.productName(str(l, "productId")), num(l, "totalItems"), Double::sum);
            }
        }
        return out;
    }

    /** The agent's orders, refunds and replacements, newest first, 20 a page, in the SyncedOrders shape. */
    JsonElement historyAll(int status, int page) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : sales(null, 0, 0)) if (status == 0 || lng(o, "status") == status) all.add(o);
        JsonArray out = new JsonArray();
        SimpleDateFormat day = new SimpleDateFormat("dd.MM.yyyy");
        for (JsonObject o : all.subList(Math.min(page * 20, all.size()), Math.min(page * 20 + 20, all.size()))) {
            int kind = (int) lng(o, "kind");
            JsonObject client = company.find("clients", "client_id", str(o, "clientId"));
            JsonObject shipped = kind == 3 ? Company.replacement(o) : null;
            String priceType = kind == 1 ? str(o, "paymentTypeId") : str(shipped != null ? shipped : o, "paymentTypeId");
            JsonObject type = company.find("priceTypes", "price_type_id", priceType);
            double full = 0;
            for (JsonObject l : objects(o.getAsJsonArray("products"))) full += num(l, "price") * num(l, "totalItems");
            String storeId = str(kind == 3 ? shipped : o, "storeId");
            JsonObject store = company.find("stores", "storeId", storeId);
            JsonObject row = obj("order_id", str(o, "orderId"), "client_id", str(o, "clientId"), "client_name", str(client, "name"),
                    "created_at", lng(o, "createdAt"), "date_load", lng(o, "shipmentDate") > 0 ? day.format(new Date(lng(o, "shipmentDate"))) : null,
                    "status", lng(o, "status"), "type", kind, "consignment", o.has("consignation") && o.get("consignation").getAsBoolean() ? 1 : 0,
                    "discount", kind == 1 && full > total(o) ? full - total(o) : 0, "totalPrice", total(o),
                    "totalItems", items(o.getAsJsonArray("products")), "totalBonus", 0, "bonus", str(o, "bonusName"),
                    "products", productLines(o.getAsJsonArray("products")), "store_id", storeId, "store_name", str(store, "name"),
                    "price_type_id", priceType, "paymentType", obj("currency_title", str(type, "currency_title")),
                    "message", str(o, "comment"), "syncTimestamp", lng(o, "syncTimestamp"));
            if (kind != 1) row.addProperty("reason", reasons(o));
            if (shipped != null) {
                row.add("replace_products", productLines(shipped.getAsJsonArray("products")));
                row.addProperty("replace_totalItems", (long) items(shipped.getAsJsonArray("products")));
                row.addProperty("replace_totalPrice", total(shipped));
                row.addProperty("replace_store_id", storeId);
                row.addProperty("replace_store_name", str(store, "name"));
                row.addProperty("replace_reason", reasons(o));
            }
            out.add(row);
        }
        return out;
    }

    private JsonArray productLines(JsonArray lines) {
        JsonArray out = new JsonArray();
        for (JsonObject l : objects(lines)) {
            double full = num(l, "price") * num(l, "totalItems");
            out.add(obj("productName", company.productName(str(l, "productId")), "categoryId", str(l, "categoryId"),
                    "categoryName", company.categoryName(str(l, "categoryId")), "totalCount", num(l, "totalItems"),
                    "totalPrice", num(l, "totalPrice"), "discount", full > num(l, "totalPrice") ? full - num(l, "totalPrice") : 0));
        }
        return out;
    }

    private String reasons(JsonObject refund) {
        List<String> names = new ArrayList<>();
        if (refund.has("reasonIds") && refund.get("reasonIds").isJsonArray()) {
            for (JsonElement id : refund.getAsJsonArray("reasonIds")) {
                for (JsonObject r : company.list("refundReasons")) if (str(r, "id").equals(id.getAsString())) names.add(str(r, "name"));
            }
        }
        return String.join(", ", names);
    }

    // ---------------------------------------------------------------------------------------------- plans

    /** Working days of this month (days not in the agent's daysOff, ISO 1 = Monday): total, worked (to today), left. */
    private int[] workingDays() {
        Set<Integer> off = new HashSet<>();
        for (JsonElement d : company.agentById(agentId).getAsJsonArray("daysOff")) off.add(d.getAsInt());
        Calendar c = Company.monthStart();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int total = 0, worked = 0;
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            c.set(Calendar.DAY_OF_MONTH, d);
            if (off.contains(isoDay(c))) continue;
            total++;
            if (d <= today) worked++;
        }
        return new int[]{total, worked, total - worked};
    }

    private static int isoDay(Calendar c) {
        return (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    /** Sales of this month (kind 1, not canceled), optionally only lines of the given categories. */
    private List<JsonObject> monthSales() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sales(null, Company.monthStart().getTimeInMillis(), 0)) {
            if (lng(o, "kind") == 1 && lng(o, "status") != 5) out.add(o);
        }
        return out;
    }

    private double fact(List<JsonObject> orders, String clientId, String catId, String planType) {
        double fact = 0;
        for (JsonObject o : orders) {
            if (clientId != null && !clientId.equals(str(o, "clientId"))) continue;
            for (JsonObject l : objects(o.getAsJsonArray("products"))) {
                if (!catId.equals(str(l, "categoryId"))) continue;
                fact += "summa".equals(planType) ? num(l, "totalPrice")
                        : "volume".equals(planType) ? num(l, "totalItems") * company.productVolume(str(l, "productId")) : num(l, "totalItems");
            }
        }
        return fact;
    }

    /** {plan, fact, forecast, percentDone, percentForecast} for one plan line. */
    private double[] progress(double plan, double fact) {
        int[] days = workingDays();
        double forecast = days[1] == 0 ? 0 : fact / days[1] * days[0];
        return new double[]{plan, fact, forecast, plan == 0 ? 0 : fact / plan * 100, plan == 0 ? 0 : forecast / plan * 100};
    }

    JsonElement outletV3() {
        List<JsonObject> orders = monthSales();
        Map<String, JsonArray> byClient = new LinkedHashMap<>();
        Map<String, double[]> monthly = new LinkedHashMap<>();
        Map<String, String> monthlyType = new LinkedHashMap<>();
        Set<String> mine = new HashSet<>();
        for (JsonObject c : company.clientsOf(agentId)) mine.add(str(c, "client_id"));
        for (JsonObject p : company.list("outletPlans")) {
            if (!mine.contains(str(p, "clientId"))) continue;
            String type = str(p, "planType");
            double[] g = progress(num(p, "plan"), fact(orders, str(p, "clientId"), str(p, "catId"), type));
            byClient.computeIfAbsent(str(p, "clientId"), k -> new JsonArray()).add(obj("catId", str(p, "catId"), "plan", g[0], "fact", g[1],
                    "percentDone", g[3], "percentForecast", g[4], "forecast", g[2], "planType", type));
            String key = str(p, "catId") + "/" + type;
            double[] m = monthly.computeIfAbsent(key, k -> new double[2]);
            m[0] += g[0];
            m[1] += g[1];
            monthlyType.put(key, type);
        }
        JsonArray outlet = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byClient.entrySet()) {
            double done = 0, forecast = 0;
            for (JsonElement d : e.getValue()) {
                done += num(d.getAsJsonObject(), "percentDone") / e.getValue().size();
                forecast += num(d.getAsJsonObject(), "percentForecast") / e.getValue().size();
            }
            outlet.add(obj("clientId", e.getKey(), "percentDone", done, "percentForecast", forecast, "details", e.getValue()));
        }
        return obj("outlet", outlet, "monthly", monthly(monthly, monthlyType));
    }

    private JsonObject monthly(Map<String, double[]> sums, Map<String, String> types) {
        JsonArray details = new JsonArray();
        double done = 0, forecast = 0;
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            double[] g = progress(e.getValue()[0], e.getValue()[1]);
            String type = types.get(e.getKey());
            details.add(obj("catId", e.getKey().split("/")[0], "planType", type, "plan", g[0], "fact", g[1], "forecast", g[2],
                    "percentDone", g[3], "percentForecast", g[4], "unit", "summa".equals(type) ? "сум" : "volume".equals(type) ? "л" : "шт"));
            done += g[3] / sums.size();
            forecast += g[4] / sums.size();
        }
        Calendar c = Calendar.getInstance();
        return obj("agentId", agentId, "year", String.valueOf(c.get(Calendar.YEAR)), "month", String.valueOf(c.get(Calendar.MONTH) + 1),
                "percentDone", done, "percentForecast", forecast, "details", details);
    }

    /** Outlet plans, first version: per client and category, plan as text and "-" for no forecast. */
    JsonElement outletV1() {
        JsonArray out = new JsonArray();
        JsonObject v3 = outletV3().getAsJsonObject();
        for (JsonObject client : objects(v3.getAsJsonArray("outlet"))) {
            JsonArray categories = new JsonArray();
            double plan = 0;
            for (JsonObject d : objects(client.getAsJsonArray("details"))) {
                categories.add(obj("id", str(d, "catId"), "plan", fmt(num(d, "plan")), "done", Math.round(num(d, "percentDone")),
                        "forecast", num(d, "plan") == 0 ? "-" : fmt(num(d, "percentForecast"))));
                plan += num(d, "plan");
            }
            out.add(obj("clientId", str(client, "clientId"), "category", categories, "total", obj("id", "total", "plan", fmt(plan),
                    "done", Math.round(num(client, "percentDone")), "forecast", fmt(num(client, "percentForecast")))));
        }
        return out;
    }

    private static String fmt(double v) {
        return String.valueOf(Math.round(v));
    }

    /** KPI for [from, to] (this month by default) by order date (DATE) or shipping date (DATE_LOAD) and status. */
    JsonElement kpi(Company.Req q) {
        long from = q.qLong("from", Company.monthStart().getTimeInMillis()), to = q.qLong("to", 0);
        String field = "DATE_LOAD".equals(q.q("by_date")) ? "shipmentDate" : "createdAt";
        int status = (int) q.qLong("status", 12);
        Set<Long> statuses = new HashSet<>();
        if (status == 12) statuses.addAll(java.util.Arrays.asList(1L, 2L, 3L));
        else if (status == 2) statuses.addAll(java.util.Arrays.asList(2L, 3L));
        else statuses.add((long) status);
        double quantity = 0, summa = 0, volume = 0;
        Set<String> clients = new HashSet<>();
        Map<String, Map<String, double[]>> products = new LinkedHashMap<>();
        for (JsonObject o : docs()) {
            long at = lng(o, field);
            if (lng(o, "kind") != 1 || !statuses.contains(lng(o, "status")) || at < from || to > 0 && at > to) continue;
            clients.add(str(o, "clientId"));
            for (JsonObject l : objects(o.getAsJsonArray("products"))) {
                double qty = num(l, "totalItems"), vol = qty * company.productVolume(str(l, "productId"));
                quantity += qty;
                summa += num(l, "totalPrice");
                volume += vol;
                double[] p = products.computeIfAbsent(company.categoryName(str(l, "categoryId")), k -> new LinkedHashMap<>())
                        .computeIfAbsent(company.productName(str(l, "productId")), k -> new double[3]);
                p[lng(o, "status") == 3 ? 1 : 0] += qty;
                p[2] += vol;
            }
        }
        JsonObject byCategory = new JsonObject();
        for (Map.Entry<String, Map<String, double[]>> c : products.entrySet()) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, double[]> p : c.getValue().entrySet()) {
                list.add(obj("name", p.getKey(), "ordered", p.getValue()[0], "delivered", p.getValue()[1], "volume", p.getValue()[2]));
            }
            byCategory.add(c.getKey(), list);
        }
        JsonObject plan = company.agentById(agentId).getAsJsonObject("plan");
        JsonArray outletMonthly = new JsonArray();
        outletMonthly.add(outletV3().getAsJsonObject().get("monthly"));
        return obj("status", "OK", "result", obj("monthly", obj(
                "planned", obj("quantity", num(plan, "quantity"), "summa", num(plan, "summa"), "akb", lng(plan, "akb"), "volume", num(plan, "volume")),
                "planState", obj("quantity", quantity, "summa", summa, "akb", clients.size(), "volume", volume),
                "products", byCategory), "outlet_monthly", outletMonthly));
    }

    /** Monthly diagnostics (volume, strike, active client base) for the given categories (all when none). */
    JsonElement diagnostics(List<String> catIds) {
        JsonObject plan = company.agentById(agentId).getAsJsonObject("plan");
        int[] wd = workingDays();
        Set<Integer> off = new HashSet<>();
        for (JsonElement d : company.agentById(agentId).getAsJsonArray("daysOff")) off.add(d.getAsInt());
        Calendar c = Company.monthStart();
        int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        double[] dayVolume = new double[daysInMonth + 1], dayStrike = new double[daysInMonth + 1];
        List<Set<String>> dayClients = new ArrayList<>();
        for (int d = 0; d <= daysInMonth; d++) dayClients.add(new HashSet<>());
        double volume = 0, strike = 0, visits = 0;
        Set<String> clients = new HashSet<>();
        Calendar at = Calendar.getInstance();
        for (JsonObject o : docs()) {
            if (lng(o, "createdAt") < c.getTimeInMillis() || lng(o, "status") == 5) continue;
            if (lng(o, "kind") == 0) visits++;
            if (lng(o, "kind") != 1) continue;
            at.setTimeInMillis(lng(o, "createdAt"));
            int d = at.get(Calendar.DAY_OF_MONTH);
            double v = 0;
            for (JsonObject l : objects(o.getAsJsonArray("products"))) {
                if (catIds.isEmpty() || catIds.contains(str(l, "categoryId"))) v += num(l, "totalItems") * company.productVolume(str(l, "productId"));
            }
            volume += v;
            dayVolume[d] += v;
            strike++;
            dayStrike[d]++;
            clients.add(str(o, "clientId"));
            dayClients.get(d).add(str(o, "clientId"));
        }
        double volumePlan = num(plan, "volume"), strikePlan = num(plan, "strike"), akbPlan = num(plan, "akb"), okb = num(plan, "okb");
        double prognoz = wd[1] == 0 ? 0 : volume / wd[1] * wd[0];
        JsonArray days = new JsonArray();
        SimpleDateFormat f = new SimpleDateFormat("dd.MM");
        for (int d = 1; d <= daysInMonth; d++) {
            c.set(Calendar.DAY_OF_MONTH, d);
            days.add(obj("day", d, "weekDay", off.contains(isoDay(c)) ? 0 : isoDay(c), "date", f.format(c.getTime()),
                    "volume", dayVolume[d], "strike", dayStrike[d], "akb", dayClients.get(d).size()));
        }
        return obj("workingDays", obj("totalDays", wd[0], "leftDays", wd[2], "workedDays", wd[1]),
                "volume", obj("plan", volumePlan, "fact", volume, "prognoz", prognoz, "index", index(volume, volumePlan),
                        "index_prognoz", index(prognoz, volumePlan), "dailyPlan", volumePlan == 0 ? -1 : (volumePlan - volume) / Math.max(wd[2], 1)),
                "strike", obj("plan", strikePlan, "total_order", strike + visits, "fact", strike, "index", index(strike, strikePlan)),
                "akb", obj("okb", okb, "plan", akbPlan, "fact", clients.size(), "index", index(clients.size(), akbPlan),
                        "coverage", okb == 0 ? -1 : clients.size() / okb * 100),
                "days", days);
    }

    private static double index(double fact, double plan) {
        return plan == 0 ? -1 : fact / plan * 100;
    }
}
