/*
 * Shows the user's pack (wallet): a points balance, a G balance, the exchange ratio between them,
 * an exchange dialog and a line chart of the G trend. Data is requested through the presenter from
 * initData, the refresh icon and the "refreshWallet" event; showPackData then fills the views and
 * attaches the click handlers that depend on that data. The binding, inflated in onCreateView, is
 * used by every other method. The isStar field holds which balance the big card shows, and
 * exchangeDialog holds the last opened dialog.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentPackBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UnitUtils;
import com.dalritec.jkb.main.model.PackResults;
import com.dalritec.jkb.main.present.PackPresent;
import com.dalritec.jkb.main.ui.activity.QuestionActivity;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.ExchangeDialog;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Describe 背包
 */
public class PackFragment extends BaseFragment<PackPresent> {

    /**
     * Set in onCreateView and read by every other method, so the views are only touched after
     * inflation.
     */
    FragmentPackBinding binding;

    public static Fragment newInstance() {
        return new PackFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the first load as soon as the fragment's data phase begins.
        getP().getPackData();
    }

    @Override
    public void initView(Context mContext) {
        binding.ivQa.setOnClickListener(v -> QuestionActivity.launch(getActivity()));

        // Reloads the pack data and spins the refresh icon once through 360 degrees over 500 ms as
        // feedback.
        binding.ivRefresh.setOnClickListener(v -> {
            getP().getPackData();
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivRefresh, "rotation", 0f, 360f);
            animator.setDuration(500);
            animator.start();
        });

        binding.tvTitle.setOnClickListener(v -> {
            // The title works as a hidden shortcut that requests the read URL only in debug
            // builds.
            if (App.isDebug()) {
                getP().getReadUrl();
            }
        });

        // Labels are built from the configured unit names, so the screen follows whatever
        // UnitUtils returns instead of fixed wording.
        binding.tvChange.setText(String.format("兑换%s", UnitUtils.getInstance().getUnitG()));
        binding.tvChangeRecord.setText(String.format("%s记录", UnitUtils.getInstance().getUnitG()));
        binding.tvStarCoin.setText(UnitUtils.getInstance().getUnit());
        binding.tvStarG.setText(UnitUtils.getInstance().getUnitG());
        binding.tvSubmit.setText(String.format("兑换%s", UnitUtils.getInstance().getUnitG()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pack, container, false);
        return binding.getRoot();
    }

    @Override
    public PackPresent newP() {
        return new PackPresent(this);
    }

    @Override
    protected PackPresent getP() {
        // Each call builds a presenter through newP, bound to this fragment.
        return newP();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pack;
    }

    @Override
    public boolean useEventBus() {
        // Enables delivery of EventModel posts to onEvent.
        return true;
    }


    @Subscribe
    public void onEvent(EventModel eventModel) {
        // Only the "refreshWallet" message triggers a reload, and a loading indicator is shown
        // first. Any other message is ignored.
        if (eventModel.getMsg().equals("refreshWallet")) {
            viewLoading(true, getString(R.string.loading));
            getP().getPackData();
        }
    }

    /**
     * True while the card shows the points balance, false while it shows G. The exchange icon
     * flips it.
     */
    private boolean isStar = true;
    ExchangeDialog exchangeDialog;

