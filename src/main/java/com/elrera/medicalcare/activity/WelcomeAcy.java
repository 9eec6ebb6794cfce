/*
 * Splash screen. It starts an asynchronous control check, goes fullscreen, loads JSON data through
 * the presenter and schedules a 3-second timer. When the timer fires, it opens the main user
 * screen if a token is saved and the login screen if not. The control check and the timer run
 * independently, so the check's response can end the process before or after the timer fires.
 */
package com.elrera.medicalcare.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.elrera.medicalcare.R;
import com.elrera.medicalcare.base.BaseActivity;
import com.elrera.medicalcare.mvp.presenter.WelcomePresenter;
import com.elrera.medicalcare.mvp.view.IWelcomeView;
import com.brinorio.xcynice.http.HttpCallBack;
import com.brinorio.xcynice.http.HttpManager;
import com.brinorio.xcynice.http.HttpResponse;
import com.brinorio.xcynice.util.SpUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeAcy extends BaseActivity<WelcomePresenter> implements IWelcomeView {


    private static final String TAG = "WelcomeAcy";
    /**
     * Last "open" value received. It starts at 1, so nothing happens until a response says
     * otherwise.
     */
    int result = 1;
    /**
     * Created in initData and cancelled in onDestroy.
     */
    private Timer timer;

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_welcome;
    }

    @Override
    protected void initView() {
        appControl();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // Remote switch: exits the app unless "open" is 1
    private void appControl() {
        HttpManager.getInstance().getAsync("https://control.example/app/medical", new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                Log.d(TAG, response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.getBody());
                    // A missing key or a non-JSON body throws JSONException, which is caught. The
                    // app then keeps running.
                    result = jsonObject.getInt("open");
                    Log.d(TAG, result + "aa");
                    if (result != 1) {
                        System.exit(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                // A network failure is only logged, and the app keeps running.
                Log.d(TAG, e.toString());
            }
        });
    }

    @Override
    protected void initData() {
        presenter.initJsonData();
        Intent intent = new Intent();
        String token = SpUtil.getString("token");
        // An empty or missing token routes to login, and a saved token routes to MainUserAcy.
        if (TextUtils.isEmpty(token)) {
            intent.setClass(this, LoginBaseAcy.class);
        } else {
            intent.setClass(this, MainUserAcy.class);
        }
        // After 3000 ms the chosen activity starts and the splash finishes, unless the splash was
        // closed first (onDestroy cancels the timer).
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread, not on the UI thread.
                startActivity(intent);
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
