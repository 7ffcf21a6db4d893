/*
 * Lists payment channels with a name, an icon and a checkbox, keeping one channel selected through
 * selectedPosition, which starts at 0. Tapping a row moves the selection, refreshes only the old
 * and new rows, then reports the position to OnTagClickListener if one is set. setSelectedPosition
 * changes the choice from outside with a full refresh and no callback. Callers read the choice
 * back through getSelectedPosition.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.PreOrderDetailResults;

public class PayAdapter extends SimpleRecAdapter<PreOrderDetailResults.NativePay, PayAdapter.ViewHolder> {

    public OnTagClickListener onTagClickListener;

    /**
     * The constructor overwrites the -1 with 0, so the first channel is pre-selected; -1 can still
     * come in through setSelectedPosition and leaves every box unchecked.
     */
    private int selectedPosition = -1; // 记录选中pay的位置



    public PayAdapter(Context context) {
        super(context);
        selectedPosition = 0;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
       PreOrderDetailResults.NativePay nativePay = data.get(position);
       holder.payName.setText(nativePay.getChannelName());
       // FIT_XY stretches the channel icon to fill the view's bounds.
       ILFactory.getLoader().loadNet(holder.payIcon,nativePay.getChannelIcon(),new ILoader.Options(6).scaleType(ImageView.ScaleType.FIT_XY));
       holder.payCheck.setChecked(position == selectedPosition);
       // The checkbox does not handle taps, so it never toggles itself; its state comes only from
       // selectedPosition at bind.
       holder.payCheck.setClickable(false);
         // 点击支付方式时选中该项
        holder.itemView.setOnClickListener(v -> {
            // 记录上一次选中的位置并设置当前点击的位置
            int previousSelectedPosition = PayAdapter.this.selectedPosition;
            // position is the index captured when this row was bound.
            PayAdapter.this.selectedPosition = position;
            // 通知列表刷新
            if (previousSelectedPosition >= 0) {
                // The >= 0 check skips the refresh when nothing was selected before, e.g. after
                // setSelectedPosition(-1).
                PayAdapter.this.notifyItemChanged(previousSelectedPosition);
            }
            PayAdapter.this.notifyItemChanged(PayAdapter.this.selectedPosition);
            // 回调点击事件
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(position);
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.view_pay_item;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView payName;
        CheckBox payCheck;
        ConstraintLayout payLayout;
        ImageView payIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            payName = itemView.findViewById(R.id.tv_item_title);
            payCheck = itemView.findViewById(R.id.iv_item_arrow);
            payLayout = itemView.findViewById(R.id.pay_item);
            payIcon = itemView.findViewById(R.id.iv_logo);

        }
    }

    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Returns -1 only after setSelectedPosition(-1); otherwise it is the index of the checked
     * channel in the adapter's list.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Unlike a tap, this refreshes every row and does not call onTagClickListener.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
