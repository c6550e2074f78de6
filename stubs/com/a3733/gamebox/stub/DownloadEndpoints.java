package com.a3733.gamebox.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The icon image, and each game's download file: FILE_SIZE bytes made from its id, from the
 * "offset" parameter on.
 */
public class DownloadEndpoints {
    public static final int FILE_SIZE = 64 * 1024;

    static void register(StubServer s) {
        byte[] icon = icon();
        s.add("icon.png", p -> icon);
        for (JsonElement e : s.data.getAsJsonArray("games")) {
            JsonObject game = e.getAsJsonObject();
            byte[] file = file(game.get("id").getAsString());
            s.add(game.get("downurl").getAsString(), p -> {
                int offset = Math.min(FILE_SIZE, Integer.parseInt(p.getOrDefault("offset", "0")));
                return Arrays.copyOfRange(file, offset, FILE_SIZE);
            });
        }
    }

    /** The download file of the game with this id. */
    public static byte[] file(String id) {
        byte[] bytes = new byte[FILE_SIZE];
        for (int i = 0; i < FILE_SIZE; i++) bytes[i] = (byte) (i * 31 + id.hashCode());
        return bytes;
    }

    private static byte[] icon() {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0xff9800);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
