/*
 * Shows the user's orders in a list filtered by a row of state tabs, and sends each per-order
 * action either to another screen or to MyOrderPresenter. Three things set the shared state field
 * and call getMyOederList: a tab tap, a "MYORDER" sticky EventBus message, and the Success
 * callback. Answers come back through showSuccess or showError. The extend action saves orderNum,
 * money and endTime in fields before opening a date picker, which reports back later through
 * mHandler. Cancelling asks for confirmation in a dialog first. EventBus is registered in onResume
 * and unregistered in onDestroy.
 */
package com.elrera.medicalcare.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.activity.CommentActivity;
import com.elrera.medicalcare.activity.ComplaintsActivity;
import com.elrera.medicalcare.activity.LogTrackActivity;
import com.elrera.medicalcare.activity.MyOrderInfoActivity;
import com.elrera.medicalcare.activity.PayMethodActivity;
import com.elrera.medicalcare.adapter.OrderAdapter;
import com.elrera.medicalcare.adapter.OrderTopAdapter;
import com.elrera.medicalcare.base.BaseFragment;
import com.elrera.medicalcare.bean.EventMessage;
import com.elrera.medicalcare.bean.OederBean;
import com.elrera.medicalcare.bean.OrderTopBean;
import com.elrera.medicalcare.bean.updateOrderBean;
import com.elrera.medicalcare.listener.OnFragmentBackListener;
import com.elrera.medicalcare.mvp.presenter.MyOrderPresenter;
import com.elrera.medicalcare.mvp.view.IMyOrderView;
import com.elrera.medicalcare.utils.DateUtils;
import com.elrera.medicalcare.utils.PickerViewUtil;
import com.elrera.medicalcare.widget.BaseDialog;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.brinorio.xcynice.util.LogUtil;
import com.brinorio.xcynice.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends BaseFragment<MyOrderPresenter> implements IMyOrderView {

    @BindView(R.id.titlebar)
    QMUITopBar titlebar;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.recyler)
    RecyclerView recyler;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;

    /**
     * Tab models rebuilt by setTopData. Each tab carries the state code sent to the presenter: -1,
     * 0, 2, 3 or 4.
     */
    private List<OrderTopBean> topBeanList = new ArrayList<>();
    private OrderTopAdapter topAdapter;
    private OrderAdapter mAdapter;
    private OnFragmentBackListener listener;
    public void setListener(OnFragmentBackListener listener) {
        this.listener = listener;
    }
    private BaseDialog dialog;

    /**
     * The current filter, where -1 is the 全部 tab. Tab clicks, the EventBus handler and Success all
     * read or set it, and setTopData uses it to choose which tab is marked as selected.
     */
    private int state = -1;
    /**
     * The list that mAdapter shows. The item and detail clicks index into it by adapter position,
     * so it must hold the same orders the adapter displays.
     */
    private List<OederBean> list = new ArrayList<>();

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initView() {
        titlebar.setBackgroundColor(getResources().getColor(R.color.backGroundColor));
        titlebar.setTitle("全部订单").setTextColor(getResources().getColor(R.color.white));

        setTopData();
        // The first load asks for -1, the 全部 tab, unless a sticky MYORDER event waits: onResume
        // registers after the views exist and that event loads its filter instead.
        if (EventBus.getDefault().getStickyEvent(EventMessage.class) == null) presenter.getMyOederList(-1);

        mAdapter = new OrderAdapter(R.layout.item_order,list);
        recyler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jumpAcy(list.get(position).getId(),list.get(position).getPrice(),list.get(position).getHeadPic());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read from the adapter's data rather than from list. Every branch below acts on
                // this order.
                OederBean bean = mAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.txtLogTrack:
                        startActivity(new Intent(getActivity(), LogTrackActivity.class));
                        break;
                    case R.id.txtExtended:
                        KeyboardUtils.hideSoftInput(getActivity());
                        // These values are stored in fields because the picker answers
                        // asynchronously. mHandler reads endTime and orderNum, and updateSuccess
                        // reads orderNum again.
                        orderNum = bean.getOrderNum();
                        money = bean.getDelayMoney();
                        endTime = bean.getEndTime();
                        PickerViewUtil.initDatePicker(getActivity(),mHandler,2);
                        break;
                    case R.id.txtComplaint1:
                        // A complaint flag of 1 opens ComplaintsActivity with type 0. Any other
                        // value opens it with type 1.
                        if(bean.getComplaint() == 1) {
                            if (bean != null) {
                                startActivity(new Intent(getActivity(), ComplaintsActivity.class).putExtra("type", 0).putExtra("data",bean));
                            }
                        } else {
                            if (bean != null) {
                                startActivity(new Intent(getActivity(), ComplaintsActivity.class).putExtra("type",1).putExtra("data",bean));
                            }
                        }
                        break;
                    case R.id.txtComment:
                    case R.id.txtComment1:
                        // An isComment value of 2 opens CommentActivity with type 1. Any other
                        // value opens it with type 0.
                        if(bean.getIsComment() == 2) {
                            startActivity(new Intent(getActivity(), CommentActivity.class).putExtra("type", 1).putExtra("data",bean));
                        } else {
                            startActivity(new Intent(getActivity(), CommentActivity.class).putExtra("type", 0).putExtra("data",bean));
                        }
                        break;
                    case R.id.txtPay:
                        // 支付
                        startActivity(new Intent(getActivity(),PayMethodActivity.class).putExtra("money",bean.getMoney()).putExtra("type",0).putExtra("Id",bean.getOrderNum()));
                        break;
                    case R.id.txtCancelOrder:
                        // 取消订单
                        if(!TextUtils.isEmpty(bean.getId()))
                        showDialog(Integer.parseInt(bean.getId()));
                        break;
                    case R.id.txtDetails:
                        // 详情
                        jumpAcy(list.get(position).getId(),list.get(position).getPrice(),list.get(position).getHeadPic());
                        break;
                }

            }
        });
    }

    /**
     * Opens the order detail screen, passing the id, price and head picture URL under the keys
     * "id", "price" and "headUrl".
     */
    private void jumpAcy(String Id,double price, String headUrl) {
        Intent intent = new Intent(getActivity(),MyOrderInfoActivity.class);
        intent.putExtra("id",Id);
        intent.putExtra("price", price);
        intent.putExtra("headUrl", headUrl);
        startActivity(intent);
    }

    /**
     * Written only by the extend click. They hold the values of the order most recently chosen for
     * extension.
     */
    private String money,orderNum,endTime;


    @Override
    protected void initData() {

    }

    /**
     * Rebuilds the five tabs from scratch, marks the one whose state equals the state field, and
     * installs a new adapter and click listener. For example, with state 2 only 服务中 is selected.
     * If state matches no tab, none is selected. This runs from initView and again at the start of
     * every tab click.
     */
    private void setTopData() {
        if(topBeanList != null)topBeanList.clear();
        OrderTopBean orderTopBean = new OrderTopBean();
        orderTopBean.setSelected(false);
        orderTopBean.setState(-1);
        orderTopBean.setTxtName("全部");
        topBeanList.add(orderTopBean);

        OrderTopBean orderTopBean1 = new OrderTopBean();
        orderTopBean1.setSelected(false);
        orderTopBean1.setTxtName("待付款");
        orderTopBean1.setState(0);
        topBeanList.add(orderTopBean1);

        OrderTopBean orderTopBean2 = new OrderTopBean();
        orderTopBean2.setSelected(false);
        orderTopBean2.setTxtName("服务中");
        orderTopBean2.setState(2);
        topBeanList.add(orderTopBean2);

        OrderTopBean orderTopBean3 = new OrderTopBean();
        orderTopBean3.setSelected(false);
        orderTopBean3.setTxtName("已完成");
        orderTopBean3.setState(3);
        topBeanList.add(orderTopBean3);

        OrderTopBean orderTopBean4 = new OrderTopBean();
        orderTopBean4.setSelected(false);
        orderTopBean4.setTxtName("售后");
        orderTopBean4.setState(4);
        topBeanList.add(orderTopBean4);

        // Marks the tab matching the current filter. At first load state is -1, so 全部 is selected.
        for(int i = 0;i<topBeanList.size();i++){
            if(state == topBeanList.get(i).getState()){
                topBeanList.get(i).setSelected(true);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rcyView.setLayoutManager(linearLayoutManager);
        topAdapter = new OrderTopAdapter(R.layout.order_top_list_item, topBeanList);
        rcyView.setAdapter(topAdapter);
        topAdapter.notifyDataSetChanged();
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tabs are rebuilt before state changes, so they first mark the old tab. The
                // loop below then moves the selection to the clicked position.
                setTopData();
                state = topBeanList.get(position).getState();
                for (int i = 0; i < topBeanList.size(); i++) {
                    if (i == position) {
                        topBeanList.get(i).setSelected(true);
                    } else {
                        topBeanList.get(i).setSelected(false);
                    }
                }
                topAdapter.notifyDataSetChanged();
                // Empties the order list before the request so orders from the old filter are not
                // shown while the new ones load.
                if (list != null) list.clear();
                mAdapter.notifyDataSetChanged();
                presenter.getMyOederList(topBeanList.get(position).getState());
            }
        });
    }


    @Override
    public void showSuccess(List data) {
        list.clear();
        mAdapter.notifyDataSetChanged();
        list.addAll(data);
        if(list.size() > 0){
            rlyNo.setVisibility(View.GONE);
            mAdapter.setNewData(list);
        } else rlyNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        // The list keeps whatever it held before. Only a toast and the placeholder are shown.
        ToastUtil.showCenterToast(msg);
        rlyNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateSuccess(updateOrderBean bean) {
        // Opens payment with type 1. It carries the saved old order number together with the new
        // order number and amount from the returned bean.
        startActivity(new Intent(getActivity(),PayMethodActivity.class).putExtra("oldOrderNum",orderNum).putExtra("type",1).putExtra("money",bean.getMoney()).putExtra("Id",bean.getOrderNum()));
    }

    @Override
    public void Success() {
        // Reloads using the current filter, so the tab the user is on stays selected.
        presenter.getMyOederList(state);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onResume.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    /**
     * The subscriber is sticky, so a message posted before this fragment registers is delivered as
     * soon as it registers. A "MYORDER" message jumps to the tab whose state equals the message
     * code; for example, code 3 selects 已完成 and loads it. A "REFRESH" message reloads the current
     * filter without touching the tabs. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventBus(EventMessage eventMessage) {
        if (eventMessage.getMessage().equals("MYORDER")) {
            // Removing the sticky event stops it from being delivered again the next time the
            // fragment registers.
            EventBus.getDefault().removeStickyEvent(eventMessage);
            state = eventMessage.getCode();
            LogUtil.d("hhh---  state   "+state);
            for(int i = 0;i<topBeanList.size();i++){
                if(topBeanList.get(i).getState() == state){
                    topBeanList.get(i).setSelected(true);
                }else{
                    topBeanList.get(i).setSelected(false);
                }
            }
            topAdapter.notifyDataSetChanged();
            if(list != null) list.clear();
            mAdapter.notifyDataSetChanged();
            presenter.getMyOederList(state);
        }else if (eventMessage.getMessage().equals("REFRESH")) {
            LogUtil.d("refresh111---  state   "+state);
            presenter.getMyOederList(state);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only message 2 is handled, matching the id passed to initDatePicker. msg.obj holds the
     * picked time.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 2: // 延期
                    // If the chosen order has no end time, the picked date is dropped without any
                    // feedback.
                    if(!TextUtils.isEmpty(endTime)) {
                        // Only a result of 3 from getTimeCompareSize sends the extension request.
                        // Any other result shows the toast instead.
                        if(DateUtils.getTimeCompareSize(endTime,msg.obj.toString())==3){
                            presenter.updateOrder(msg.obj.toString(),orderNum);
                        }else{
                            ToastUtils.showShort("延期时间必须要大于预约结束时间");
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Shows a cancel confirmation for the given order id. txtqx only closes the dialog, while
     * txtOk sends updateMedicalOrder for that id and then closes it. Each call replaces the dialog
     * field with a new dialog.
     */
    private void showDialog(int id){
        dialog = new BaseDialog(getActivity());
        dialog.contentView(R.layout.pop_order_cancel_dialog)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.BOTTOM).show();
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        TextView txtqx  = dialog.findViewById(R.id.txtqx);
        txtqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.updateMedicalOrder(id);
                dialog.dismiss();
            }
        });
    }
}
