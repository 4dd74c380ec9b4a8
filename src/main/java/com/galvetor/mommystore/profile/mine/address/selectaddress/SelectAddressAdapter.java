/*
 * Binds each delivery address to a row showing the name, the phone formatted by TextUtils.enPhone,
 * and the address. A radio button is checked when the row's id equals the id given to
 * setSelectAddress. Taps on the row or the radio button report the item through
 * OptionListener.selectAddress, and the edit icon shows a toast and calls editAddress. With no
 * listener set, taps do nothing beyond that toast.
 */
package com.galvetor.mommystore.profile.mine.address.selectaddress;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.responsebean.AddressListResponse;
import com.galvetor.mommystore.utils.TextUtils;
import com.galvetor.mommystore.utils.ToastUtils;

import java.util.List;

public class SelectAddressAdapter extends BaseRecyclerAdapter<AddressListResponse.ListBean>{
    private OptionListener listener;
    /**
     * Compared with "" + getGoodsDeliveryAddressId(), so it must hold the id's string form.
     */
    private String selectAddress;

    public SelectAddressAdapter(Context context, List<AddressListResponse.ListBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    public void setSelectAddress(String currentAddress) {
        selectAddress = currentAddress;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final AddressListResponse.ListBean item, int position, boolean isScrolling) {
        holder.setText(R.id.tv_nameOrPhone, item.getName() + "        " + TextUtils.enPhone(item.getMobilePhone()));
        holder.setText(R.id.tv_address, item.getAddress());
        RadioButton rbSelect = (RadioButton) holder.getView(R.id.rb_select);
        // Listeners are set again on every bind because rows are recycled; each new listener
        // captures the current item, so a reused row never reports the item it showed before.
        holder.getView(R.id.ll_select_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectAddress(item);
                }
            }
        });
        // setChecked is called in both branches so a recycled row does not keep the checked state
        // of an earlier item.
        if (selectAddress.equals("" + item.getGoodsDeliveryAddressId())) {
            rbSelect.setChecked(true);
        } else {
            rbSelect.setChecked(false);
        }
        rbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectAddress(item);
                }
            }
        });
        holder.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("编辑地址");
                if (listener != null) {
                    listener.editAddress(item);
                }
            }
        });
    }

    public interface OptionListener{
        void editAddress(AddressListResponse.ListBean item);
        void selectAddress(AddressListResponse.ListBean item);
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }
}
