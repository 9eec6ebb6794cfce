/*
 * Compound list item built from imageinfolayout with an icon, three text entries, a count text and
 * a second image acting as a separate tap target. setValue fills everything in one call and wires
 * two listeners, one on imageView18 and one on the layoutre container. clickBen and getLayout also
 * act on layoutre, so clickBen replaces the item listener set by setValue, and getLayout lets
 * callers change the container directly.
 */
package com.elrera.medicalcare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrera.medicalcare.R;

public class ImgInfoLayout extends LinearLayout {
    private ImageView imageView17, imageView18;
    private TextView textView34, textView35, textView36, textnumber;
    private ConstraintLayout layoutre;

    public ImgInfoLayout(Context context) {
        this(context, null);
    }

    public ImgInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so inflation and the lookup of all seven
     * child views happen whichever constructor is used.
     */
    public ImgInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.imageinfolayout, this);
        imageView17 = view.findViewById(R.id.imageView17);
        textView34 = view.findViewById(R.id.textView34);
        textView35 = view.findViewById(R.id.textView35);
        textView36 = view.findViewById(R.id.textView36);
        textnumber = view.findViewById(R.id.textnumber);
        imageView18 = view.findViewById(R.id.imageView18);
        layoutre = view.findViewById(R.id.layoutre);
    }

    /**
     * @param img 图片
     * @param ct1 第一个条目
     * @param ct2 第二个条目
     * @param ct3 第三个条目
     * @param ct4 数量
     * @param cl1 imageView18的点击监听
     * @param cl2 条目的点击监听
     */
    public void setValue(int img, String ct1, String ct2, String ct3, String ct4, View.OnClickListener cl1, View.OnClickListener cl2) {
        imageView17.setImageResource(img);
        textView34.setText(ct1);
        textView35.setText(ct2);
        textView36.setText(ct3);
        textnumber.setText(ct4);
        // Listeners are set exactly as given; passing null clears the previous listener on that
        // view.
        imageView18.setOnClickListener(cl1);
        layoutre.setOnClickListener(cl2);
    }

    public void clickBen(View.OnClickListener listener) {
        layoutre.setOnClickListener(listener);
    }

    public ConstraintLayout getLayout() {
        return layoutre;
    }
}
