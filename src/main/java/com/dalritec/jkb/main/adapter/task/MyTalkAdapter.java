/*
 * Binds talk list records into chat-style rows. Each row's kind comes from its slotName: null
 * gives a message bubble, "ad_info" gives an ad row, and any other value gives a task row. Because
 * holders are recycled, every bind first resets visibility, backgrounds, texts and the ad frame,
 * then applies the kind-specific setup, then the avatar and nickname shared by all kinds. Taps
 * reach a listener set only through setOnItemClickListener; until it is set, taps do nothing.
 */
package com.dalritec.jkb.main.adapter.task;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.TalkListResult;

import java.util.UUID;

public class MyTalkAdapter extends SimpleRecAdapter<TalkListResult.DataBean.RecordsBean, MyTalkAdapter.ViewHolder> {


    public interface OnItemClickListener {
        void onItemClick(int position, String str);
    }


    private final Activity activity;
    private OnItemClickListener onItemClickListener;


    /**
     * Unlike the other task adapters, no listener is taken here, so onItemClickListener stays null
     * until the setter is called.
     */
    public MyTalkAdapter(Context cxt, Activity activity) {
        super(cxt);
        this.activity = activity;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        // Must run before the kind-specific setup. Otherwise a holder reused from an ad or message
        // row would keep that row's frame, backgrounds or text.
        resetViewHolder(holder);
        if (data.get(position).getSlotName() != null) {
            // The match is exact and case-sensitive; a slot name such as "AD_INFO" falls through
            // to the task layout.
            if (data.get(position).getSlotName().equals("ad_info")) {
                setupInfoAdItem(holder, position);
            } else {
                setupTaskItem(holder, position);
            }
        } else {
            setupMessageItem(holder, position);
        }
        // Avatar and nickname are applied after the branch, so every row kind gets them. The
        // nickname has to be set after resetViewHolder, which blanks it.
        ILFactory.getLoader().loadCircle(data.get(position).getPhotoUrl(), holder.iv_icon, null);
        holder.tv_nickname.setText(data.get(position).getNickname());

        setupItemClickListener(holder, position);

    }



    private void resetViewHolder(ViewHolder holder) {
        holder.iv_icon.setVisibility(View.VISIBLE);
        holder.iv_title.setVisibility(View.VISIBLE);
        holder.tv_content.setVisibility(View.VISIBLE);
        holder.tv_nickname.setVisibility(View.VISIBLE);
        holder.fl_ad_flag.setVisibility(View.GONE);
        // Clearing the frame's children keeps views from a previous ad binding from lingering in a
        // recycled holder.
        if (holder.fl_ad_flag.getChildCount() > 0) {
            holder.fl_ad_flag.removeAllViews();
        }
        holder.iv_title.setBackground(null);
        holder.tv_content.setBackground(null);
        holder.tv_content.setText("");
        holder.tv_nickname.setText("");
    }

    /**
     * Shows the ad frame and hides the text bubble, keeping icon, title image and nickname
     * visible.
     */
    private void setupInfoAdItem(ViewHolder holder,int position) {
        holder.fl_ad_flag.setVisibility(View.VISIBLE);
        holder.iv_icon.setVisibility(View.VISIBLE);
        holder.iv_title.setVisibility(View.VISIBLE);
        holder.tv_content.setVisibility(View.GONE);
        holder.tv_nickname.setVisibility(View.VISIBLE);

        // Builds an info-type AdInfo with a fresh random request id on each bind, together with
        // the record's slot id.
        AdInfo adInfo = new AdInfo();
        adInfo.setRequestId(UUID.randomUUID().toString());
        adInfo.setAdType(SlotType.Info);
        adInfo.setSlotId(data.get(position).getSlotId());
    }

    private void setupTaskItem(ViewHolder holder,int position) {
        holder.fl_ad_flag.setVisibility(View.GONE);
        // A completeStatus of 1 gets the ic_talk_red_off background, and any other value gets
        // ic_talk_red_on. The bubble text stays empty, so the drawable alone marks the task state.
        if (data.get(position).getCompleteStatus() == 1) {
            holder.tv_content.setBackground(getDrawable(R.mipmap.ic_talk_red_off));
        } else {
            holder.tv_content.setBackground(getDrawable(R.mipmap.ic_talk_red_on));
        }
        holder.iv_title.setBackground(null);
        holder.tv_content.setText("");
    }

    private void setupMessageItem(ViewHolder holder,int position) {
        holder.fl_ad_flag.setVisibility(View.GONE);
        holder.iv_title.setBackground(getDrawable(R.mipmap.ic_talk_message_title));
        holder.tv_content.setBackground(getDrawable(R.drawable.shape_minie_coin));
        // When Tools.notEmpty rejects the content, a fixed Chinese placeholder meaning "content is
        // loading, please wait a moment" is shown instead.
        if (Tools.notEmpty(data.get(position).getContent())) {
            holder.tv_content.setText(data.get(position).getContent());
        } else {
            holder.tv_content.setText("内容正在加载,请稍微片刻。");
        }
    }

    /**
     * The handler reads data at the position captured at bind time, so it reflects the list as it
     * is when tapped.
     */
    private void setupItemClickListener(ViewHolder holder,int position){
        holder.itemView.setOnClickListener(view -> {
            // Clicks are forwarded only for rows with a task id whose completeStatus is not 1.
            // Message rows and finished tasks ignore taps. The listener gets the slot name.
            if (onItemClickListener != null && data.get(position).getTaskId() != null && data.get(position).getCompleteStatus() !=1) {
                onItemClickListener.onItemClick(position, data.get(position).getSlotName());
            }
        });

    }



    @Override
    public int getLayoutId() {
        return R.layout.view_talk_item_1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_icon;
        public TextView tv_content;
        public ImageView iv_title;
        public TextView tv_nickname;
        public FrameLayout fl_ad_flag;


        public ViewHolder(View itemView) {
            super(itemView);

            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            iv_title = (ImageView) itemView.findViewById(R.id.iv_title);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            fl_ad_flag = (FrameLayout) itemView.findViewById(R.id.fl_ad_flag);
        }
    }

    /**
     * Can be called at any time. Handlers already set on rows read this field when clicked, so a
     * new listener takes effect at once.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
