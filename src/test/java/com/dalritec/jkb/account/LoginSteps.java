package com.dalritec.jkb.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.CustomEditText;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import shopbackend.AccountApis;
import shopbackend.BackendServer;

/** Steps the account job tests share: the forms' fields, the captcha dialog, a new user. */
abstract class LoginSteps extends JobTest {

    static void type(Activity screen, int id, String text) {
        ((CustomEditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((CustomEditText) screen.findViewById(id)).getText().toString();
    }

    /** Reads the picture captcha the dialog loaded and submits it, as the user does. */
    static void passCaptcha() {
        DialogAlert dialog = (DialogAlert) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor("the captcha picture", () -> AccountApis.captchaCode(dialog.getCapTime()) != null);
        ((TextView) dialog.findViewById(R.id.edit_cap)).setText(AccountApis.captchaCode(dialog.getCapTime()));
        dialog.findViewById(R.id.submit).performClick();
    }

    /** The SMS code the backend sends for the mobile, asked for behind a captcha as the app does. */
    static String smsCode(String mobile, String type) throws IOException {
        String key = "t" + System.nanoTime();
        try (InputStream picture = new URL("http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/sys/code/" + key).openStream()) {
            picture.readAllBytes();
        }
        return Api.getApiService().sendCode(mobile, type, "1", AccountApis.captchaCode(key), key)
                .blockingFirst().getData().getMsgCode();
    }

    /** Registers a user with a password through the app's API service; returns its token. */
    static String newUser(String mobile, String password) throws IOException {
        BaseResults registered = Api.getApiService()
                .register(mobile, "1", smsCode(mobile, "phone_msg_register"), password, "").blockingFirst();
        assertNotNull(registered.getMsg(), registered.getToken());
        return registered.getToken();
    }

    static boolean passwordWorks(String mobile, String password) {
        return Api.getApiService().login("app", mobile, password).blockingFirst().getCode() == 0;
    }
}
