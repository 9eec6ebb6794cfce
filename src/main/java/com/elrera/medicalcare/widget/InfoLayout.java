/*
 * Compound row that inflates a fixed layout into itself and offers setters that show a colour
 * swatch or an image icon beside a label, plus an optional second text. The one- and two-argument
 * constructors delegate with null attributes and style 0.
 */
package com.elrera.medicalcare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrera.medicalcare.R;

public class InfoLayout extends LinearLayout {

    ImageView view1,view2;
    TextView textView,text1;

    public InfoLayout(Context context) {
        this(context, null);
    }

    public InfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as root attaches the inflated children to this LinearLayout, so the
        // returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.infolayout, this);
        findView(view);
    }
    private void findView(View view){
        view1 = view.findViewById(R.id.view1);
        textView = view.findViewById(R.id.text);
        text1 = view.findViewById(R.id.text1);
        view2 = view.findViewById(R.id.view2);
    }
    public void setViewValue(int color,String color_text){
        // A view id missing from the layout leaves its field null; the catch prints the resulting
        // exception instead of crashing.
        try {
            view1.setBackgroundColor(color);
            textView.setText(color_text);
            invalidate();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void setViewVis(String color_text){
        try {
            text1.setVisibility(VISIBLE);
            text1.setText(color_text);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void setMedicalVisiable(int drawable,String text){
        try {
            // Swaps the colour swatch for the image icon; nothing here restores view1, so a later
            // setViewValue call changes its colour while it stays hidden.
            view1.setVisibility(GONE);
            view2.setVisibility(VISIBLE);
            textView.setText(text);
            view2.setImageResource(drawable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * color goes straight to TextView.setTextColor, so it must be a colour value, not a resource id.
     * Unlike the other setters, this one does not catch exceptions.
     */
    public void setTextColor(int color,String text){
        view1.setVisibility(GONE);
        textView.setTextColor(color);
        textView.setText(text);
    }
}
