/*
 * Bottom popup for entering a payment password on an in-popup 12-key grid instead of the system
 * keyboard. Grid taps are translated into key codes for a PayPasswordView. When that view reports
 * the password complete, the password goes to the InputSuccess listener and the popup closes, and
 * closing restores the dimmed activity window. setSuccessListener must be called before showPopup,
 * because completion calls the listener without a null check.
 */
package com.galvetor.mommystore.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvetor.mommystore.R;

public class PwdPopupWindow implements PopupWindow.OnDismissListener{

    private Activity context;
    private PopupWindow popupwindow;
    private InputSuccess successListener;

    public PwdPopupWindow(Activity context){
        this.context=context;
    }

    public void showPopup(View parent){
        initPopup();
        popupwindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        showBackground(0.7f);
    }

    /**
     * initView wires the views before the PopupWindow exists. Their callbacks read the popupwindow
     * field only later, when a key is tapped.
     */
    private void initPopup() {
        View baseView = View.inflate(context, R.layout.popupwindow_pwd, null);
        initView(baseView);
        popupwindow = new PopupWindow(baseView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupwindow.setAnimationStyle(R.style.popup_animation);  //设置动画
        popupwindow.setOnDismissListener(this);
        popupwindow.setOutsideTouchable(true);  //设置点击屏幕PopuWindow消失，
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        popupwindow.setBackgroundDrawable(dw);

    }

    private void initView(View baseView) {
        PayPasswordView payPwdView = (PayPasswordView) baseView.findViewById(R.id.et_payPwd);
        payPwdView.setPasswordListener(new PayPasswordView.PasswordListener() {
            @Override
            public void passwordChange(String changeText) {
                //密码发生变化
            }

            // The password is read and delivered before dismissal. Dismissal then runs onDismiss,
            // which restores the alpha.
            @Override
            public void passwordComplete() {
                // 输入完成，获取密码字符串
                successListener.inputSuccess(payPwdView.getPassword());
                // 输入完成后的操作
                popupwindow.dismiss();
            }

            @Override
            public void keyEnterPress(String password, boolean isMonicKey) {
                //软键盘按下了
            }
        });
        GridView gvKey = (GridView) baseView.findViewById(R.id.gv_pay_key);
        gvKey.setAdapter(new MyKeyAdapter());
        gvKey.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions follow KEY. Position 11 is the x cell and deletes, 9 is the blank
                // z cell and is ignored, and 10 is the 0 key. Digits 1 to 9 sit at positions 0 to
                // 8, so position + 8 gives 8 to 16 and 0 gives 7. These match Android's
                // KeyEvent.KEYCODE_0 (7) and KEYCODE_1 to KEYCODE_9 (8 to 16). For example,
                // tapping 5 at position 4 sends 12.
                if (position == 11) {
                    payPwdView.deleteKey();
                } else if (position == 9) {
                    return;
                } else {
                    if(position==10){
                        payPwdView.addKey(7);
                    }else {
                        payPwdView.addKey(position + 8);
                    }
                }
            }
        });
    }

    private class MyKeyAdapter extends BaseAdapter{
        /**
         * The order is the layout of the grid: three rows of digits, then z, 0 and x. z and x are
         * markers rather than keys; the click handler treats them specially.
         */
        private final String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "z", "0", "x"};

        @Override
        public int getCount() {
            return KEY.length;
        }

        @Override
        public Object getItem(int position) {
            return KEY[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View layout = View.inflate(context, R.layout.item_pay_pwd, null);
            TextView tvKey = (TextView) layout.findViewById(R.id.tv_key);
            // The z cell gets a #e5e5e5 background and no text. The x cell gets the same
            // background and keeps its letter. Digit cells only get their text.
            if ("z".equals(KEY[position])) {
                tvKey.setBackgroundColor(Color.parseColor("#e5e5e5"));
            } else {
                if ("x".equals(KEY[position])) {
                    tvKey.setBackgroundColor(Color.parseColor("#e5e5e5"));
                }
                tvKey.setText(KEY[position]);
            }
            return layout;
        }
    }

    /**
     * Dims the activity window to 0.7 while the popup is shown; onDismiss resets it to 1.
     */
    private void showBackground(float alpha){
        WindowManager.LayoutParams params=context.getWindow().getAttributes();
        params.alpha=alpha;
        context.getWindow().setAttributes(params);
    }

    @Override
    public void onDismiss() {
        showBackground(1f);
    }
    public PwdPopupWindow setSuccessListener(InputSuccess successListener) {
        this.successListener = successListener;
        return this;
    }
    public  interface  InputSuccess{
        void inputSuccess(String pwd);
    }
}
