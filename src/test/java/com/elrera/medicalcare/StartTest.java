/*
 * Robolectric tests of the splash screen. One test follows the splash to the login screen and
 * checks its tabs. The other destroys the splash at once and checks that nothing is started.
 */
package com.elrera.medicalcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrera.medicalcare.activity.LoginBaseAcy;
import com.elrera.medicalcare.activity.WelcomeAcy;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

    @Test
    public void splashOpensTheLoginScreenWithItsTwoTabs() throws Exception {
        WelcomeAcy welcome = start(WelcomeAcy.class, null);
        Intent next = waitStarted(welcome);
        assertEquals(LoginBaseAcy.class.getName(), next.getComponent().getClassName());

        LoginBaseAcy login = start(next);
        TabLayout tabs = login.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        // Tab order is fixed: index 0 is the SMS-code login and index 1 the password login.
        assertEquals("验证码登录", tabs.getTabAt(0).getText().toString());
        assertEquals("密码登录", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void leavingTheSplashBeforeItsDelayOpensNothing() throws Exception {
        ActivityController<WelcomeAcy> c = Robolectric.buildActivity(WelcomeAcy.class).setup();
        c.pause().stop().destroy();
        // Real wall-clock wait after teardown; any start recorded on the shadow by then fails the
        // test.
        Thread.sleep(3500);
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }
}
