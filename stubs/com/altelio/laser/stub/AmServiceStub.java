/*
 * Stand-in for the app-manage backend service: a small HTTP server on loopback that answers the
 * API codes "am.appmanage.*" with router, route rule and pparam records kept in memory.
 */
package com.altelio.laser.stub;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AmServiceStub implements HttpHandler {

    private static final JsonUtil JSON = JsonUtil.buildNormalBinder();

    // Each record is of the kind whose id field it has.
    private final List<Map<String, Object>> records = new ArrayList<>();

    private int lastId;

    // Serves on the given loopback port; 0 takes a free one.
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new AmServiceStub());
        server.start();
        return server;
    }

    // Serves on the port given, else on that of the setting am.backend.url.
    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        settings.load(AmServiceStub.class.getResourceAsStream("/am.properties"));
        String url = System.getProperty("am.backend.url", settings.getProperty("am.backend.url"));
        start(args.length > 0 ? Integer.parseInt(args[0]) : URI.create(url).getPort());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> params = JSON.fromJson(new String(exchange.getRequestBody().readAllBytes(), UTF_8), Map.class);
        byte[] body = JSON.toJson(answer(params.get("apiCode").toString().replace("am.appmanage.", ""), params))
                .getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @SuppressWarnings("unchecked")
    private Object answer(String method, Map<String, Object> params) {
        String kind = method.replaceAll("^(save|update|delete|get|query)|(State|Page|LoadCache|Cache)$", "")
                .replace("Pinfo", "Pparam");
        String idName = Character.toLowerCase(kind.charAt(0)) + kind.substring(1) + "Id";
        List<Map<String, Object>> ofKind = records.stream().filter(r -> r.containsKey(idName))
                .collect(Collectors.toList());
        // The record as the page sent it: every field, null where not given.
        Map<String, Object> domain = (Map<String, Object>) params.get("am" + kind + "Domain");
        if (method.startsWith("save")) {
            domain.put(idName, ++lastId);
            records.add(domain);
            return reply(true, String.valueOf(lastId));
        }
        if (method.endsWith("Cache")) {
            return reply(true, String.valueOf(ofKind.size()));
        }
        if (method.endsWith("Page")) {
            return page(ofKind, (Map<String, Object>) params.get("map"));
        }
        String id = String.valueOf((domain != null ? domain : params).get(idName));
        Map<String, Object> record = ofKind.stream().filter(r -> id.equals(String.valueOf(r.get(idName))))
                .findFirst().orElse(null);
        if (method.startsWith("get")) {
            return record;
        }
        if (record == null) {
            return reply(false, "no record " + id);
        }
        if (method.endsWith("State")) {
            if (!Objects.equals(record.get("dataState"), params.get("oldDataState"))) {
                return reply(false, "dataState is " + record.get("dataState"));
            }
            record.put("dataState", params.get("dataState"));
        } else if (method.startsWith("update")) {
            domain.values().removeIf(Objects::isNull);
            record.putAll(domain);
        } else {
            records.remove(record);
        }
        return reply(true, id);
    }

    /**
     * The rows whose fields match the map's non-blank values (a substring of text when fuzzy),
     * newest first when order, paged by page and rows when given.
     */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> map) {
        Map<String, Object> query = map == null ? Map.of() : map;
        boolean fuzzy = "true".equals(String.valueOf(query.get("fuzzy")));
        rows.removeIf(row -> query.keySet().stream().anyMatch(key -> {
            String want = String.valueOf(query.get(key));
            Object have = row.get(key);
            return row.containsKey(key) && !want.isBlank()
                    && !(fuzzy && have instanceof String ? ((String) have).contains(want) : want.equals(String.valueOf(have)));
        }));
        if ("true".equals(String.valueOf(query.get("order")))) {
            Collections.reverse(rows);
        }
        int total = rows.size();
        if (query.get("page") != null && query.get("rows") != null) {
            int size = Integer.parseInt(query.get("rows").toString());
            int from = Math.min(total, (Integer.parseInt(query.get("page").toString()) - 1) * size);
            rows = rows.subList(from, Math.min(total, from + size));
        }
        return Map.of("total", total, "rows", rows);
    }

    private static HtmlJsonReBean reply(boolean success, String message) {
        return new HtmlJsonReBean(success ? HtmlJsonReBean.SUCCESS : HtmlJsonReBean.ERRORCODE, message);
    }
}
