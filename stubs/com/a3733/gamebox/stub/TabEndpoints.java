package com.a3733.gamebox.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

/**
 * The detail screen's tabs: a game's comments (newest first, or oldest with order "old"), posting
 * one (listed first), its sub-account trades, its gifts, and a gift's code, once per gift.
 */
class TabEndpoints {

    static void register(StubServer s) {
        JsonObject comments = s.data.getAsJsonObject("comments");
        s.add("comment/list", p -> {
            JsonObject c = comments(comments, p.get("id"));
            JsonArray list = c.getAsJsonArray("list").deepCopy();
            if ("old".equals(p.get("order"))) Collections.reverse(list.asList());
            JsonObject out = StubServer.wrap("list", StubServer.page(list, p.get("page")));
            out.add("rating", c.get("rating"));
            out.addProperty("cmtSum", list.size() + c.get("replies").getAsInt());
            out.addProperty("outerCmtSum", list.size());
            return out;
        });
        s.add("comment/post", p -> {
            if (p.getOrDefault("content", "").trim().isEmpty()) throw new StubServer.Refusal("评论内容不能为空");
            JsonObject c = comments(comments, p.get("id"));
            JsonObject comment = new JsonObject();
            comment.addProperty("id", "c" + System.nanoTime());
            comment.addProperty("nickname", "我");
            comment.addProperty("content", p.get("content"));
            c.getAsJsonArray("list").asList().add(0, comment);
            c.getAsJsonObject("rating").addProperty("myRating", Integer.parseInt(p.get("rating")));
            return comment;
        });
        s.add("trade/list", p -> {
            JsonArray list = list(s, "trades", p.get("gameId"));
            JsonObject out = StubServer.wrap("list", StubServer.page(list, p.get("page")));
            out.addProperty("count", list.size());
            return out;
        });
        s.add("gift/list", p -> StubServer.wrap("list", StubServer.page(list(s, "gifts", p.get("gameId")), p.get("page"))));
        s.add("gift/code", p -> {
            for (JsonElement game : s.data.getAsJsonObject("gifts").asMap().values()) {
                for (JsonElement e : game.getAsJsonArray()) {
                    JsonObject card = e.getAsJsonObject();
                    if (!card.get("id").getAsString().equals(p.get("id"))) continue;
                    if (card.has("got")) throw new StubServer.Refusal("您已领取过该礼包");
                    card.addProperty("got", true);
                    card.addProperty("remain", card.get("remain").getAsInt() - 1);
                    return "LB" + p.get("id") + "-7Q3K";
                }
            }
            throw new StubServer.Refusal("礼包不存在");
        });
    }

    private static JsonObject comments(JsonObject all, String id) {
        if (!all.has(id)) all.add(id, JsonParser.parseString("{rating:{},replies:0,list:[]}"));
        return all.getAsJsonObject(id);
    }

    private static JsonArray list(StubServer s, String key, String gameId) {
        JsonArray list = s.data.getAsJsonObject(key).getAsJsonArray(gameId);
        return list == null ? new JsonArray() : list;
    }
}
