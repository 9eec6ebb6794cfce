/*
 * Runs the login flow end to end: the welcome screen's next intent starts the login screen, a
 * fresh phone gets its code from the server replacement, and after login the test waits on the
 * main screen until the home list heading shows.
 */
package com.elrera.medicalcare;

import android.app.Activity;
import android.widget.EditText;

import com.elrera.medicalcare.activity.WelcomeAcy;

import org.junit.Test;

/**
 * The README's start command (mvn test -Dtest=AppStart): starts the server replacement and the
 * app as the host does, and prints what its first screens show.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("Server replacement: " + SERVER.baseUrl());
        WelcomeAcy welcome = start(WelcomeAcy.class, null);
        show(welcome);
        Activity login = start(waitStarted(welcome));
        show(login);

        String phone = newPhone();
        ((EditText) login.findViewById(R.id.editTextTextPersonName)).setText(phone);
        login.findViewById(R.id.textyzm).performClick();
        // The code exists only once the app's request has reached the server, so the test polls
        // for it.
        waitFor(() -> SERVER.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.editTextTextpwd)).setText(SERVER.smsCode(phone));
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.button2).performClick();
        Activity main = start(waitStarted(login));
        // The main screen fills after its network replies, so the test waits for HOME_LIST before
        // printing.
        waitFor(() -> texts(main).contains(HOME_LIST));
        show(main);
    }

    private static final String HOME_LIST = "护工推荐";

    private static void show(Activity a) {
        System.out.println("==== " + a.getClass().getSimpleName() + " ====");
        // print, not println, because texts already ends each line with a newline.
        System.out.print(texts(a));
    }
}
