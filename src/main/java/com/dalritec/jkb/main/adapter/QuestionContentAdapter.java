/*
 * Shows question records as rows whose answer can be expanded and collapsed with a tap. Every bind
 * resets the row to collapsed with the ic_question_on icon. The open or closed state is never
 * stored, so a row that scrolls away and is rebound comes back collapsed.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.QuestionResults;

public class QuestionContentAdapter extends SimpleRecAdapter<QuestionResults.Records,QuestionContentAdapter.ViewHolder> {


    public QuestionContentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_content_item;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_title.setText(data.get(position).getQuestion());
        holder.tv_content.setText(data.get(position).getAnswer());
        holder.iv_status.setImageDrawable(getDrawable(R.mipmap.ic_question_on));
        // Forcing GONE on each bind keeps a recycled holder from showing the previous record's
        // open answer.
        holder.tv_content.setVisibility(View.GONE);
        // The toggle reads the view's current visibility rather than any saved flag: an open
        // answer shows ic_question_off, a closed one shows ic_question_on.
        holder.cl_content.setOnClickListener(v -> {
            if (holder.tv_content.getVisibility() == View.GONE){
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.iv_status.setImageDrawable(getDrawable(R.mipmap.ic_question_off));
            }else {
                holder.tv_content.setVisibility(View.GONE);
                holder.iv_status.setImageDrawable(getDrawable(R.mipmap.ic_question_on));
            }


        });
    }

    /**
     * Looks up the four child views once per inflated row so binds reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_content;
        ImageView iv_status;
        ConstraintLayout cl_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_content_title);
            tv_content = itemView.findViewById(R.id.tv_content_bottom);
            iv_status = itemView.findViewById(R.id.iv_content_up);
            cl_content = itemView.findViewById(R.id.cons_item);
        }
    }
}
