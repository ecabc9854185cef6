// Stand-in for the app's ad-position service, https://ad.example:3003/app/pos?adType=..&city=..:
// the main and fallback positions of that adType from ad-positions.json (platform 1 = TT,
// 2 = GDT). With -Dstubs.ads=off (read on every request) or an unknown adType it answers code 1.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

class AdPositions implements HttpHandler {
    private final JsonObject positions = StubServers.data("ad-positions.json").getAsJsonObject();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        boolean off = "off".equals(System.getProperty("stubs.ads"));
        JsonElement data = off ? null : positions.get(String.valueOf(StubServers.query(exchange).get("adType")));
        JsonObject answer = new JsonObject();
        answer.addProperty("localBlock", true);
        answer.addProperty("code", data == null ? 1 : 0);
        answer.add("data", data);
        StubServers.json(exchange, answer);
    }
}
