/*
 * Lists delivery addresses with consignee, phone, a joined address line and a default checkbox.
 * Each tap on default, delete, edit or the whole row is passed, with that record's addressId, to
 * the single OnAddressAdapterClickListener. The adapter never changes the data itself. The
 * checkbox shows isDefault as it was at bind time, so the listener's handler has to update the
 * records and rebind for a change to hold.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.AddressListResults;

public class AddressAdapter extends SimpleRecAdapter<AddressListResults.RecordsDTO, AddressAdapter.ViewHolder> {


    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_address_name.setText(data.get(position).getConsignee());
        holder.tv_address_phone.setText(data.get(position).getMobile());
        // Joins the five parts with single spaces, e.g. "P C A S D"; a null part shows as the text
        // "null" through string concatenation.
        holder.tv_address_address.setText(data.get(position).getProvince()+" "+data.get(position).getCity()+" "+data.get(position).getArea()+" "+data.get(position).getStreet()+" "+data.get(position).getAddressDetail());
        // Only isDefault == 1 counts as default. The explicit else is needed because a recycled
        // CheckBox keeps its last checked state.
        if (data.get(position).getIsDefault() == 1){
            holder.tv_address_default.setChecked(true);
        }else {
            holder.tv_address_default.setChecked(false);
        }
        // Each lambda captures position and the record's id at bind time. The listener is called
        // without a check, so it must be set before any tap.
        holder.tv_address_default.setOnClickListener(view -> {
            listener.onDefaultAddressClick(data.get(position).getAddressId(),position);
        });
        holder.tv_address_delete.setOnClickListener(view->{
            listener.onDeleteClick(data.get(position).getAddressId());
        });
        holder.tv_address_edit.setOnClickListener(view->{
            listener.onUpdateClick(data.get(position).getAddressId());
        });
        holder.itemView.setOnClickListener(view->{
            listener.onItemClick(data.get(position).getAddressId());
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.view_address_list_item;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_address_name,tv_address_phone,tv_address_address;
        CheckBox tv_address_default;
        TextView tv_address_edit,tv_address_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_address_name = itemView.findViewById(R.id.tv_address_name);
            tv_address_phone = itemView.findViewById(R.id.tv_address_mobile);
            tv_address_address = itemView.findViewById(R.id.tv_address_detail);
            tv_address_default = itemView.findViewById(R.id.tv_setdefaultAdd);
            tv_address_edit = itemView.findViewById(R.id.tv_address_edit);
            tv_address_delete = itemView.findViewById(R.id.tv_address_delete);
        }
    }

    /**
     * One callback per control; the default click also passes the row position, so the caller can
     * update that row.
     */
    public interface OnAddressAdapterClickListener{
        void onDefaultAddressClick(int id,int position);
        void onDeleteClick(int id);
        void onUpdateClick(int id);
        void onItemClick(int id);
    }

    /**
     * Public and written through the setter, so whichever object set it last receives every
     * callback.
     */
    public OnAddressAdapterClickListener listener;

    public void setOnAddressAdapterClickListener(OnAddressAdapterClickListener listener){
        this.listener = listener;
    }
    
}
