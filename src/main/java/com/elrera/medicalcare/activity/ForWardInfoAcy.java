/*
 * Runs a care booking form that collects the cared-for person's name, age and phone, a start and
 * end time, a hospital, department, bed and ward, then checks them on "next" and passes a
 * MerOrderBean to SelectServiceAcy. A hospital comes either from ChooseHospitalActivity or from a
 * nearby list. For the list, checkPermission leads to getLocation, which reads the last known
 * position and asks the presenter for hospitals; showSuccess then stores them and may open a
 * bottom dialog. Three child screens share request code 200 and are told apart by result codes
 * 250, 251 and 202. Fields such as hospitalId, workAddress, hospitalName, deskId and dname hold
 * each choice until submit reads them.
 */
package com.elrera.medicalcare.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.adapter.common.CommonAdapter;
import com.elrera.medicalcare.adapter.common.base.ViewHolder;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.bean.HospitalBean;
import com.elrera.medicalcare.bean.LocationBean;
import com.elrera.medicalcare.bean.MerOrderBean;
import com.elrera.medicalcare.bean.PersonnelBean;
import com.elrera.medicalcare.mvp.presenter.ForWardInfoPresenter;
import com.elrera.medicalcare.mvp.view.IForWardInfoView;
import com.elrera.medicalcare.utils.ButtonUtils;
import com.elrera.medicalcare.utils.DateUtils;
import com.elrera.medicalcare.utils.LogUtils;
import com.elrera.medicalcare.utils.PickerViewUtil;
import com.elrera.medicalcare.widget.BaseDialog;
import com.elrera.medicalcare.widget.ButtonLayout;
import com.elrera.medicalcare.widget.EditInfoLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class ForWardInfoAcy extends BaseActivity<ForWardInfoPresenter> implements IForWardInfoView {
    @BindView(R.id.QMUITopBar)
    QMUITopBar QMUITopBar;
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
    @BindView(R.id.button3)
    ButtonLayout button3;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_Department)
    TextView tv_Department;
    @BindView(R.id.et_Bed_number)
    EditText et_Bed_number;
    @BindView(R.id.edWard)
    EditText edWard;
    @BindView(R.id.tv_Hospital_address)
    TextView tv_Hospital_address;
    /**
     * hospitalName, workAddress and hospitalId are filled by either the 202 result or a tap in the
     * hospital dialog, and both write all three together.
     */
    private String hospitalName;
    private String type;
    private String dname;
    private String workAddress;
    private List<HospitalBean> hospitalBeanList;
    private int hospitalId;
    private CommonAdapter adapter;
    private BaseDialog dialog;
    private String pork = "0";
    private String seaFoot = "0";
    private String hot = "0";
    /**
     * Kept as text and turned into an int with Integer.parseInt when the order is built, so it
     * must hold digits.
     */
    private String sex = "0";
    /**
     * The picker reports back through this handler, using what=1 for the start time and what=2 for
     * the end time. These codes must match the ones passed at the initDatePicker calls below.
     */
    Handler mHandler = new Handler() {
        // msg.obj is the picked time text, shown as the row's value; any other what code is
        // ignored.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                editlayout4.setValueLayout2("预约开始时间", msg.obj.toString());
            } else if (msg.what == 2) {
                editlayout5.setValueLayout2("预约结束时间", msg.obj.toString());
            }
        }
    };
    /**
     * Stays 0 when the person was typed by hand rather than picked, and is sent as 0 then.
     */
    private int personId = 0;
    /**
     * Department id from the DeskAcy result; 0 until one is chosen, so the order then carries "0".
     */
    private int deskId = 0;
    /**
     * Decides whether showSuccess opens the hospital dialog: true after a tap on the location row
     * or a granted request, false for the silent fetch at start.
     */
    private boolean show;
    AlertDialog alertDialog;
    /**
     * Request code that links requestPermissions in checkPermission to the check in
     * onRequestPermissionsResult.
     */
    private final int permissionCode = 100;
    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET};

    @Override
    protected ForWardInfoPresenter createPresenter() {
        return new ForWardInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_wardinfo;
    }

    @Override
    protected void initView() {
        setView();
    }

    @Override
    protected void initData() {
        // Parsed with Integer.valueOf at submit for both rankId and type, so the caller must pass
        // a numeric string.
        type = getIntent().getStringExtra("type");
        // Runtime permission checks only exist from API 23, so older devices skip the automatic
        // location fetch here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }
    }

    private void setView() {
        QMUITopBar.setBackgroundColor(Color.parseColor("#ffffff"));
        QMUITopBar.setTitle("预约信息填写").setTextColor(Color.parseColor("#141414"));
        QMUITopBar.addLeftImageButton(R.mipmap.leftbtn, 0).setOnClickListener(v -> finish());
        // Opens PersonnelAcy with request code 200; its 251 result fills name, member id, age and
        // phone.
        Button rbutton = QMUITopBar.addRightTextButton("选择成员", 1);
        rbutton.setTextColor(Color.parseColor("#FF6FAFAF"));
        rbutton.setOnClickListener(v -> {
            Intent intent = new Intent(this, PersonnelAcy.class);
            intent.putExtra("jump_mode", 0);
            startActivityForResult(intent, 200);
        });

        editlayout1.setValueLayout1("被照护人姓名", "请输入");
        editlayout2.setValueLayout1("被照护人" + "年龄", "请输入");
        ((EditText) editlayout2.getEdit(1)).setInputType(InputType.TYPE_CLASS_NUMBER);
        editlayout3.setValueLayout1("联系电话", "请输入被看护人或亲属电话");
        ((EditText) editlayout3.getEdit(1)).setInputType(InputType.TYPE_CLASS_PHONE);
        // Each time row hides the keyboard first so it doesn't cover the picker, then passes code
        // 1 or 2, which mHandler uses to pick the row to update.
        editlayout4.setValueLayout2("预约开始时间", "请选择", new View.OnClickListener[]{v -> {
            KeyboardUtils.hideSoftInput(this);
            PickerViewUtil.initDatePicker(this, mHandler,1);
        }});
        editlayout5.setValueLayout2("预约结束时间", "请选择", new View.OnClickListener[]{v -> {
            KeyboardUtils.hideSoftInput(this);
            PickerViewUtil.initDatePicker(this, mHandler,2);
        }});
        button3.setValue("下一步", "1", "3");
        button3.setOnClickListener(v -> {
            // Repeat taps close together on the same id are dropped, so one tap opens only one
            // next screen.
            if (ButtonUtils.isFastDoubleClick(R.id.button3)) {
                return;
            }
            String name = editlayout1.getValueLayout1();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请填写姓名！");
                return;
            }
            String ageStr = editlayout2.getValueLayout1();
            if (TextUtils.isEmpty(ageStr)) {
                ToastUtils.showShort("请填写年龄！");
                return;
            }
            int age = 0;
            // Non-digit text or a value too large for an int, such as "99999999999", throws here;
            // the user gets a toast and nothing is sent.
            try {
                age = Integer.parseInt(ageStr);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("年龄输入有误！");
                return;
            }
            String phone = editlayout3.getValueLayout1();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请填写联系电话！");
                return;
            }
            String startTime = editlayout4.getValueLayout2();
            // "请选择" is the hint set above, so a value equal to it means no time was picked.
            if ("请选择".equals(startTime) || TextUtils.isEmpty(startTime)) {
                ToastUtils.showShort("请选择开始时间！");
                return;
            }
            String endTime = editlayout5.getValueLayout2();
            if ("请选择".equals(endTime) || TextUtils.isEmpty(endTime)) {
                ToastUtils.showShort("请选择结束时间！");
                return;
            }

            // Only a result of 1 from getTimeCompareSize blocks submit; any other result lets the
            // times pass.
            if (DateUtils.getTimeCompareSize(startTime,endTime)==1){
                ToastUtils.showShort("开始时间不能大于结束时间");
                return;
            }

            // The hospital row counts as unset while it shows "等待获取地址" or is empty.
            if ("等待获取地址".equals(tv_Hospital_address.getText().toString()) || TextUtils.isEmpty(tv_Hospital_address.getText().toString())) {
                ToastUtils.showShort("请选择医院！");
                return;
            }

            String etBednumber = et_Bed_number.getText().toString();
            // "请输入" is treated like an empty field, so a bed or ward equal to that hint is
            // rejected.
            if ("请输入".equals(etBednumber) || TextUtils.isEmpty(etBednumber)) {
                ToastUtils.showShort("请输入床号");
                return;
            }
            String ward = edWard.getText().toString();
            if ("请输入".equals(ward) || TextUtils.isEmpty(ward)) {
                ToastUtils.showShort("请输入病室");
                return;
            }
            // The second value of editlayout1 holds the member id stored by the 251 result, such
            // as "15" becoming 15; an empty value means a hand-typed person and gives 0.
            personId = editlayout1.getValueLayout2().equals("") ? 0 : Integer.parseInt(editlayout1.getValueLayout2());
            MerOrderBean mob = new MerOrderBean();
            mob.setPersonId(personId);
            mob.setName(name);
            mob.setSex(Integer.parseInt(sex));
            mob.setAge(age);
            mob.setPhone(phone);
            mob.setStartTime(startTime);
            mob.setEndTime(endTime);
            mob.setHospitalId(hospitalId);
            mob.setBedNumber(etBednumber);
            mob.setDeskId(String.valueOf(deskId));
            mob.setRemark(et_remark.getText().toString());
            mob.setRankId(Integer.valueOf(type));
            mob.setType(Integer.valueOf(type));
            mob.setHospitalAddress(workAddress);
            mob.setHospitalName(hospitalName);
            mob.setDname(dname);
            mob.setWard(ward);
            // The whole form travels to the next screen as the "mob" extra; nothing is sent to the
            // server from here.
            Intent intent = new Intent(this, SelectServiceAcy.class);
            intent.putExtra("mob", mob);
            startActivity(intent);
        });
    }


    /**
     * All three rows reach this handler through the view binding, each with its own double-tap
     * guard.
     */
    @OnClick({R.id.rl_Department,R.id.ll_Hospital_address,R.id.ll_getLocation})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_Department:  //科室
                if (ButtonUtils.isFastDoubleClick(R.id.rl_Department)) {
                    return;
                }
                // DeskAcy answers with result code 250, handled in onActivityResult.
                Intent intent = new Intent(this, DeskAcy.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_getLocation: //获取地址
                if (ButtonUtils.isFastDoubleClick(R.id.ll_getLocation)) {
                    return;
                }

                // Set before getLocation so the list that comes back opens the dialog at once.
                show=true;
                getLocation();
                break;
            case R.id.ll_Hospital_address: //选择地址
                if (ButtonUtils.isFastDoubleClick(R.id.ll_Hospital_address)) {
                    return;
                }
                // ChooseHospitalActivity answers with result code 202, which sets the same three
                // hospital fields as the dialog.
                Intent intent1 = new Intent(this, ChooseHospitalActivity.class);
                startActivityForResult(intent1, 200);
                break;
        }

    }

    private void getHospitalList() {
        dialog = new BaseDialog(this);
        dialog.contentView(R.layout.pop_hospital_dialog)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .show();
        RecyclerView rc_recyclerView = dialog.findViewById(R.id.rc_recyclerView);
        if (hospitalBeanList == null) {
            return;
        }
        // Each row shows one HospitalBean's name and address. A tap marks that bean, shows the
        // select icon, copies id, address and name into the fields that submit reads, then closes
        // the dialog.
        adapter = new CommonAdapter(getBaseContext(), R.layout.item_hospital_pop, hospitalBeanList) {
            @Override
            protected void convert(ViewHolder holder, Object o, final int position) {
                holder.setText(R.id.tv_Hospital_name, hospitalBeanList.get(position).getHospitalName());
                holder.setText(R.id.tv_Hospital_xxdz, hospitalBeanList.get(position).getHospitalAddress());
                ImageView iv_select = holder.getView(R.id.iv_select);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hospitalBeanList.get(position).setIsselect(true);
                        iv_select.setImageDrawable(getResources().getDrawable(R.mipmap.icon_select));
                        tv_Hospital_address.setText(hospitalBeanList.get(position).getHospitalName());
                        hospitalId=hospitalBeanList.get(position).getHospitalId();
                        workAddress=hospitalBeanList.get(position).getHospitalAddress();
                        hospitalName=hospitalBeanList.get(position).getHospitalName();
                        dialog.dismiss();
                    }
                });
            }
        };
        // A vertical list inside the bottom dialog; the adapter reads positions from
        // hospitalBeanList directly.
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc_recyclerView.setAdapter(adapter);
    }

    /**
     * Request code 200 is shared by all three child screens, so only the result code tells which
     * reply this is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {
            if (resultCode == 250) {
                // did falls back to 0 when the extra is absent, matching the field's default.
                dname = data.getStringExtra("dname");
                int did = data.getIntExtra("did", 0);
                tv_Department.setText(dname);
                deskId = did;
            }
                else if (resultCode == 251) {
                // The member id is kept as text in editlayout1's second value, so submit can later
                // tell a picked member from a typed one.
                PersonnelBean pb = (PersonnelBean) data.getSerializableExtra("pb");
                editlayout1.setValueLayout1(pb.getName());
                editlayout1.setValueLayout2(pb.getId() + "");
                editlayout2.setValueLayout1(pb.getAge() + "");
                editlayout3.setValueLayout1(pb.getPhone());
            }else if (resultCode == 202) {
                // hid falls back to 0 when absent; hname is also shown in the hospital row so the
                // submit check sees it.
                hospitalName=data.getStringExtra("hname");
                tv_Hospital_address.setText(hospitalName);
                hospitalId = data.getIntExtra("hid",0);
                workAddress=data.getStringExtra("haddress");
            }
        }
    }

    /**
     * The list is cached on every reply, but the dialog opens only when show is true, so the
     * start-up fetch fills the cache without any pop-up.
     */
    @Override
    public void showSuccess(List<HospitalBean> datas) {
        hospitalBeanList = datas;
        if (show) {
            getHospitalList();
        }

    }

    /**
     * Builds the list of permissions not yet granted. If any are missing, a request is made and
     * the result arrives in onRequestPermissionsResult; if none are, it fetches location at once
     * with show false.
     */
    private void checkPermission() {
        /**
         * 第 1 步: 检查是否有相应的权限
         */
        // 储存需要但未被授予的额外权限
        List<String> permissionList = new ArrayList<>();
        // 检查每个权限是否已经被授权
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                // 如果没有被授予权限，则添加至permissionList里面
                permissionList.add(permissions[i]);
            }
        }

        /**
         * 第 2 步: 申请权限
         */
        if (permissionList.size() > 0) {
            // 有权限没有通过，需要申请
                ActivityCompat.requestPermissions(this,
                        permissions,
                        permissionCode);
        } else {
            // 说明权限都已经通过，可以做你想做的事情去
            show=false;
            getLocation();
        }
    }

    /**
     * 补充 onRequestPermissionsResult () 方法代码，显示一个提示框,
     * 以便引导用户可以点击去手动设置权限。
     */

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Set by any single denied entry, so one refusal among three is enough to show the
        // settings dialog.
        boolean anyDenied = false;//有权限没有通过
        if (this.permissionCode == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                // An empty result array, as from a cancelled request, finds no denial and goes on
                // to getLocation. getLocation's own permission check then returns early.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                    anyDenied = true;
            }
            // With all granted, show becomes true, so the hospital list opens as soon as it loads.
            if (anyDenied) {
                permissionDialog();
            } else {
                show=true;
                getLocation();
            }
        }
    }

    /**
     * The dialog is built on first use and then reused; its positive button opens this app's
     * details page in system settings via a "package:" URI.
     */
    private void permissionDialog() {
        /**弹出对话框，引导用户前往设置授权*/

        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(ForWardInfoAcy.this)
                    .setTitle("提示信息")
                    .setMessage("当前应用缺少必要权限，该功能暂时无法使用。" +
                            "" +
                            "如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                    .setPositiveButton("设置",new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,packageURI);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消",new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    }).create();
        }

        alertDialog.show();

    }


    /**
     * Closes the shared dialog from either button; it is only reached after permissionDialog has
     * built it.
     */
    private void cancelPermissionDialog(){
        alertDialog.cancel();
    }

    /**
     * 获得当前经纬度
     */
    protected void getLocation() {
        // 获取定位服务
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Coarse accuracy at low power, with cost allowed, lets network-based providers qualify.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // 获取当前可用的位置控制器
        String provider = locationManager.getBestProvider(criteria, true);
        // Returns with no toast when neither fine nor coarse location is granted, so the caller
        // gets nothing back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // 获取最近一次已知位置
        Location location = provider == null ? null : locationManager.getLastKnownLocation(provider);
        LogUtils.d("zzzz----    "+location);
        if (location != null) {
            LocationBean locationBean=new LocationBean();
            // Coordinates go to the presenter as text, such as 31.23 becoming "31.23"; its answer
            // comes back through showSuccess.
            locationBean.setLatitude(location.getLatitude()+"");
            locationBean.setLongitude(location.getLongitude()+"");
            presenter.gethospitalList(locationBean);
        } else {
            Toast.makeText(this,"获取经纬度失败",Toast.LENGTH_SHORT).show();
        }

    }

}
