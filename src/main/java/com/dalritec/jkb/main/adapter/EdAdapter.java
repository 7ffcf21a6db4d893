/*
 * Renders a fixed profile-editing list where each string's meaning depends on its index. Index 0
 * is an image address loaded as a circular avatar, indexes 1 through 7 fill labeled rows, index 6
 * is a status flag shown as styled text, and index 8 supplies its own heading. Taps on editable
 * rows hand the position to the listener. The owner pushes changed values back through updateData,
 * which redraws only that row.
 */
package com.dalritec.jkb.main.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.AppKit;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;

public class EdAdapter extends SimpleRecAdapter<String, RecyclerView.ViewHolder> {
    private final EditInfoActivity context;
    private OnItemClickListener listener;
    /**
     * One builder is shared by all binds. getSsb clears and refills it, so the text it returns is
     * overwritten by the next call.
     */
    SpannableStringBuilder ssb = new SpannableStringBuilder();

    public EdAdapter(@NonNull EditInfoActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.view_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        XLog.e("position=" + position + "data===" + data.get(position));
        // Icon visibility and content padding are reset first because case 2 hides the icon and
        // changes the padding. Without the reset, a recycled holder would carry that state into
        // another row.
        viewHolder.ivHead.setVisibility(View.VISIBLE);
        viewHolder.tvContent.setPadding(viewHolder.contentPaddingLeft, viewHolder.contentPaddingTop,
            viewHolder.contentPaddingRight, viewHolder.contentPaddingBottom);
        // Positions outside 0 to 8 match no case, so they get only the reset visibility and
        // padding.
        switch (position) {
            case 0:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.logo));
                viewHolder.tvContent.setVisibility(View.GONE);
                // Row 0 treats its string as an image address and loads it as a circular avatar.
                ILFactory.getLoader().loadCircle(data.get(position), viewHolder.ivHead,
                    new ILoader.Options(R.mipmap.ic_place_holder, R.mipmap.ic_place_holder).scaleType(ImageView.ScaleType.FIT_XY));
                // LinearLayout.LayoutParams takes pixels, so the avatar is 120 by 120 px on every
                // screen density. Only this row puts its click listener on the icon instead of the
                // whole row.
                viewHolder.ivHead.setLayoutParams(new LinearLayout.LayoutParams(120, 120));
                viewHolder.ivHead.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 1:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.nickname));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 2:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.USER_ID));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                // Padding of 0, 0, 16, 0 in pixels replaces the layout's padding for this row
                // only. The values saved in the holder restore it on the next bind.
                viewHolder.tvContent.setPadding(0, 0, 16, 0);
                viewHolder.ivHead.setVisibility(View.GONE);
                // Clears a row listener left over from a recycled holder, so tapping the user id
                // row does nothing. Tapping its text copies the id to the clipboard instead.
                viewHolder.ll_item.setOnClickListener(null);
                viewHolder.tvContent.setOnClickListener(v -> AppKit.copyToClipBoard(context, data.get(position)));

                break;
            case 3:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.sex));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 4:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.addressInfo));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 5:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.phone_num));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 6:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.real_title));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                // Row 6 shows the styled text built by getSsb rather than the raw value.
                viewHolder.tvContent.setText(getSsb(data.get(position)), TextView.BufferType.SPANNABLE);
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 7:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.set_pwd));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 8:
                // Row 8 uses the value itself as the heading and hides the content text.
                viewHolder.tvHead.setText(data.get(position));
                viewHolder.tvContent.setVisibility(View.GONE);
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
        }
    }

    /**
     * Builds the status text. "0" yields an asterisk in badge_color followed by the real_name_off
     * string, and any other value yields real_name_on. The span covers index 0 to 1, exactly the
     * asterisk. EXCLUSIVE_EXCLUSIVE stops the color from spreading to text appended after it.
     */
    private SpannableStringBuilder getSsb(String data) {
        ssb.clear();
        if (data.equals("0")) {
            ssb.append("*");
            ForegroundColorSpan bracketsColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.badge_color));
            ssb.setSpan(bracketsColorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(context.getResources().getString(R.string.real_name_off));
        } else {
            ssb.append(context.getResources().getString(R.string.real_name_on));
        }
        return ssb;
    }

    /**
     * Replaces one value and redraws just that row with notifyItemChanged. Other rows, including
     * the avatar, are not rebound.
     */
    public void updateData(int pos, String value) {
        XLog.e("updateData", "pos=" + pos + "  value=" + value);
        data.set(pos, value);
        XLog.e("updateData", "pos=" + pos + "  value=" + data.get(pos));
        notifyItemChanged(pos);
    }

    //定义接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    //设置监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Every tappable row calls the listener without a null check, so it must be set before the
        // list can be tapped.
        this.listener = listener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHead;
        public TextView tvContent;
        public ImageView ivHead;
        public LinearLayout ll_item;
        /**
         * Padding of tvContent as inflated from the layout, captured once per holder so each bind
         * can undo row 2's override.
         */
        public int contentPaddingLeft, contentPaddingTop, contentPaddingRight, contentPaddingBottom;

        public ViewHolder(View item) {
            super(item);
            tvHead = item.findViewById(R.id.tv_head);
            tvContent = item.findViewById(R.id.tv_content);
            contentPaddingLeft = tvContent.getPaddingLeft();
            contentPaddingTop = tvContent.getPaddingTop();
            contentPaddingRight = tvContent.getPaddingRight();
            contentPaddingBottom = tvContent.getPaddingBottom();
            ivHead = item.findViewById(R.id.iv_head);
            ll_item = item.findViewById(R.id.li_click);
        }
    }
}
