/*
 * Compound form row built from editinfolayout that shows one shared title text plus exactly one of
 * four input variants: layout1 with an editable EditText, layout2 and layout4 with a TextView and
 * a click listener, and layout3 with a two-option RadioGroup. Each setValueLayoutN call makes its
 * own container visible and hides the other three, so the last such call decides the row's mode.
 * Values are read back through getValueLayout1/2 and written through the one-argument setters,
 * while getEdit and setRadioButtonCheck map small indexes to child views.
 */
package com.elrera.medicalcare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrera.medicalcare.R;

public class EditInfoLayout extends LinearLayout {
    private LinearLayout layout1;
    private RelativeLayout layout2, layout3, layout4;
    private TextView text, edittext2, edittext4;
    private EditText edittext1;
    private RadioGroup radiogroup;
    private RadioButton radiobtn1, radiobtn2;

    public EditInfoLayout(Context context) {
        this(context, null);
    }

    public EditInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.editinfolayout, this);
        layout1 = view.findViewById(R.id.layout1);
        layout2 = view.findViewById(R.id.layout2);
        layout3 = view.findViewById(R.id.layout3);
        layout4 = view.findViewById(R.id.layout4);
        text = view.findViewById(R.id.text);
        edittext1 = view.findViewById(R.id.edittext1);
        edittext2 = view.findViewById(R.id.edittext2);
        edittext4 = view.findViewById(R.id.edittext4);
        radiogroup = view.findViewById(R.id.radiogroup);
        radiobtn1 = view.findViewById(R.id.radiobtn1);
        radiobtn2 = view.findViewById(R.id.radiobtn2);
    }

    /**
     * @param content 输入框标题
     * @param hint    EditText的提示值
     */
    public void setValueLayout1(String content, String hint) {
        // Only layout1 stays visible; the hint shows in edittext1 until the user types.
        layout1.setVisibility(VISIBLE);
        layout2.setVisibility(GONE);
        layout3.setVisibility(GONE);
        layout4.setVisibility(GONE);
        text.setText(content);
        edittext1.setHint(hint);
    }

    /**
     * @param content1 输入框标题
     * @param hint1    输入框的提示文字
     * @param click1   点击事件
     */

    public void setValueLayout2(String content1, String hint1, View.OnClickListener... click1) {
        layout1.setVisibility(GONE);
        layout2.setVisibility(VISIBLE);
        layout3.setVisibility(GONE);
        layout4.setVisibility(GONE);
        text.setText(content1);
        // Unlike setValueLayout1, the second string becomes edittext2's actual text, not a hint,
        // so getValueLayout2 returns it until it is replaced.
        edittext2.setText(hint1);
        // The listener parameter is varargs: with none given, or a null array, layout2 keeps
        // whatever listener it had, and only the first listener is used when several are passed.
        if (null != click1 && click1.length > 0) {
            layout2.setOnClickListener(click1[0]);
        }

    }

    /**
     * @param content3 输入框标题
     * @param one3     选择一配置
     * @param two3     选择二配置
     */
    public void setValueLayout3(String content3, String one3, String two3, RadioGroup.OnCheckedChangeListener click3) {
        layout1.setVisibility(GONE);
        layout2.setVisibility(GONE);
        layout3.setVisibility(VISIBLE);
        layout4.setVisibility(GONE);
        text.setText(content3);
        radiobtn1.setText(one3);
        radiobtn2.setText(two3);
        // The listener fires on any check change in the group, including changes made through
        // setRadioButtonCheck.
        radiogroup.setOnCheckedChangeListener(click3);

    }

    public void setValueLayout4(String content4, String hint4, View.OnClickListener click4) {
        layout1.setVisibility(GONE);
        layout2.setVisibility(GONE);
        layout3.setVisibility(GONE);
        layout4.setVisibility(VISIBLE);
        text.setText(content4);
        edittext4.setText(hint4);
        // The click goes on edittext4 itself rather than on the layout4 container, unlike
        // setValueLayout2.
        edittext4.setOnClickListener(click4);
    }

    public String getValueLayout1() {
        // Returns null only if edittext1 was not found in the inflated layout; otherwise it
        // returns the current text, which may be empty.
        String value = null;
        if (null != edittext1) {
            value = edittext1.getText().toString();
        }
        return value;
    }

    public String getValueLayout2() {
        String value = null;
        if (null != edittext2) {
            value = edittext2.getText().toString();
        }
        return value;
    }

    /**
     * This overload only replaces edittext1's text and leaves the visibility of the four
     * containers alone.
     */
    public void setValueLayout1(String value) {
        if (null != edittext1) {
            edittext1.setText(value);
        }
    }

    public void setValueLayout2(String value) {
        if (null != edittext2) {
            edittext2.setText(value);
        }
    }

    public void setRadioButtonCheck(int index) {
        // Index 0 checks radiobtn1 and 1 checks radiobtn2; any other index does nothing. Checking
        // one button in the RadioGroup unchecks the other.
        switch (index) {
            case 0:
                if (null != radiobtn1) {
                    radiobtn1.setChecked(true);
                }
                break;
            case 1:
                if (null != radiobtn2) {
                    radiobtn2.setChecked(true);
                }
                break;
        }
    }

    public View getEdit(int index) {
        View view = null;
        // Indexes here start at 1, unlike setRadioButtonCheck: 1 gives edittext1, 2 gives
        // edittext2 and anything else gives null, so edittext4 and the radio group cannot be
        // reached this way.
        switch (index) {
            case 1:
                view = edittext1;
                break;
            case 2:
                view = edittext2;
                break;
        }
        return view;
    }
}
