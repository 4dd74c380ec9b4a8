/*
 * Shows a full-screen dialog at the bottom of a parent view, with a title, a message and two
 * buttons that share one click listener. The class extends PopupWindow, but the constructor only
 * stores its arguments. showPopwindow inflates pop_window, builds a separate inner PopupWindow,
 * stores it and shows it, and Close dismisses that inner window. Callers can tell the buttons
 * apart by their ids, tv_confirm and tv_cancle.
 */
package com.galvetor.mommystore.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvetor.mommystore.R;

public class MyPopWindow extends PopupWindow {

    private Context context;
    private View.OnClickListener onClickListener;
    private PopupWindow popWindow;
    private View parentView;

    public MyPopWindow(Context context,View parentView,View.OnClickListener listener){
        this.context = context;
        this.parentView = parentView;
        this.onClickListener = listener;
    }

    /**
     * Each call inflates a fresh layout and replaces popWindow, so Close only dismisses the most
     * recently shown window.
     */
    public void showPopwindow(String titleTxt,String contentTxt,String cancel, String confirm) {
        View view = View.inflate(context, R.layout.pop_window,null);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView confirmBtn = (TextView) view.findViewById(R.id.tv_confirm);
        TextView cancelBtn = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        title.setText(titleTxt);
        cancelBtn.setText(cancel);
        tvContent.setText(contentTxt);
        confirmBtn.setText(confirm);
        //设置一个PopupWindow
        popWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // The window takes focus so it receives key events, and touches outside it do not dismiss
        // it.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        confirmBtn.setOnClickListener(onClickListener);
        cancelBtn.setOnClickListener(onClickListener);
        // 0x30000000 is black at alpha 0x30, a light translucent dim over the full-screen area
        // behind the dialog content.
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        popWindow.showAtLocation(parentView, Gravity.BOTTOM,0,0);
    }

    public void Close(){
        if(null!=popWindow){
            popWindow.dismiss();
        }
    }

}
