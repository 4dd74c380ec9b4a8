/*
 * Shows each address as a row with name, phone, full address and a default radio button, and
 * reports the row's default, edit and delete taps to an OptionListener. For default and delete,
 * the tapped row's position is stored first. After the server confirms, the activity calls
 * deleteAddress or setNotSelect, and both act on that stored position. The list being changed is
 * the list field inherited from BaseRecyclerAdapter.
 */
package com.galvetor.mommystore.profile.mine.address.meaddress;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseRecyclerAdapter;
import com.galvetor.mommystore.base.BaseRecyclerHolder;
import com.galvetor.mommystore.interfaceutils.RxAsyncTask;
import com.galvetor.mommystore.responsebean.AddressListResponse;
import com.galvetor.mommystore.utils.RxJavaUtils;
import com.galvetor.mommystore.utils.TextUtils;

import java.util.Collections;
import java.util.List;

public class MeAddressAdapter extends BaseRecyclerAdapter<AddressListResponse.ListBean> {

    private OptionListener listener;
    /**
     * Position of the row whose default or delete button was tapped last; deleteAddress and
     * setNotSelect act on it after the server confirms.
     */
    private int currentPosition;

    public MeAddressAdapter(Context context, List<AddressListResponse.ListBean> tList, int layoutResId) {
        super(context, tList, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final AddressListResponse.ListBean item, final int position, boolean
            isScrolling) {
        //默认收货地址、姓名、手机号、地址
        holder.setText(R.id.tv_nameOrPhone, item.getName() + "        " + TextUtils.enPhone(item.getMobilePhone()));
        // The four parts are joined with no separator between them.
        holder.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
        final RadioButton rbSelect = (RadioButton) holder.getView(R.id.rb_setDefaultAddress);
        // Only isDefault 1 checks the button; any other value clears it, which also resets a
        // recycled holder's state.
        if (item.getIsDefault() == 1) {
            rbSelect.setChecked(true);
        } else rbSelect.setChecked(false);
        initListener(rbSelect, holder, item, position);
    }

    /**
     * 删除地址
     */
    public void deleteAddress() {
        // Removes by stored position, not by item, and then redraws the whole list.
        list.remove(currentPosition);
        notifyDataSetChanged();
    }

    /**
     * 将选中地址排到第一位
     */
    public void setNotSelect() {
        RxJavaUtils.executeAsyncTask(new RxAsyncTask<String, String>("") {
            @Override
            public String doInIOThread(String s) {
                // Clears every default flag, marks the stored row as default and swaps it to index
                // 0. For example, with currentPosition 3, that item becomes first and the former
                // first item moves to index 3. The redraw then runs on the UI thread.
                for (int i = 0; i < list.size(); i++)
                    list.get(i).setIsDefault(0);
                AddressListResponse.ListBean listBean = list.get(currentPosition);
                listBean.setIsDefault(1);
                list.set(currentPosition, listBean);
                Collections.swap(list, 0, currentPosition);
                return null;
            }

            @Override
            public void doInUIThread(String result) {
                notifyDataSetChanged();
            }
        });
    }

    private void initListener(RadioButton rbSelect, BaseRecyclerHolder holder, final AddressListResponse.ListBean item,
                              final int
            position) {
        // position is captured when the row is bound. Only the default and delete actions store it
        // in currentPosition, while modify passes just the item.
        rbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    currentPosition = position;
                    listener.setDefaultAddress(item);
                }
            }
        });
        holder.getView(R.id.tv_modifyAddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.modifyAddress(item);
            }
        });
        holder.getView(R.id.tv_deleteAddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    currentPosition = position;
                    listener.deleteAddress(item);
                }
            }
        });
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }

    public interface OptionListener {
        /**
         * 设置为默认地址
         */
        void setDefaultAddress(AddressListResponse.ListBean item);

        /**
         * 修改地址
         */
        void modifyAddress(AddressListResponse.ListBean item);

        /**
         * 删除地址
         */
        void deleteAddress(AddressListResponse.ListBean item);
    }
}
