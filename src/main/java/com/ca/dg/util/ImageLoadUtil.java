/*
 * Sets pictures on ImageViews. A local drawable is set at once; a remote picture is fetched over
 * HTTP on ThreadPool.executor and applied on the UI thread through view.post. The view's
 * R.id.image_url tag records the latest url asked for.
 */
package com.ca.dg.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.ca.dg.R;
import com.ca.dg.view.custom.road.ThreadPool;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoadUtil {

    /**
     * Shows a drawable resource; centerCrop fills the view with it, cutting off what overflows.
     */
    public static void loadImage(int resId, Context context, ImageView view, boolean centerCrop) {
        // With centerCrop false, the view keeps whatever scale type it already had.
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setImageResource(resId);
    }

    /**
     * Shows the placeholder, then the picture at url once it has loaded on a worker thread. When the
     * view is asked for another url meanwhile, the older picture is dropped.
     */
    public static void loadImage(final String url, Context context, int placeholderRes, final ImageView view) {
        view.setImageResource(placeholderRes);
        // The tag is set here, on the caller's thread, so a later call for the same view
        // overwrites it. The check in the posted runnable then discards this download's result.
        view.setTag(R.id.image_url, url);
        ThreadPool.executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                // A failed download leaves the placeholder showing.
                if (bitmap == null) {
                    return;
                }
                // An ImageView may only be changed on its UI thread, hence post.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(view.getTag(R.id.image_url))) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are 10 seconds, so a stalled server holds a pool thread for at most
            // about that long in each phase.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Any status other than 200 gives null.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream is = conn.getInputStream()) {
                // decodeStream returns null for data that isn't an image, and the caller treats
                // that like a failed download.
                return BitmapFactory.decodeStream(is);
            }
        } catch (Exception e) {
            LogUtil.e("ImageLoadUtil", url + " " + e);
            return null;
        } finally {
            // disconnect runs on every path, including the early return and exceptions.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
