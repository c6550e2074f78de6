package com.a3733.gamebox.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The user's coupons by type ("0" usable, "1" expired), one game's coupons of a kind, and
 * receiving one, which puts it first among the user's usable coupons.
 */
class CouponEndpoints {

    static void register(StubServer s) {
        JsonObject mine = s.data.getAsJsonObject("myCoupons");
        JsonArray coupons = s.data.getAsJsonArray("coupons");
        s.add("coupon/mine", p -> {
            JsonArray list = mine.getAsJsonArray(p.get("type"));
            if (list == null) throw new StubServer.Refusal("未知的代金券类型");
            return StubServer.wrap("couponList", StubServer.page(list, p.get("page")));
        });
        s.add("coupon/game", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : coupons) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("gameId").getAsString().equals(p.get("gameId")) && c.get("type").getAsString().equals(p.get("type"))) {
                    JsonObject copy = c.deepCopy();
                    copy.addProperty("getStatus", received(mine, c.get("id").getAsInt()));
                    out.add(copy);
                }
            }
            return StubServer.wrap("couponList", out);
        });
        s.add("coupon/receive", p -> {
            for (JsonElement e : coupons) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("id").getAsString().equals(p.get("id"))) continue;
                if (received(mine, c.get("id").getAsInt())) throw new StubServer.Refusal("您已领取过该代金券");
                JsonObject got = c.deepCopy();
                long now = System.currentTimeMillis() / 1000;
                got.addProperty("createTime", now);
                got.addProperty("expireTime", now + c.get("period").getAsLong() * 86400);
                JsonArray usable = new JsonArray();
                usable.add(got);
                usable.addAll(mine.getAsJsonArray("0"));
                mine.add("0", usable);
                return new JsonObject();
            }
            throw new StubServer.Refusal("代金券不存在");
        });
    }

    private static boolean received(JsonObject mine, int id) {
        for (JsonElement e : mine.getAsJsonArray("0")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return true;
        }
        return false;
    }
}
