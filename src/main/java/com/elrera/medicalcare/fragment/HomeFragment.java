/*
 * Builds the home screen in two phases. initView sets the title, wires the two booking buttons and
 * gives each RecyclerView an adapter with no data, and initData then fires three presenter
 * requests. Their results all return through showSuccess, whose type argument picks the banner
 * row, the carer adapter or the knowledge adapter, and any failure ends in showError's toast.
 */
package com.elrera.medicalcare.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elrera.medicalcare.R;
import com.elrera.medicalcare.activity.ForWardInfoAcy;
import com.elrera.medicalcare.adapter.HomeKledgeAdapter;
import com.elrera.medicalcare.adapter.HomeRecAdapter;
import com.elrera.medicalcare.base.BaseFragment;
import com.elrera.medicalcare.bean.BannerBean;
import com.elrera.medicalcare.mvp.presenter.HomeFgPresenter;
import com.elrera.medicalcare.mvp.view.IHomeFgView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

/**
 * The home tab shows the banners, the carers and the care knowledge, and opens the booking form
 * for 1对1 (type "1") or 1对多 (type "2") care.
 */
public class HomeFragment extends BaseFragment<HomeFgPresenter> implements IHomeFgView {

    @BindView(R.id.titlebar)
    QMUITopBar titlebar;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.recyler)
    RecyclerView recyler;

    private HomeRecAdapter recAdapter;
    private HomeKledgeAdapter kledgeAdapter;

    @Override
    protected HomeFgPresenter createPresenter() {
        return new HomeFgPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        titlebar.setTitle("首页").setTextColor(getResources().getColor(R.color.white));
        // ForWardInfoAcy reads the type with getStringExtra, so it must be a String.
        txt1.setOnClickListener(v -> startActivity(new Intent(getActivity(), ForWardInfoAcy.class).putExtra("type", "1")));
        txt2.setOnClickListener(v -> startActivity(new Intent(getActivity(), ForWardInfoAcy.class).putExtra("type", "2")));
        // Created with null data; setNewData in showSuccess supplies the rows later.
        recAdapter = new HomeRecAdapter(R.layout.item_home_medical, null);
        rcyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyView.setAdapter(recAdapter);
        kledgeAdapter = new HomeKledgeAdapter(R.layout.item_home_knowledge, null);
        recyler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyler.setAdapter(kledgeAdapter);
    }

    @Override
    protected void initData() {
        presenter.getBanner();
        presenter.getHomeList();
        presenter.getHomeKledageList();
    }

    /**
     * type 0 fills the banner row, 1 the carer list and 2 the knowledge list.
     */
    @Override
    public void showSuccess(int type, List listBean) {
        // A null list leaves the section as it was.
        if (listBean == null) return;
        if (type == 0) {
            // Old banners are removed first, so a repeated reply replaces the row rather than
            // extending it.
            layout1.removeAllViews();
            for (Object o : listBean) {
                // Type 0 lists must hold BannerBean items; any other element fails this cast.
                BannerBean bean = (BannerBean) o;
                // attachToRoot is false, so the item gets layout1's layout params but is added
                // only once, by addView below.
                View item = LayoutInflater.from(getContext()).inflate(R.layout.item_home_banner, layout1, false);
                ((TextView) item.findViewById(R.id.text)).setText(bean.getTitle());
                // When the image can't be loaded, the launcher icon is shown instead.
                Glide.with(this).load(bean.getImgUrl()).error(R.mipmap.ic_launcher).into((ImageView) item.findViewById(R.id.imageView));
                layout1.addView(item);
            }
        } else if (type == 1) {
            // setNewData replaces the adapter's rows; a type other than 0, 1 or 2 changes nothing.
            recAdapter.setNewData(listBean);
        } else if (type == 2) {
            kledgeAdapter.setNewData(listBean);
        }
    }

    @Override
    public void showError(int type, String message) {
        // The same toast is shown whichever of the three requests failed.
        ToastUtils.showShort(message);
    }
}
