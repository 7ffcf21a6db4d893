/*
 * Drives the wallet tab's exchange of coins for star coins against the test backend. It checks
 * that the dialog's plus and minus buttons keep the count within what the balance and the daily
 * limit allow, and that the server refuses what gets past them. setCoins rewrites the user's
 * balance on the backend, so each change is followed by an app start or a refresh tap and a wait
 * for the shown balance. The steps share one day's purchases, so their order matters: the
 * daily-limit part depends on the 2 bought in the first part.
 */
package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.fragment.PackFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WalletLimitTest extends ContentSteps {

    @Test
    public void exchangeKeepsWithinTheBalanceAndTheDailyLimit() throws Exception {
        login();
        setCoins(250);
        startApp();
        PackFragment wallet = tab(6, PackFragment.class);
        waitFor("the balance", () -> "250.0".equals(WalletTest.text(wallet, R.id.tv_set_coin)));

        // At 100 coins a star coin, 250 coins buy 2: the dialog stops there and the server agrees.
        Dialog exchange = WalletTest.openExchange(wallet);
        // The count starts at 1 and the first tap makes it 2 (200 coins). The second and third
        // taps would need 300 coins or more, so they are refused with the cant_plus toast and the
        // count stays at 2.
        plus(exchange, 3);
        assertEquals("2", WalletTest.text(exchange, R.id.et_setNum));
        assertEquals(wallet.getString(R.string.cant_plus), ShadowToast.getTextOfLatestToast());
        exchange.findViewById(R.id.submit).performClick();
        waitFor("the new balance", () -> "50.0".equals(WalletTest.text(wallet, R.id.tv_set_coin)));

        // 50 coins buy none: the server refuses what the dialog offers first.
        WalletTest.openExchange(wallet).findViewById(R.id.submit).performClick();
        waitFor("the refusal", () -> "金币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // coins() reads the balance back from the backend, so this proves that the refused submit
        // spent nothing.
        assertEquals(50, coins(), 0);

        // The dialog stops at the daily limit of 5; the server counts the 2 already bought today.
        setCoins(5000);
        wallet.getView().findViewById(R.id.iv_refresh).performClick();
        waitFor("the new balance", () -> "5000.0".equals(WalletTest.text(wallet, R.id.tv_set_coin)));
        exchange = WalletTest.openExchange(wallet);
        // Five taps from 1 would reach 6, but the dialog holds at 5. On the server, the 2 bought
        // earlier plus these 5 make 7, which is more than 5, so it refuses.
        plus(exchange, 5);
        assertEquals("5", WalletTest.text(exchange, R.id.et_setNum));
        exchange.findViewById(R.id.submit).performClick();
        waitFor("the refusal", () -> "超出每日兑换上限".equals(ShadowToast.getTextOfLatestToast()));
        exchange = WalletTest.openExchange(wallet);
        // Two taps make 3, and 2 + 3 stays within the limit of 5. At 3 × 100 = 300 coins, 5000 −
        // 300 = 4700 remain.
        plus(exchange, 2);
        exchange.findViewById(R.id.submit).performClick();
        waitFor("the new balance", () -> "4700.0".equals(WalletTest.text(wallet, R.id.tv_set_coin)));
        // 15.0 counts both purchases, 2 and then 3, on top of a starting 10.
        assertEquals("15.0", WalletTest.text(wallet, R.id.tv_set_g));

        // An emptied count: minus refuses, plus starts again at 1, and submitted empty the server refuses it.
        exchange = WalletTest.openExchange(wallet);
        EditText count = exchange.findViewById(R.id.et_setNum);
        count.setText("");
        exchange.findViewById(R.id.iv_use_lose).performClick();
        assertEquals(wallet.getString(R.string.cant_lose), ShadowToast.getTextOfLatestToast());
        plus(exchange, 1);
        assertEquals("1", count.getText().toString());
        count.setText("");
        exchange.findViewById(R.id.submit).performClick();
        waitFor("the refusal", () -> "兑换数量有误".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void plus(Dialog exchange, int times) {
        for (int i = 0; i < times; i++) exchange.findViewById(R.id.iv_use_plus).performClick();
    }

    /**
     * Edits the first user record on the backend and sets its integral field. Screens that are
     * already open show the new value only after they reload it.
     */
    private static void setCoins(int coins) throws Exception {
        changeBackend("users", users -> users.get(0).getAsJsonObject().addProperty("integral", coins));
    }
}
