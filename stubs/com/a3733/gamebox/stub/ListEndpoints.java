package com.a3733.gamebox.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The lists of games: of a class, with a tag, or those that give rebates.
 */
class ListEndpoints {

    static void register(StubServer s) {
        s.add("game/list", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("games")) {
                JsonObject g = e.getAsJsonObject();
                if (p.containsKey("classid") && !g.get("classid").getAsString().equals(p.get("classid"))) continue;
                if (p.containsKey("tag") && !g.get("appTag").toString().contains("\"" + p.get("tag") + "\"")) continue;
                if ("1".equals(p.get("rebate")) && !g.get("canRebate").getAsBoolean()) continue;
                out.add(g);
            }
            return StubServer.wrap("list", StubServer.page(out, p.get("page")));
        });
    }
}
