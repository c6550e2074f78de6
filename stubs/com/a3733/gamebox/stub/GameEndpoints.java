package com.a3733.gamebox.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A game's detail (with its fuli and guide texts from "details", and a sum of its coupons by
 * kind), and its favourite flag.
 */
class GameEndpoints {

    static void register(StubServer s) {
        s.add("game/detail", p -> {
            String id = p.get("id");
            JsonObject extras = s.data.getAsJsonObject("details").getAsJsonObject(id);
            JsonObject d = extras == null ? new JsonObject() : extras.deepCopy();
            d.add("detail", game(s, id));
            int[] c = new int[4];
            for (JsonElement e : s.data.getAsJsonArray("coupons")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("gameId").getAsString().equals(id)) continue;
                int k = o.get("type").getAsInt() == 1 ? 0 : 2;
                c[k] += o.get("money").getAsInt();
                c[k + 1]++;
            }
            if (c[1] + c[3] > 0) {
                JsonObject coupon = new JsonObject();
                coupon.addProperty("svipAmount", c[0]);
                coupon.addProperty("svipSum", c[1]);
                coupon.addProperty("normalAmount", c[2]);
                coupon.addProperty("normalSum", c[3]);
                d.add("coupon", coupon);
            }
            return d;
        });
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
