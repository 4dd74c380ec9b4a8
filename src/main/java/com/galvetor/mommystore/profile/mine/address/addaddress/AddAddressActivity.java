/*
 * Adds a new delivery address or edits an existing one, with the mode chosen by a boolean extra
 * read in initData. Edit mode fills the form from a ListBean extra and keeps the region values it
 * carries. The save button is enabled only when all three text fields report input, and a region
 * pick also enables it in edit mode. On save, onViewClicked checks the fields and passes them to
 * AddAddressPresenter. The presenter then calls addAddressSuccess or modifyAddressSuccess, which
 * return RESULT_OK to the caller and close the screen.
 */
package com.galvetor.mommystore.profile.mine.address.addaddress;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.responsebean.AddressListResponse;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.utils.TextUtils;
import com.galvetor.mommystore.widget.AddressDialog;
import com.galvetor.mommystore.widget.ChinaEditText;
import com.ywp.addresspickerlib.AddressPickerView;

/**
 * description：添加、修改地址
 */
public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.View,
        LimitEditText.EnableListener {

    @BindView(R.id.et_receive_name)
    ChinaEditText etReceiveName;
    @BindView(R.id.et_receive_phone)
    ChinaEditText etReceivePhone;
    @BindView(R.id.tv_current_area)
    TextView tvCurrentArea;//当前地区
    @BindView(R.id.et_detail_address)
    ChinaEditText etDetailAddress;//详细地址
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;//保存+更改地址

    private boolean isAddAddress;//是否添加地址
    public static final String IS_ADD_ADDRESS = "isAddAddress";
    public static final String ADDRESS_DATA = "addressData";
    public static final int ADDRESS_REQUEST_CODE = 100;//跳转的请求码

    private String provinceCode;//当前选择的省市区
    private String cityCode;
    private String districtCode;
    private AddressListResponse.ListBean addressData;//从修改跳转为修改的参数

    /**
     * Puts the mode flag and the item into the intent and starts this screen with
     * ADDRESS_REQUEST_CODE, so the caller's onActivityResult receives the RESULT_OK set after a
     * successful save; item may be null when adding because it is read only in edit mode.
     */
    public static void startForResult(Activity activity, boolean isAddAddress, AddressListResponse.ListBean item) {
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra(IS_ADD_ADDRESS, isAddAddress);
        intent.putExtra(ADDRESS_DATA, item);
        activity.startActivityForResult(intent, ADDRESS_REQUEST_CODE);
    }


    @Override
    protected int setContentView() {
        return R.layout.activity_addaddress;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing flag defaults to false, which selects edit mode; edit mode then reads the
        // ListBean extra's fields directly.
        isAddAddress = intent.getBooleanExtra(IS_ADD_ADDRESS, false);
        if (isAddAddress) {
            showTitle(R.string.title_add_address);
        } else {//修改地址
            showTitle(R.string.title_modify_address);
            addressData = (AddressListResponse.ListBean) intent.getSerializableExtra(ADDRESS_DATA);
            etReceiveName.setText(addressData.getName());
            etReceivePhone.setText(addressData.getMobilePhone());
            etDetailAddress.setText(addressData.getAddress());
            provinceCode = addressData.getProvince();
            cityCode = addressData.getCity();
            districtCode = addressData.getCounty();
            // Joins the three stored values with single spaces, the same layout as the region
            // picker's address text.
            tvCurrentArea.setText(provinceCode + " " + cityCode + " " + districtCode);
        }
        etReceiveName.setInterceptListener(new LimitEditText.InterceptListener() {
            @Override
            public boolean check(CharSequence input) {
                // True only for input made entirely of the digits 0-9: "123" matches, while "a1"
                // and the empty string do not.
                return input.toString().matches("[0-9]+");
            }
        });//不能输入数字
        // All three fields report to noInput and yesInput, which turn the save button on and off.
        etReceiveName.setEnableListener(this);
        etReceivePhone.setEnableListener(this);
        etDetailAddress.setEnableListener(this);
    }

    @Override
    protected AddAddressPresenter initPresenter() {
        return new AddAddressPresenter(this);
    }

    @OnClick({R.id.ll_current_area, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_current_area://选择当前地区
                AddressDialog.getInstance().showDialog(this, new AddressPickerView.OnAddressPickerSureListener() {//选中地区
                    @Override
                    public void onSureClick(String address, String provinceCode, String cityCode, String districtCode) {
                        // In edit mode a region pick enables saving straight away, without the
                        // three-field check that yesInput applies.
                        if (!isAddAddress)
                            LimitEditText.btEnable(true, tvAddAddress);
                        // Keeps the first three space-separated parts of the address text rather
                        // than the code arguments, so the values sent match what tvCurrentArea
                        // shows.
                        String[] addresss = address.split(" ");
                        AddAddressActivity.this.provinceCode = addresss[0];
                        AddAddressActivity.this.cityCode = addresss[1];
                        AddAddressActivity.this.districtCode = addresss[2];
                        tvCurrentArea.setText(address);
                        AddressDialog.getInstance().dimiss();
                    }
                });
                break;
            case R.id.tv_add_address://确定添加+修改地址
                String name = etReceiveName.getText().toString();
                String phone = etReceivePhone.getText().toString();
                String detailsAddress = etDetailAddress.getText().toString();
                // Checks run in order: phone format, then all three region values non-empty, then
                // a name of at most 10 characters. For example, an 11-character name with a valid
                // phone and region shows the too-long toast and sends nothing.
                if (!TextUtils.isPhone(phone)) {
                    showToast(R.string.error_phone_no_allow);
                    return;
                }
                if (!android.text.TextUtils.isEmpty(provinceCode) && !android.text.TextUtils.isEmpty(cityCode)
                        && !android.text.TextUtils.isEmpty(districtCode)) {
                    if (name.length() > 10) {
                        showToast("姓名过长");
                        return;
                    }
                    // Adding passes postCode "110" and isDefault "0". Editing passes the address
                    // id as text, then postCode "110", status "1" and isDefault "0", in the
                    // presenter's parameter order.
                    if (isAddAddress)//添加地址
                        mPresenter.addAddress(name, provinceCode, cityCode, districtCode, phone, detailsAddress,
                                "110", "0");
                    else
                        mPresenter.modifyAddress(addressData.getGoodsDeliveryAddressId() + "", name, provinceCode,
                                cityCode, districtCode, phone, detailsAddress, "110", "1", "0");
                } else
                    showToast("请选择地址");
                break;
        }
    }

    @Override
    public void addAddressSuccess() {
        // RESULT_OK is set before finish so the list screen's onActivityResult reloads the
        // addresses.
        setResult(RESULT_OK);
        finish();
        showToast("添加成功");
    }

    @Override
    public void modifyAddressSuccess() {
        setResult(RESULT_OK);
        finish();
        showToast("修改成功");
    }

    @Override
    public void noInput() {
        LimitEditText.btEnable(false, tvAddAddress);
    }

    @Override
    public void yesInput(String msg) {
        // Each field's callback rechecks all three fields; the button is enabled only once every
        // field reports input.
        if (etReceiveName.isInput() && etReceivePhone.isInput()
                && etDetailAddress.isInput()) {
            LimitEditText.btEnable(true, tvAddAddress);
        }
    }
}
