// Stand-in for com.xl.ratingbar.MyRatingBar: only the members this app calls.
package com.xl.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars in a row; the first getStar() of them are gold, the rest grey. Once a listener is
 * set, tapping star i fills i+1 stars and reports the count; without one the bar only shows.
 */
public class MyRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(MyRatingBar bar, float RatingCount);
    }

    private static final int GOLD = 0xFFFFB400;
    private static final int GREY = 0xFFDDDDDD;
    private final TextView[] stars = new TextView[5];
    private float star;

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < stars.length; i++) {
            stars[i] = new TextView(context);
            stars[i].setText("★");
            stars[i].setTextSize(18);
            addView(stars[i]);
        }
        setStar(0);
    }

    /** Shows count stars filled (rounded, 0 to 5). */
    public void setStar(float count) {
        star = Math.max(0, Math.min(stars.length, count));
        for (int i = 0; i < stars.length; i++) {
            stars[i].setTextColor(i < Math.round(star) ? GOLD : GREY);
        }
    }

    public void setStarNum(int count) {
        setStar(count);
    }

    public float getStar() {
        return star;
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        for (int i = 0; i < stars.length; i++) {
            final int count = i + 1;
            stars[i].setOnClickListener(v -> {
                setStar(count);
                listener.onRatingChange(this, count);
            });
        }
    }
}
