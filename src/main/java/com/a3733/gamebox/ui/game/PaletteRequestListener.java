/*
 * Glide listener that stores the loaded game icon as iconBitmap. On API 23 and above with no
 * sharedTopBgInfo, it builds a blurred header background from the icon. Both callbacks return
 * false, so Glide still handles the result as usual, and a failed load does nothing here.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import cn.luhaoming.libraries.util.BitmapUtils;
import cn.luhaoming.libraries.util.BlurUtils;

class PaletteRequestListener implements RequestListener<Drawable>
{
    final GameDetailActivity activity;

    PaletteRequestListener(GameDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
    {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
    {
        return applyPalette(resource, model, target, dataSource, isFirstResource);
    }

    public boolean applyPalette(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
    {
        Bitmap iconBitmap = BitmapUtils.drawableToBitmap(resource);
        activity.iconBitmap = iconBitmap;
        // Below API 23, or when sharedTopBgInfo is set, the icon's palette is computed and no
        // blurred background is made.
        if (Build.VERSION.SDK_INT < 23 || activity.sharedTopBgInfo != null)
        {
            Palette palette = Palette.from(iconBitmap).generate();
            int vibrantColor = palette.getVibrantColor(activity.colorControlActivated);
            int[] colors = new int[]{palette.getMutedColor(activity.colorPrimaryDark), vibrantColor};
            new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
        }
        else
        {
            // A null bitmap skips the blur, and topBgBitmap keeps its previous value.
            if (iconBitmap != null)
            {
                // Downscaling to 40 by 40 before a radius-15 blur keeps the work small and spreads
                // the blur over much of the image.
                Bitmap bitmap = Bitmap.createScaledBitmap(iconBitmap, 40, 40, true);
                activity.topBgBitmap = BlurUtils.blur(activity.activity, bitmap, 15.0F);
                // Without a shared transition (or after it) the header plays in now.
                if (!activity.sharedTransitionStarted) activity.startTopBgAnimation();
            }
        }
        return false;
    }
}