    /**
     * 数据请求成功后 显示 积分G币等数据
     *
     * @param dataBean
     */
    public void showPackData(PackResults.DataBean dataBean) {
        //显示积分或G币
        setCoinInfo(binding.tvMyStarCoin.getText().equals(String.format("我的%s", UnitUtils.getInstance().getCoin())),
                dataBean.getIntegral(), dataBean.getStarStocksCount());

        // These two lines always show both balances, whichever one the big card currently
        // displays.
        binding.tvSetCoin.setText(String.format(getString(R.string.star_coin_num), dataBean.getIntegral()));
        binding.tvSetG.setText(String.format(getString(R.string.star_g_num), dataBean.getStarStocksCount()));
        double ratio = 0.0;

        // The ratio may come as "a:b" or as a single number. Only the part before the colon is
        // used, so "10:1" gives 10.
        String exchangeRatio = dataBean.getExchangeRatio();
        if (exchangeRatio.contains(":")) {
            ratio = Double.parseDouble(exchangeRatio.split(":")[0]);
        } else {
            ratio = Double.parseDouble(exchangeRatio);
        }
        binding.tvScale.setText(String.format("%s%s:1%s", ratio, UnitUtils.getInstance().getCoin(), UnitUtils.getInstance().getUnitG()));
        // The largest whole G amount the points can buy. With 95 points and a ratio of 10, exG =
        // (int) 9.5 = 9, the cost shown is 9 × 10 = 90.0 and the G shown is 9.
        int exG = (int) (dataBean.getIntegral() / ratio);
        binding.tvSendCoin.setText(String.format("%s", exG * ratio));
        binding.tvSendG.setText(String.format("%s", exG));
        binding.tvPicShowNum.setText(String.format(getString(R.string.today_mebay), ratio));
        // A new dialog is built on every tap, so it always gets the values from the latest load.
        // The amount it submits is passed to the presenter's exchangeCoin.
        binding.tvSubmit.setOnClickListener(v -> {
            // The dialog gets the coins side of the ratio, along with the current integral and
            // daily limit.
            exchangeDialog = new ExchangeDialog(dataBean.getIntegral(),
                    dataBean.getDailyExchangeLimit(), exchangeRatio.split(":")[0]);
            exchangeDialog.show(getActivity().getSupportFragmentManager(), "exchangeDialog");

            exchangeDialog.setOnSubmitListener(number -> getP().exchangeCoin(number));
        });

        binding.ivExchange.setOnClickListener(v -> {
            isStar = !isStar;
            setCoinInfo(isStar, dataBean.getIntegral(), dataBean.getStarStocksCount());
        });
        // Opens the exchange history page under the stored h5_base_url, with the toolbar and
        // refresh turned off through query parameters.
        binding.tvChangeRecord.setOnClickListener(v -> {
            WebViewActivity.launch(getActivity(),
                    AppSetting.Initial(context).getStringPreferences("h5_base_url") + "/#/pages/coinRecords/starCoinsRecords?toolbar=0&unRefresh=1");
        });


        //画表
        if (dataBean.getStarStocksTrendList() != null) {
            // Each trend entry becomes one point, with the list index on x and its parsed ratio on
            // y. The entry's date becomes the matching x-axis label.
            List<PackResults.DataBean.StarStocksTrendListBean> values = dataBean.getStarStocksTrendList();
            List<PointValue> pointValues = new ArrayList<>();

            List<AxisValue> axisValues = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                pointValues.add(new PointValue(i, Float.parseFloat(values.get(i).getRatio())));
                axisValues.add(new AxisValue(i).setLabel(values.get(i).getDate()));
            }
            // A smooth (cubic) line in the theme word colour. Value labels appear only for the
            // selected point.
            Line line = new Line(pointValues).setColor(getResources().getColor(ColorUtils.getWordColor())).setCubic(true);
            line.setHasLabelsOnlyForSelected(true);
            List<Line> lines = new ArrayList<Line>();
            lines.add(line);

            LineChartData data = new LineChartData();
            data.setLines(lines);

            Axis axisX = new Axis(axisValues);
            axisX.setHasLines(true);
            data.setAxisXBottom(axisX);

            Axis axisY = new Axis();
            axisY.setHasLines(true);
            data.setAxisYLeft(axisY);

            // The chart is replaced as a whole on each load, and invalidate forces a redraw.
            binding.chartsLine.setLineChartData(data);
            binding.chartsLine.invalidate();
        }

    }

    /**
     * Chooses the title, the amount and the icon for the big card from isStar. The delayed
     * transition on the exchange icon's parent animates the resulting bounds change.
     */
    private void setCoinInfo(boolean isStar, double star, double g) {

        binding.tvMyStarCoin.setText(isStar ? String.format("我的%s", UnitUtils.getInstance().getCoin()) :
                String.format("我的%s", UnitUtils.getInstance().getUnitG()));

        binding.tvSetStarCoin.setText(isStar ? String.valueOf(star) : String.valueOf(g));
        binding.ivMyStarCoin.setImageResource(isStar ? R.mipmap.ic_big_star : R.mipmap.ic_pack_coin);
        TransitionManager.beginDelayedTransition((ViewGroup) binding.ivExchange.getParent(),
                new ChangeBounds());
    }

    public void showReadUrl(String readUrl) {

        // Empty URLs are skipped. Otherwise the URL is opened through ACTION_VIEW, so the system
        // picks the app that handles it.
        if (Tools.notEmpty(readUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(readUrl);
            intent.setData(content_url);
            startActivity(intent);
        }
    }
}
