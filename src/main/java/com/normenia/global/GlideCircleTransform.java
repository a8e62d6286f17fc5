/*
 * Delegates to CircleTransformPicasso.circleCrop, so Glide and Picasso produce the same circle,
 * with the shorter side as its diameter.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that crops the picture to a centred circle.
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The result is a new square bitmap of side min(width, height), e.g. 300 for a 400x300
        // image; toTransform is left to Glide, unlike the Picasso path, which recycles its source.
        return CircleTransformPicasso.circleCrop(toTransform);
    }

    @Override
    public String getId() {
        // Glide's cache key for this transformation, the same string as the Picasso key.
        return "circle";
    }
}
