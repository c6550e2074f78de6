package com.a3733.gamebox.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A game's detail, and its favourite flag.
 */
class GameEndpoints {

    static void register(StubServer s) {
        s.add("game/detail", p -> StubServer.wrap("detail", game(s, p.get("id"))));
        s.add("game/favorite", p -> {
            game(s, p.get("id")).addProperty("favorite", "1".equals(p.get("favorite")));
            return new JsonObject();
        });
    }

    static JsonObject game(StubServer s, String id) throws StubServer.Refusal {
        for (JsonElement e : s.data.getAsJsonArray("games")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new StubServer.Refusal("游戏不存在");
    }
}
