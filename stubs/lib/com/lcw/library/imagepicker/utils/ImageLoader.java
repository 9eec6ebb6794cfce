// Stand-in for com.lcw.library.imagepicker (2.2.x): only the members this app calls.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

import java.io.Serializable;

/** Loads picture files into the picker's views; passed to the picker screen in its Intent. */
public interface ImageLoader extends Serializable {

    void loadImage(ImageView imageView, String imagePath);
}
