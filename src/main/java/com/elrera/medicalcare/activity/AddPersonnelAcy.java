/*
 * Shows a form for one member's name, sex, age, phone and relationship, and submits it through
 * AddPersonnelAcy's presenter as either a new member or a change. The intent extra "type" picks
 * the mode: 1 fills the form from the serialized "data" bean and keeps its id, and any other value
 * leaves id at 0. A tap on the submit text builds a fresh PersonnelBean from the fields and
 * rejects an empty age or a bad phone. The presenter's showSuccess callback closes the screen.
 */
package com.elrera.medicalcare.activity;

import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.PersonnelBean;
import com.elrera.medicalcare.mvp.presenter.AddPersonnelPresenter;
import com.elrera.medicalcare.mvp.view.IAddPersonnelView;
import com.elrera.medicalcare.widget.EditInfoLayout;
import com.elrera.medicalcare.widget.InfoLayout;
import com.elrera.medicalcare.widget.MobileUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.brinorio.xcynice.util.LogUtil;
import com.brinorio.xcynice.util.ToastUtil;

public class AddPersonnelAcy extends BaseActivity<AddPersonnelPresenter> implements IAddPersonnelView {

    @BindView(R.id.QMUITopBar)
    QMUITopBar QMUITopBar;
    @BindView(R.id.infolayout1)
    InfoLayout infolayout1;
    @BindView(R.id.editlayout1)
    EditInfoLayout editlayout1;
    @BindView(R.id.editlayout2)
    EditInfoLayout editlayout2;
    @BindView(R.id.editlayout3)
    EditInfoLayout editlayout3;
    @BindView(R.id.editlayout4)
    EditInfoLayout editlayout4;
    @BindView(R.id.editlayout5)
    EditInfoLayout editlayout5;
    @BindView(R.id.tv_add_personnel)
    TextView tvAddPersonnel;
    /**
     * Sex code sent with the bean: 0 for "女性" and 1 for "男性". It stays 0 until the radio listener
     * sees another choice.
     */
    private int sex = 0;
    private int type;
    private PersonnelBean bean;
    /**
     * Id put on each submitted bean. It stays 0 in add mode and is copied from the passed bean in
     * edit mode.
     */
    private int id=0;
    @Override
    protected AddPersonnelPresenter createPresenter() {
        return new AddPersonnelPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_add_personnel;
    }

    @Override
    protected void initView() {
        setTopBar(QMUITopBar, "成员信息");
        infolayout1.setViewValue(Color.parseColor("#6FAFAF"), "请输入成员基本信息");
        editlayout1.setValueLayout1("姓名", "请输入");
        editlayout2.setValueLayout3("性别", "女性", "男性", (group, checkedId) -> {
            // Scans every radio child and maps the checked one's label to the sex code, so only
            // the button text matters, not its id.
            int childCount = group.getChildCount();
            for (int x = 0; x < childCount; x++) {
                RadioButton btn = (RadioButton) group.getChildAt(x);
                if (btn.isChecked()) {
                    String selText = btn.getText().toString();
                    if ("女性".equals(selText)) {
                        sex = 0;
                    } else if ("男性".equals(selText)) {
                        sex = 1;
                    }
                }
            }
        });
        editlayout3.setValueLayout1("年龄", "请输入");
        editlayout4.setValueLayout1("联系电话", "请输入自己或亲属电话");
        editlayout5.setValueLayout1("与本人关系", "请输入");
        ((EditText) editlayout3.getEdit(1)).setInputType(InputType.TYPE_CLASS_NUMBER);
        ((EditText) editlayout4.getEdit(1)).setInputType(InputType.TYPE_CLASS_PHONE);

        // type and id are read when the button is clicked, so assigning them further down in
        // initView still takes effect.
        tvAddPersonnel.setOnClickListener(v -> {
            PersonnelBean bean=new PersonnelBean();
            bean.setId(id);
            bean.setName(editlayout1.getValueLayout1());
            // The age field takes digits only, so it parses unless it is left empty.
            if (TextUtils.isEmpty(editlayout3.getValueLayout1())) {
                ToastUtil.showCenterToast("请填写年龄");
                return;
            }
            bean.setAge(Integer.parseInt(editlayout3.getValueLayout1()));
            bean.setSex(sex);
            // Submits only when the phone is non-empty and MobileUtil.CheckoutPhone accepts it.
            // Otherwise the phone row is reset to its label and hint, a toast is shown, and
            // nothing is sent.
            if (!TextUtils.isEmpty(editlayout4.getValueLayout1())&&MobileUtil.CheckoutPhone(AddPersonnelAcy.this,editlayout4.getValueLayout1())){
                bean.setPhone(editlayout4.getValueLayout1());
                bean.setRelationship(editlayout5.getValueLayout1());
                LogUtil.e(bean.toString());
                // type 1 sends the bean as a change to the member whose id was copied below; any
                // other value adds it.
                if (type==1){
                    presenter.changePersonnel(bean);
                }else {
                    presenter.addPersonnel(bean);
                }
            }else {
                editlayout4.setValueLayout1("联系电话", "请输入自己或亲属电话");
                ToastUtil.showCenterToast("电话号码格式不对 ");
            }

        });

        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // Edit mode expects a serializable PersonnelBean under "data". Its values prefill the
            // form and its id is kept for the change request.
            bean = (PersonnelBean) getIntent().getSerializableExtra("data");
            tvAddPersonnel.setText("修改信息");
            editlayout1.setValueLayout1(bean.getName());
            editlayout2.setRadioButtonCheck(bean.getSex());
            editlayout3.setValueLayout1(bean.getAge()+"");
            editlayout4.setValueLayout1(bean.getPhone());
            editlayout5.setValueLayout1(bean.getRelationship());
            id=bean.getId();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Called by the presenter after a successful add or change.
     */
    @Override
    public void showSuccess() {
        finish();
    }
}
