package cn.droidlover.xrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replacement of outside code (XRecyclerView, not served by any registry): the item callback an
 * adapter reports clicks to; screens override what they handle.
 */
public abstract class RecyclerItemCallback<T, F extends RecyclerView.ViewHolder> {

    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
