package com.selvarex.camera.utils.baserecycler;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideUtils {

    /**
     * Loads url into imageView, centre-cropped with corners of the given radius in pixels.
     */
    public static void loadRoundCenterImage(ImageView imageView, int radius, String url) {
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
