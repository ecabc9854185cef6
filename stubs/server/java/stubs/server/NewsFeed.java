// Stand-in for the 360 news feed service, https://sdk.look.360.cn/sdkv2/list?..&c=CATEGORY&n=N:
// N items of that category from news-feed.json, newest first, times counted back from now; also
// the items' cover pictures (placeholders, /sdkv2/img/) and article pages (/sdkv2/detail).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

class NewsFeed implements HttpHandler {
    private static final String BASE = "https://sdk.look.360.cn/sdkv2/";
    private final JsonObject categories = StubServers.data("news-feed.json").getAsJsonObject();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = StubServers.query(exchange);
        String category = query.getOrDefault("c", "");
        JsonArray titles = categories.has(category) ? categories.getAsJsonArray(category) : new JsonArray();
        if (path.startsWith("/sdkv2/img/")) {
            StubServers.png(exchange, path.substring("/sdkv2/img/".length()));
        } else if (path.equals("/sdkv2/detail") && !titles.isEmpty()) {
            // Ids wrap onto the category's titles by modulo: with 5 titles, id 7 shows title index
            // 2.
            String title = titles.get(Integer.parseInt(query.get("id")) % titles.size()).getAsString();
            String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1></body></html>";
            StubServers.send(exchange, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/sdkv2/list")) {
            int n = Integer.parseInt(query.getOrDefault("n", "10"));
            long now = System.currentTimeMillis() / 1000;
            JsonArray res = new JsonArray();
            for (int k = 0; k < n && !titles.isEmpty(); k++) {
                JsonObject item = new JsonObject();
                item.addProperty("i", BASE + "img/" + category + "-" + k + ".png");
                item.addProperty("t", titles.get(k % titles.size()).getAsString());
                // Unlike a live feed, publish times are made up: item k is (k+1)×30 minutes old,
                // so item 0 reads 30 minutes ago.
                item.addProperty("p", String.valueOf(now - (k + 1) * 1800L));
                item.addProperty("u", BASE + "detail?c=" + category + "&id=" + k);
                res.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("res", res);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            StubServers.json(exchange, answer);
        } else {
            StubServers.send(exchange, 404, "text/plain", new byte[0]);
        }
    }
}
