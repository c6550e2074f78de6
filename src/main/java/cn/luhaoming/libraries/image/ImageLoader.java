package cn.luhaoming.libraries.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    /** Where relative image paths are served; the app's API layer sets it. */
    public static String baseUrl = "";

    public static String getImageUrl(String path) {
        if (path == null || path.startsWith("http")) return path;
        return baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(getImageUrl(url)).into(imageView);
    }
}
