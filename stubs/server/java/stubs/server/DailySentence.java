// Stand-in for the iciba daily sentence service, http://open.iciba.com/dsapi/?date=YYYY-MM-DD:
// the entry of that date (today without a date), its sentence picked by the date from
// daily-sentences.json; also the entry's pictures, as placeholders, under /dsapi/pic/.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.LocalDate;

class DailySentence implements HttpHandler {
    private static final String BASE = "http://open.iciba.com/dsapi/";
    private final JsonArray sentences = StubServers.data("daily-sentences.json").getAsJsonArray();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/dsapi/pic/")) {
            StubServers.png(exchange, path.substring("/dsapi/pic/".length()));
            return;
        }
        String date = StubServers.query(exchange).get("date");
        LocalDate day = date == null || date.isEmpty() ? LocalDate.now() : LocalDate.parse(date);
        // Unlike the live service, sentences repeat, cycling through daily-sentences.json by epoch
        // day; floorMod keeps pre-1970 dates in range, so epoch day -1 takes the last entry.
        JsonObject sentence = sentences.get(Math.floorMod(day.toEpochDay(), sentences.size())).getAsJsonObject();
        JsonObject entry = new JsonObject();
        entry.addProperty("sid", String.valueOf(day.toEpochDay()));
        entry.addProperty("tts", "http://open.iciba.com/tts/" + day + "-day.mp3");
        entry.addProperty("content", sentence.get("content").getAsString());
        entry.addProperty("note", sentence.get("note").getAsString());
        entry.addProperty("translation", "新版每日一句");
        entry.addProperty("picture", BASE + "pic/" + day + "-s.png");
        entry.addProperty("picture2", BASE + "pic/" + day + "-b.png");
        entry.addProperty("caption", "词霸每日一句");
        entry.addProperty("dateline", day.toString());
        entry.addProperty("fenxiang_img", BASE + "pic/" + day + "-share.png");
        StubServers.json(exchange, entry);
    }
}
