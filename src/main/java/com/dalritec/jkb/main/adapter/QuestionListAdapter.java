/*
 * Renders string labels as selectable tabs in one of two styles, chosen by type. The row at
 * selectedPosition gets a bottom drawable and a highlight colour, and every other row is reset to
 * plain. A tap stores the new position, rebinds all rows and then reports the position and label
 * to OnItemClickListener. setSelectedPosition moves the highlight from outside without calling the
 * listener.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.Tools;

public class QuestionListAdapter extends SimpleRecAdapter<String,QuestionListAdapter.ViewHolder> {

    public static final int TYPE_QUESTION = 0;//常见问题
    public static final int TYPE_LEVEL = 1;//购买等级

    /**
     * Starts at 0, so the first label is highlighted before any tap.
     */
    private int selectedPosition = 0;

    private final Context context;
    private final int type;

    private OnItemClickListener onItemClickListener;

    public QuestionListAdapter(Context context,int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        // Any type value other than TYPE_QUESTION uses the second layout.
        if (type == TYPE_QUESTION){
            return R.layout.view_label_title;
        }else {
            return R.layout.view_label_title2;
        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textView.setText(data.get(position));
        // The lambda keeps the position from bind time. The listener is called without a check, so
        // setOnItemClickListener must run before the first tap.
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            // A full refresh is needed because the previously highlighted row, wherever it is,
            // must lose its drawable.
            notifyDataSetChanged();
            XLog.e("onBindViewHolder: "+position);
            onItemClickListener.onItemClick(position,data.get(position));
        });
        if (selectedPosition == position){
            Drawable top ;
            if (type == TYPE_QUESTION){
                top = getDrawable(R.drawable.shape_list_bottom);
                holder.textView.setTextColor(getColor(R.color.black));
            }else {
                top = getDrawable(R.drawable.shape_list_bottom_w);
                holder.textView.setTextColor(getColor(R.color.edit_bg));
            }
            // setCompoundDrawables draws the drawable at its bounds, so they are set to its
            // intrinsic size here; without them it would not show.
            top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
            holder.textView.setCompoundDrawables(null,null,null,top);
            holder.textView.setCompoundDrawablePadding(Tools.dip2px(context,3));
        }else {
            // Clearing the drawable and colour matters for recycled holders that were last bound
            // as the selected row.
            holder.textView.setCompoundDrawables(null,null,null,null);
            holder.textView.setTextColor(getColor(R.color.edit_bg));
        }
    }

    /**
     * Moves the highlight without invoking onItemClickListener.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position,String title);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
}
