/*
 * Builds a bottom-anchored popup from a shared frame layout plus content supplied by an
 * OptionListener. It dims the host activity while the popup is open and restores full brightness
 * on dismiss. setOptionListener must be called before showPopup, which builds a new PopupWindow on
 * each call and lets the listener wire up the content before showing it.
 */
package com.galvetor.mommystore.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.galvetor.mommystore.R;

public class PopupWindowUtils  implements PopupWindow.OnDismissListener{

	private Activity context;
	private PopupWindow popupwindow;

	public PopupWindowUtils(Activity context){
		this.context=context;
	}

	public void showPopup(View parent){
		initPopup();
		popupwindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		showBackground(0.7f);
	}

	public PopupWindowUtils setOptionListener(OptionListener optionListener){
			this.listener = optionListener;
			return this;
	}


	/**
	 * Dismissing triggers onDismiss, which restores the window alpha. Later calls do nothing
	 * because the field is then null.
	 */
	public void destory(){
		if(popupwindow!=null){
			popupwindow.dismiss();
			popupwindow =null;
		}
	}



	private OptionListener listener;
	private void initPopup() {
		// Fails at once, because both the content layout id and the content setup come from the
		// listener.
		if (listener == null) {
			throw new NullPointerException("Please initialize optionListener ");
		}
		View baseView=View.inflate(context, R.layout.base_popupwindow, null);
		//填充内容
		LinearLayout llContent = (LinearLayout) baseView.findViewById(R.id.popupwindow_content);
		View contentView=View.inflate(context,listener.getLayout(),null);
		llContent.addView(contentView,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);

		popupwindow=new PopupWindow(baseView,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);



		// The listener receives the popup before it is shown, so it can keep a reference and
		// dismiss the popup from its own click handlers.
		listener.option(contentView,popupwindow);

	    popupwindow.setAnimationStyle(R.style.popup_animation);  //设置动画
		popupwindow.setOnDismissListener(this);
	    popupwindow.setOutsideTouchable(true);  //设置点击屏幕PopuWindow消失，
		// The alpha byte is 00, so this background is fully transparent.
		ColorDrawable dw = new ColorDrawable(0x00ffffff);
		popupwindow.setBackgroundDrawable(dw);

	}

	/**
	 * Changes the alpha of the whole activity window: 0.7 while the popup is open, 1 after
	 * dismiss.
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
	public interface OptionListener{
		void option(View contentView, PopupWindow popupwindow);
		int getLayout();
	}
}
