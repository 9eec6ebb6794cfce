package com.elrera.medicalcare;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elrera.medicalcare.activity.LoginBaseAcy;
import com.elrera.medicalcare.activity.WelcomeAcy;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void splashOpensTheLoginScreenWithItsTwoTabs() throws Exception {
        WelcomeAcy welcome = start(WelcomeAcy.class, null);
        Intent next = waitStarted(welcome);
        assertEquals(LoginBaseAcy.class.getName(), next.getComponent().getClassName());

        LoginBaseAcy login = start(next);
        TabLayout tabs = login.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("验证码登录", tabs.getTabAt(0).getText().toString());
        assertEquals("密码登录", tabs.getTabAt(1).getText().toString());
    }
}
