/*
 * Compound view that inflates buttonlayout into itself and fills a title and two entry texts. The
 * setValue overloads decide whether textView27 shows: the three-string form hides it, the other
 * two show it and attach a click listener, and the listener-only form also hides ll_button_next.
 * clickBen attaches a listener to the whole layoutbtn area. Every method relies on the child views
 * cached in the three-argument constructor, which the other two constructors chain to.
 */
package com.elrera.medicalcare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrera.medicalcare.R;

public class ButtonLayout extends LinearLayout {
    private TextView textView28, textView30, textView32, textView27;
    private LinearLayout layoutbtn, ll_button_next;


    public ButtonLayout(Context context) {
        this(context, null);
    }

    public ButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated children directly to this LinearLayout, so
        // the returned view is this layout itself and lookups search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.buttonlayout, this);
        textView28 = view.findViewById(R.id.textView28);
        textView30 = view.findViewById(R.id.textView30);
        textView32 = view.findViewById(R.id.textView32);
        textView27 = view.findViewById(R.id.textView27);
        layoutbtn = view.findViewById(R.id.layoutbtn);
        ll_button_next = view.findViewById(R.id.ll_button_next);
    }

    /**
     * @param c1        标题
     * @param c2        第一个条目
     * @param c3        第二个条目
     */
    public void setValue(String c1, String c2, String c3) {
        textView28.setText(c1);
        textView30.setText(c2);
        textView32.setText(c3);
        textView27.setVisibility(GONE);
    }

    /**
     * @param c1        标题
     * @param c2        第一个条目
     * @param c3        第二个条目
     * @param clickListener 点击事件
     */
    public void setValue(String c1, String c2, String c3, View.OnClickListener clickListener) {
        textView28.setText(c1);
        textView30.setText(c2);
        textView32.setText(c3);
        textView27.setVisibility(VISIBLE);
        textView27.setOnClickListener(clickListener);
    }


    /**
     * @param clickListener 点击事件
     */
    public void setValue(View.OnClickListener clickListener) {
        // ll_button_next is hidden here and none of the other methods makes it visible again, so
        // after this call it stays gone while textView27 remains.
        ll_button_next.setVisibility(GONE);
        textView27.setVisibility(VISIBLE);
        textView27.setOnClickListener(clickListener);
    }

    public void clickBen(View.OnClickListener listener) {
        layoutbtn.setOnClickListener(listener);
    }
}
