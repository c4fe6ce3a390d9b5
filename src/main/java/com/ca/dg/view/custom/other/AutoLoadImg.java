/*
 * Custom image view that loads a dealer picture into itself from the server resource URL under
 * /Image/dealer/, showing a placeholder drawable until the image arrives.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ca.dg.R;
import com.ca.dg.netty.ServerConfig;
import com.ca.dg.util.ImageLoadUtil;

public class AutoLoadImg extends ImageView {

    public Context context;

    public String url;

    public AutoLoadImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public static void loadImg(AutoLoadImg img, String url) {
        // Skips the reload when the very same String reference was loaded last; an equal but
        // separate string loads again.
        if (img.url == url) {
            return;
        }
        ImageLoadUtil.loadImage(ServerConfig.resourceUrl + "/Image/dealer/" + url, img.context, R.drawable.item_table_dealer_bg, img);
        img.url = url;
    }

}
