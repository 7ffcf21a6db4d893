/*
 * Draws a solid divider between the items of a RecyclerView with a linear layout. getItemOffsets
 * reserves dividerSize pixels after each item but the last, and onDraw paints a rectangle of the
 * paint's colour into exactly that reserved strip. The two methods must therefore agree on which
 * positions get a divider and on which side of the item it goes.
 */
package com.dalritec.jkb.main.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and thickness (px) between the items of a list. orientation is the
 * list's: LinearLayoutManager.VERTICAL puts the line below an item, HORIZONTAL to its right.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerSize;
    private final int orientation;

    public CustomDividerItemDecoration(int color, int dividerSize, int orientation) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.dividerSize = dividerSize;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position means the view is not bound to an adapter item. The last item, at
        // itemCount - 1, gets no gap: with 5 items, positions 0 to 3 get one and position 4 does
        // not.
        if (position < 0 || position >= state.getItemCount() - 1) return;
        // Any orientation value other than VERTICAL is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = dividerSize;
        } else {
            outRect.right = dividerSize;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same skip rule as getItemOffsets, so a line is drawn only where space was reserved.
            if (position < 0 || position >= state.getItemCount() - 1) continue;
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts at the child's bottom edge, where the reserved bottom offset
                // begins, and spans the list's width inside its horizontal padding.
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                // In a horizontal list the strip begins at the child's right edge and spans the
                // height inside the vertical padding.
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
