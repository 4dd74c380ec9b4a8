/*
 * Shows the signed-in user's profile for editing and saves the changes. initData asks the
 * presenter for the user, and getUserInfoSuccess fills the fields: a filled-in aliName or wxName
 * locks its input, and a bound phone, email or card number locks its row. The save button checks
 * aliName and sends the edited values through the presenter. After a successful save,
 * modifyUserInfoSuccess stores aliName locally, returns it as a RESULT_OK extra and finishes.
 * Results from the bind and certification screens come back through onActivityResult and update
 * the matching row.
 */
package com.galvetor.mommystore.profile.mine.meinformation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.profile.mine.bind.BindActivity;
import com.galvetor.mommystore.profile.mine.certification.CertificationActivity;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.responsebean.UserResponse;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.widget.AddressDialog;
import com.galvetor.mommystore.widget.ChinaEditText;
import com.ywp.addresspickerlib.AddressPickerView;

/*
 *  Describe               个人资料编辑
 */
public class MeInformationActivity extends BaseActivity<MeInformationPresenter> implements MeInformationContract.View {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.et_nickName)
    ChinaEditText etNickName;
    @BindView(R.id.et_aliName)
    EditText etAliName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_wxName)
    EditText etWxName;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.tv_currentAddress)
    TextView tvCurrentAddress;
    @BindView(R.id.tv_bindPhone)
    TextView tvBindPhone;
    @BindView(R.id.ll_bindPhone)
    LinearLayout llBindPhone;
    @BindView(R.id.tv_bindEmail)
    TextView tvBindEmail;
    @BindView(R.id.ll_bindEmail)
    LinearLayout llBindEmail;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.ll_certification)
    LinearLayout llCertification;


    /**
     * Null until getUserInfoSuccess loads it or the address picker replaces it; save sends
     * whatever it holds at that moment.
     */
    private String address;//地址
    /**
     * Holds the loaded value until save overwrites it with the input text; modifyUserInfoSuccess
     * uses it to decide whether to lock the input.
     */
    private String wxName;
    /**
     * Overwritten from the input on save, then stored locally and returned to the caller after a
     * successful save.
     */
    private String aliName;//支付宝账号，通过 Ali_NAME 回传
    public static final String Ali_NAME = "ali_name";
    /**
     * Request code passed by startFor, so the caller's onActivityResult can tell this screen's
     * result apart.
     */
    public static final int Meinformation_REQUEST = 100;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MeInformationActivity.class));
    }

    /**
     * Use this form when the caller needs the saved aliName, which comes back in the Ali_NAME
     * extra with RESULT_OK.
     */
    public static void startFor(Activity activity) {
        activity.startActivityForResult(new Intent(activity, MeInformationActivity.class), Meinformation_REQUEST);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_me_information;
    }

    @Override
    protected void initData() {
        // The user data reaches getUserInfoSuccess through the presenter, which fills the fields
        // in one pass.
        mPresenter.getUserInfo();
        showTitle(R.string.title_me_data);
        LimitEditText.btEnable(true, btSave);
    }

    @Override
    protected MeInformationPresenter initPresenter() {
        return new MeInformationPresenter(this);
    }

    @Override
    public void getUserInfoSuccess(UserResponse userBean) {
        PicassoUtils.circlePhotoLoad(this, userBean.getHeadPictureUrl(), ivHeader);
        String phone = userBean.getMobile();
        bindPhoneMethod(phone);
        String email = userBean.getEmail();
        bindEmailMethod(email);
        String cardNumber = userBean.getCardNumber();
        bindCardNumberMethod(cardNumber);

        etNickName.setText(userBean.getNickName());

        // Once aliName has a value it can no longer be edited here. An empty or null value leaves
        // the input open so the user can enter one.
        aliName = userBean.getAliPayName();
        if (!TextUtils.isEmpty(aliName)) {
            etAliName.setEnabled(false);
        } else {
            etAliName.setEnabled(true);
        }
        etAliName.setText(aliName);
        etEmail.setText(userBean.getEmail());
        wxName = userBean.getWechatName();
        if (!TextUtils.isEmpty(wxName)) {
            etWxName.setEnabled(false);
        } else {
            etWxName.setEnabled(true);
        }
        etWxName.setText(wxName);
        // Kept in the field so that save sends the loaded address even if the picker is never
        // opened.
        address = userBean.getAddress();
        tvCurrentAddress.setText(address);
    }

    //绑定认证
    private void bindCardNumberMethod(String cardNumber) {
        // A non-empty number is shown masked by hideId. The row is disabled so tapping it no
        // longer opens certification, and its compound drawables are cleared. Null or empty leaves
        // the text as it is and keeps the row clickable.
        if (!TextUtils.isEmpty(cardNumber)) {
            tvCertification.setText(com.galvetor.mommystore.utils.TextUtils.hideId(cardNumber));
            llCertification.setEnabled(false);
            tvCertification.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            llCertification.setEnabled(true);
        }
    }

    //绑定邮箱
    private void bindEmailMethod(String email) {

        // Same pattern as the card row, except the email is shown unmasked.
        if (!TextUtils.isEmpty(email)) {
            tvBindEmail.setText(email);
            llBindEmail.setEnabled(false);
            tvBindEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            llBindEmail.setEnabled(true);
        }
    }

    //是否绑定电话
    private void bindPhoneMethod(String phone) {

        // The phone is shown through enPhone, and the row is locked the same way as the email row.
        if (!TextUtils.isEmpty(phone)) {
            tvBindPhone.setText(com.galvetor.mommystore.utils.TextUtils.enPhone(phone));
            llBindPhone.setEnabled(false);
            tvBindPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            llBindPhone.setEnabled(true);
        }
    }

    //更新用户具体信息成功后
    @Override
    public void modifyUserInfoSuccess() {
        // Locks only the inputs that were saved non-empty, which matches the rule
        // getUserInfoSuccess uses on load.
        if (!TextUtils.isEmpty(aliName)) {
            etAliName.setEnabled(false);
        }
        if (!TextUtils.isEmpty(wxName)) {
            etWxName.setEnabled(false);
        }
        //保存支付宝到本地
        SharedPreferencesUtil.getInstance(this).saveAliName(aliName);
        MineFragment.setMeRefresh();

        // The returned extra is the aliName as it was read from the input on save.
        Intent intent = new Intent();
        intent.putExtra(Ali_NAME, aliName);
        setResult(RESULT_OK, intent);

        finish();
    }

    @OnClick({R.id.iv_header, R.id.ll_bindPhone, R.id.ll_bindEmail, R.id.ll_certification, R.id.tv_currentAddress, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //绑定电话
            case R.id.ll_bindPhone:
                // The "phone" and "email" strings are the same type values that onActivityResult
                // checks to pick the row to update.
                BindActivity.startFor(MeInformationActivity.this, "phone");
                break;
            //绑定邮箱
            case R.id.ll_bindEmail:
                BindActivity.startFor(MeInformationActivity.this, "email");
                break;
            //实名认证
            case R.id.ll_certification:
                CertificationActivity.startFor(this);
                break;
            //地址选择器
            case R.id.tv_currentAddress:
                // Only the address text is kept; the province, city and district codes passed to
                // the callback are not used.
                AddressDialog.getInstance().showDialog(MeInformationActivity.this, new AddressPickerView.OnAddressPickerSureListener() {
                    @Override
                    public void onSureClick(String address, String provinceCode, String cityCode, String districtCode) {

                        // The qualified name is needed here because the callback parameter, also
                        // called address, hides the field.
                        MeInformationActivity.this.address = address;
                        tvCurrentAddress.setText(address);
                        AddressDialog.getInstance().dimiss();
                    }
                });
                break;
            //保存
            case R.id.bt_save:
                String email = etEmail.getText().toString();
                // aliName and wxName are overwritten before validation, so they hold the typed
                // text even if the check below rejects it.
                aliName = etAliName.getText().toString();
                wxName = etWxName.getText().toString();
                //验证支付宝格式
                if (!TextUtils.isEmpty(aliName) && !com.galvetor.mommystore.utils.TextUtils.checkEmail(aliName) && !com.galvetor.mommystore.utils.TextUtils.isPhone(aliName)) {
                    // Reached only when aliName is non-empty and fails both checkEmail and
                    // isPhone. For example, "abc" fails both and is rejected, while an empty field
                    // skips the check and is saved blank.
                    showToast("请检测您的支付宝账号是否正确");
                } else {
                    // Spaces are stripped only from aliName and wxName, so "a b" is sent as "ab".
                    // Email and nickname are sent exactly as typed, and address may still be null.
                    mPresenter.modifyUserInfo(aliName.replaceAll(" ", ""), email, wxName.replaceAll(" ", ""), etNickName.getText().toString(), address);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled bind or certification leaves every row
        // unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                //实名认证返回
                case 1001:
                    if (data != null) {
                        // A null or empty idCard keeps the certification row enabled.
                        String idCard = data.getStringExtra("idCard");
                        bindCardNumberMethod(idCard);
                    }
                    break;
                //绑定电话或邮箱返回
                case 1059:
                    if (data != null) {
                        // "from" names the extra that holds the new value. For example,
                        // from="email" reads the "email" extra and updates the email row; any
                        // other type is ignored.
                        String type = data.getStringExtra("from");
                        String value = data.getStringExtra(type);
                        if ("email".equals(type)) {
                            bindEmailMethod(value);
                        } else if ("phone".equals(type)) {
                            bindPhoneMethod(value);
                        }
                    }
                    break;
            }
        }
    }
}
