// Stand-in for the amap IP location service, https://restapi.amap.com/v3/ip?key=..[&ip=..]:
// the place of the given ip, else of the caller's address, from ip-locations.json; an address it
// does not know answers OK with empty place fields.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

class IpLocation implements HttpHandler {
    private final JsonObject places = StubServers.data("ip-locations.json").getAsJsonObject();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String ip = StubServers.query(exchange).get("ip");
        if (ip == null || ip.isEmpty()) {
            ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        }
        JsonObject place = places.getAsJsonObject(ip);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        answer.addProperty("info", "OK");
        answer.addProperty("infocode", "10000");
        for (String field : new String[] {"province", "city", "adcode", "rectangle"}) {
            answer.addProperty(field, place == null ? "" : place.get(field).getAsString());
        }
        StubServers.json(exchange, answer);
    }
}
