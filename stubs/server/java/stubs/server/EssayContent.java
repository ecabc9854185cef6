// Stand-in for the juhe essay content service, http://zuowen.api.juhe.cn/zuowen/content?key=..&id=N:
// the essay with that id from essays.json, or the service's error form for an unknown id.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

class EssayContent implements HttpHandler {
    private final JsonObject essays = StubServers.data("essays.json").getAsJsonObject();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonElement essay = essays.get(String.valueOf(StubServers.query(exchange).get("id")));
        JsonObject answer = new JsonObject();
        answer.addProperty("reason", essay == null ? "查询不到该作文" : "success");
        answer.add("result", essay);
        answer.addProperty("error_code", essay == null ? 227302 : 0);
        StubServers.json(exchange, answer);
    }
}
