/*
 * Registers a new user, opens the close-account screen through the profile, and checks the two
 * gates in front of closing: the agreement checkbox and a confirmation dialog. After each step it
 * checks the latest dialog, the toast, and a direct password login against the backend. At the end
 * the profile screen has finished, the login flag is false, and the stored token is empty.
 */
package com.dalritec.jkb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.main.CloseAccountActivity;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 7: close the account, a newly registered one, never the seed user. */
public class CloseAccountTest extends LoginSteps {

    @Test
    public void closesTheAccountOnceTheAgreementIsTicked() throws Exception {
        settings().setStringPreferences("TOKEN", newUser("13900000041", "pass1234"));
        startApp();
        tapText(tab(7, MineFragment.class).getView(), "用户0041");
        EditInfoActivity profile = opened(EditInfoActivity.class);
        tapText(profile.getWindow().getDecorView(), app().getString(R.string.close_account));
        CloseAccountActivity close = opened(CloseAccountActivity.class);

        // The latest dialog is kept so the test can prove that submitting without the tick shows
        // only a toast and opens no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        close.binding.tvSub.performClick();
        assertEquals(app().getString(R.string.agree_service), ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());

        close.binding.rbAgree.setChecked(true);
        close.binding.tvSub.performClick();
        // With the box ticked, submit opens a new dialog that carries the close-account check
        // text.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotSame(before, confirm);
        assertTrue(visibleTexts(confirm.getWindow().getDecorView()).contains(app().getString(R.string.close_account_check)));
        // The button that says "cancel" keeps the account.
        confirm.findViewById(R.id.submit).performClick();
        settle();
        assertFalse(close.isFinishing());
        // The password still logs in, so nothing was closed on the server.
        assertTrue(passwordWorks("13900000041", "pass1234"));

        // Submit brings up a new confirmation. Here the view with id cancel is the one that goes
        // ahead with closing.
        close.binding.tvSub.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        waitFor("the account to close", close::isFinishing);
        // Closing also finishes the profile screen, logs the holder out and empties TOKEN, after
        // which the old password fails against the backend.
        assertTrue(profile.isFinishing());
        assertFalse(ShareDataHolder.getInstance().isLogin());
        assertTrue(settings().getStringPreferences("TOKEN").isEmpty());
        assertFalse(passwordWorks("13900000041", "pass1234"));
    }
}
