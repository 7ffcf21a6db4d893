/*
 * Checks the wallet tab's balance card and its seven-point trend chart. It then switches the card
 * between the coin and star coin views and runs a three-unit exchange, which takes the balance
 * from 5000 to 4700 coins and the star coins from 10 to 13. Its static helpers open the exchange
 * dialog and read a view's text, and WalletLimitTest reuses them.
 */
package com.dalritec.jkb.content;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.fragment.PackFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

public class WalletTest extends ContentSteps {

    @Test
    public void walletTabShowsTheBalanceAndTrendAndExchangesCoins() {
        login();
        startApp();
        PackFragment wallet = tab(6, PackFragment.class);
        waitFor("the balance", () -> "5000.0".equals(text(wallet, R.id.tv_set_coin)));
        assertEquals("10.0", text(wallet, R.id.tv_set_g));
        assertEquals("我的金币", text(wallet, R.id.tv_my_star_coin));
        assertEquals("5000.0", text(wallet, R.id.tv_set_star_coin));
        // The chart's first line holds the trend. Only the first and last of its seven points are
        // checked.
        List<PointValue> trend = ((LineChartView) wallet.getView().findViewById(R.id.charts_line))
                .getLineChartData().getLines().get(0).getValues();
        assertEquals(7, trend.size());
        assertEquals(1.0f, trend.get(0).getY(), 1e-6);
        assertEquals(1.1f, trend.get(6).getY(), 1e-6);

        wallet.getView().findViewById(R.id.iv_exchange).performClick();
        assertEquals("我的星币", text(wallet, R.id.tv_my_star_coin));
        assertEquals("10.0", text(wallet, R.id.tv_set_star_coin));

        Dialog exchange = openExchange(wallet);
        assertEquals("需消耗：100.0", text(exchange, R.id.tv_content));
        // The count starts at 1, so two taps make 3, and the cost line follows at 100 coins each:
        // 300.0.
        exchange.findViewById(R.id.iv_use_plus).performClick();
        exchange.findViewById(R.id.iv_use_plus).performClick();
        assertEquals("3", text(exchange, R.id.et_setNum));
        assertEquals("需消耗：300.0", text(exchange, R.id.tv_content));
        exchange.findViewById(R.id.submit).performClick();
        waitFor("the new balance", () -> "4700.0".equals(text(wallet, R.id.tv_set_coin)));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13.0", text(wallet, R.id.tv_set_g));
        assertEquals(4700, coins(), 0);
    }

    /** Taps the exchange button and returns the dialog it opens. */
    static Dialog openExchange(PackFragment wallet) {
        wallet.getView().findViewById(R.id.tv_submit).performClick();
        // The click shows the dialog fragment asynchronously. Settling first lets the fragment
        // manager find it under its tag, and requireDialog throws if the fragment has no dialog
        // yet.
        settle();
        return ((DialogFragment) wallet.requireActivity().getSupportFragmentManager().findFragmentByTag("exchangeDialog")).requireDialog();
    }

    /**
     * Both overloads cast the found view to TextView, so an id that is missing or isn't a TextView
     * fails the test with an exception.
     */
    static String text(PackFragment wallet, int id) {
        return ((TextView) wallet.getView().findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
