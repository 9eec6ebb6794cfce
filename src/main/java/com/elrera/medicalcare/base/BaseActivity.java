/*
 * Base screen that gives each subclass a white translucent status bar with dark icons, a white top
 * bar with a back button, and a place in one static list of open screens. initTitle applies the
 * theme and registers the screen, onDestroy unregisters it, and exit finishes every screen still
 * in the list.
 */
package com.elrera.medicalcare.base;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.jaeger.library.StatusBarUtil;
import com.elrera.medicalcare.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.brinorio.xcynice.base.XBaseActivity;
import com.brinorio.xcynice.base.XBasePresenter;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseActivity<T extends XBasePresenter> extends XBaseActivity<T> {
    /**
     * One list for every screen, so exit() from any of them finishes all that are open. A screen
     * leaves it when it is destroyed.
     */
    private static List<Activity> activityList = new LinkedList<Activity>();

    @Override
    protected void initTitle() {
        // A subclass that overrides initTitle without calling super gets neither the theme nor a
        // place in the list, so exit would not finish it.
        super.initTitle();
        setTitleTheme(R.color.white);
        addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityList.remove(this);
    }


    public void setTopBar(QMUITopBar mTopBar, String title) {
        mTopBar.setBackgroundColor(Color.parseColor("#ffffff"));
        mTopBar.setTitle(title).setTextColor(Color.parseColor("#141414"));
        //返回按钮
        mTopBar.addLeftImageButton(R.mipmap.leftbtn, 0).setOnClickListener(v -> finish());
    }

    /**
     * 关于状态栏的主题
     *
     * @param colorResId
     */
    public void setTitleTheme(int colorResId) {
        // A non-positive id falls back to white, so setTitleTheme(0) takes the transparent branch.
        int color = colorResId > 0 ? colorResId : R.color.white; //传进来的状态栏颜色
        if (color == R.color.white) {
            //如果是白色，就变成透明
            StatusBarUtil.setTranslucentForImageView(this, 0, null);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(color), 0);
        }
        // This runs on both branches, so the status bar icons are dark whatever colour was chosen.
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 添加Activity
     */
    public void addActivity(Activity activity) {
        if (activity != null) {
            activityList.add(activity);
        }
    }

    /**
     * 退出销毁Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityList.remove(activity);
            activity.finish();
        }
    }

    public void exit() {
        try {
            // finish only schedules destruction, so entries leave the list later through
            // onDestroy, not while this loop runs.
            for (Activity activity : activityList) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            Log.e("退出错误：", e.getMessage());
            e.printStackTrace();
        }
    }

}
