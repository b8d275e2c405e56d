// Stand-in for the me.goldze.mvvm framework, written from the app's calls: image loading through Glide
// (rounded corners of a radius in dp, or a circle) and a bitmap as Base64 JPEG text for uploads.
package me.goldze.mvvm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    public static void loadImageViewRadius(Context context, String url, ImageView imageView, int radiusDp) {
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, ConvertUtils.dp2px(radiusDp))))
                .into(imageView);
    }

    public static void loadImageViewCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void loadImageViewCircle(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).load(bitmap).circleCrop().into(imageView);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
