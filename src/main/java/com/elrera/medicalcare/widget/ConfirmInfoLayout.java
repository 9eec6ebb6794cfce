/*
 * Compound row view built from confirminfolayout with a colour marker (view1), a main text, an
 * optional secondary text (text1) and an image slot (view2). Callers either colour view1 and set
 * the main text, or swap view1 for an image resource through setMedicalVisiable. setViewVis
 * reveals the secondary text, whose colour settextColor sets from a string. getTextValue reads the
 * main text back and returns an empty string if reading fails.
 */
package com.elrera.medicalcare.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrera.medicalcare.R;

public class ConfirmInfoLayout extends LinearLayout {

    ImageView view1;
    TextView textView;
    TextView text1;
    ImageView view2;

    public ConfirmInfoLayout(Context context) {
        super(context);
    }

    /**
     * Only this constructor, which Android uses when the view is created from layout XML, inflates
     * confirminfolayout and binds the fields; with the other two constructors the fields stay
     * null, and the try/catch setters then print a stack trace instead of updating.
     */
    public ConfirmInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.confirminfolayout, this);
        findView(view);
    }

    private void findView(View view) {
        view1 = view.findViewById(R.id.view1);
        textView = view.findViewById(R.id.text);
        text1 = view.findViewById(R.id.text1);
        view2 = view.findViewById(R.id.view2);
    }

    public ConfirmInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置背景色和值
     */
    public void setViewValue(int color, String text) {
        try {
            view1.setBackgroundColor(color);
            textView.setText(text);
            ConfirmInfoLayout.this.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setViewVis(String text) {
        try {
            text1.setVisibility(VISIBLE);
            text1.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMedicalVisiable(int res, String text) {
        try {
            view1.setVisibility(GONE);
            view2.setVisibility(VISIBLE);
            textView.setText(text);
            view2.setImageResource(res);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void settextColor(String color) {
        // Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
        // for an unknown one; that exception is not caught here.
        text1.setTextColor(Color.parseColor(color));
    }

    /**
     * 设置显示值
     */
    public void setTextValue(String text) {
        textView.setText(text);
    }

    /**
     * 获取值
     */
    public String getTextValue() {
        String text = "";
        try {
            text = textView.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }
}
