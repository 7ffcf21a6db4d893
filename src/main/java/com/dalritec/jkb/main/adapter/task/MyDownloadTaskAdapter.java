/*
 * Binds app download task records into rows of the view_manager_item layout. Name, remark and icon
 * come straight from the record, while the action button label is picked by asking AppManagerTools
 * whether the app is present and whether it needs an update. On tap the label text itself is
 * passed to the listener, so the caller tells the actions apart by comparing that text with the
 * same string resources. Long presses go to a separate callback that carries only the position.
 */
package com.dalritec.jkb.main.adapter.task;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.AppManagerTools;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.model.ManagerResult;

public class MyDownloadTaskAdapter extends SimpleRecAdapter<ManagerResult.DataBean.RecordsBean, MyDownloadTaskAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private final FragmentActivity activity;
    /**
     * Created lazily on the first bind, then reused for every later row of this adapter instance.
     */
    AppManagerTools appManagerTools;

    public MyDownloadTaskAdapter(Context cxt, FragmentActivity activity, OnItemClickListener onItemClickListener) {
        super(cxt);
        this.activity = activity;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvHead.setText(data.get(position).getAppName());
        holder.tvContent.setText(data.get(position).getRemark());
        // The icon is scaled FIT_XY, with ic_logo used both as the placeholder and as the error
        // image.
        ILFactory.getLoader().loadNet(
                holder.ivIcon,
                data.get(position).getAppIcon(),
                new ILoader.Options(R.mipmap.ic_logo, R.mipmap.ic_logo)
                        .scaleType(ImageView.ScaleType.FIT_XY)
        );

        if (appManagerTools == null) {
            appManagerTools = new AppManagerTools();
        }
        // Label cascade: if checkAPPList says no, the label is download; if yes and isAppUpdate is
        // true, it is one of two update labels picked by isForce; if yes and no update is needed,
        // it is open. The check also reads the MINE_COIN_URL preference through AppSetting on
        // every bind.
        if (appManagerTools.checkAPPList(activity, data.get(position).getUrlScheme(), data.get(position).getAppId(), AppSetting.Initial(context).getStringPreferences("MINE_COIN_URL"))) {
            if (appManagerTools.isAppUpdate(activity, data.get(position).getPackageName(), data.get(position).getVersionCode())) {
                // Only the exact string "1" selects task_app_update_1; any other value, such as
                // "0", gives task_app_update_2.
                if (data.get(position).getIsForce().equals("1")) {
                    holder.tvSubmit.setText(R.string.task_app_update_1);
                } else {
                    holder.tvSubmit.setText(R.string.task_app_update_2);
                }
            } else {
                holder.tvSubmit.setText(R.string.task_app_open);
            }

        } else {
            holder.tvSubmit.setText(R.string.task_app_download);
        }

        //点击事件
        holder.tvSubmit.setOnClickListener(view ->
                onItemClickListener.onItemClick(position, String.valueOf(holder.tvSubmit.getText())));

        //长按事件
        holder.itemView.setLongClickable(true);
        // The lambda reports the position captured at bind time. Returning true consumes the long
        // press.
        holder.itemView.setOnLongClickListener(view -> {
            onItemClickListener.onItemLongClick(position);
            return true;
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_manager_item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHead;
        public TextView tvContent;
        public ImageView ivIcon;
        public TextView tvSubmit;

        public ViewHolder(View itemView) {
            super(itemView);
            tvHead = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvSubmit = (TextView) itemView.findViewById(R.id.tv_submit);
        }
    }

    /**
     * Replaces the listener given to the constructor and returns the instance that was just
     * stored.
     */
    public OnItemClickListener setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this.onItemClickListener;
    }

    /**
     * onItemClick gets the bound position and the submit button's current label; onItemLongClick
     * gets only the position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position,String str);

        void onItemLongClick(int position);
    }


}
