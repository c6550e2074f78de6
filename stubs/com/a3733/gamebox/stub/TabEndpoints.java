package com.a3733.gamebox.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The detail screen's tabs: a game's comments (newest first, or oldest with order "old"), posting
 * one (listed first), its sub-account trades, its gifts, and a gift's code, once per gift.
 */
class TabEndpoints {

    static void register(StubServer s) {
        JsonObject comments = s.data.getAsJsonObject("comments");
        Set<String> got = new HashSet<>();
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
            comment.addProperty("rating", Integer.parseInt(p.get("rating")));
            comment.addProperty("content", p.get("content"));
            c.getAsJsonArray("list").asList().add(0, comment);
            c.getAsJsonObject("rating").add("myRating", comment.get("rating"));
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
                    if (!got.add(p.get("id"))) throw new StubServer.Refusal("您已领取过该礼包");
                    card.addProperty("remain", card.get("remain").getAsInt() - 1);
                    return "LB" + p.get("id") + "-7Q3K";
                }
            }
            throw new StubServer.Refusal("礼包不存在");
        });
    }

    /** A game's comments; a game without any gets an empty entry. */
    private static JsonObject comments(JsonObject all, String id) {
        if (!all.has(id)) {
            JsonObject c = StubServer.wrap("list", new JsonArray());
            c.add("rating", new JsonObject());
            c.addProperty("replies", 0);
            all.add(id, c);
        }
        return all.getAsJsonObject(id);
    }

    private static JsonArray list(StubServer s, String key, String gameId) {
        JsonArray list = s.data.getAsJsonObject(key).getAsJsonArray(gameId);
        return list == null ? new JsonArray() : list;
    }
}
