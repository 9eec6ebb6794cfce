/*
 * Lets the image picker load previews through Glide, tying each request to the target ImageView's
 * lifecycle.
 */
package com.elrera.medicalcare.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * 图片选择器用的Glide加载器。
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView).load(imagePath).into(imageView);
    }
}
