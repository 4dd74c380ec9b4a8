/*
 * Switches fragments in one container as the RadioGroup's checked button changes, keeping each
 * fragment's list index equal to its radio child index. bindFragment must be called first: it adds
 * the fragment at morenFlag, records it on the back stack and only then registers itself as the
 * listener. On each change, indexes 1 to 3 need a logged-in state and otherwise open a login
 * screen without switching. Other switches stop the current fragment, start or add the target, and
 * show it while hiding the rest; an optional extra listener then hears of the switch.
 */
package com.galvetor.mommystore.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.RadioGroup;

import com.galvetor.mommystore.fragment.Basefragment;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.UIHelper;

import java.util.ArrayList;

public class TabsFragmentsAdapter implements RadioGroup.OnCheckedChangeListener {
	private Activity mContext;
	private RadioGroup radioGroup = null;
	private ArrayList<Basefragment> fragments;
	private FragmentManager manager;
	private int fragmentContentId;
	private int currentTab;
	private OnRgExtraCheckedChangedListener onRgExtraCheckedChangedListener;
	/**
	 * This field is static, so the default tab index is shared by every instance and must be set
	 * before bindFragment.
	 */
	public static int morenFlag = 0;// -默认选中的按钮
	/**
	 * Index of the last tab switched to, read by getCurrentFragment and getCurrentTab; it starts
	 * at 0 and changes only in onCheckedChanged.
	 */
	private int lastPosition = 0;

	public TabsFragmentsAdapter(Activity context, RadioGroup radioGroup,
								FragmentManager manager, int fragmentContentId,
								ArrayList<Basefragment> fragments) {
		mContext = context;
		this.radioGroup = radioGroup;
		this.manager = manager;
		this.fragmentContentId = fragmentContentId;
		this.fragments = fragments;
	}

	// 绑定fragment做些初始化工作
	public void bindFragment() {
		FragmentTransaction fTransaction = manager.beginTransaction();
		fTransaction.add(fragmentContentId, fragments.get(morenFlag));
		fTransaction.addToBackStack(fragments.get(morenFlag).getClass()
				.getName());
		fTransaction.commit();
		radioGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The checked id is mapped to its child index, which is also the index into fragments.
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			if (radioGroup.getChildAt(i).getId() == checkedId) {
				// Indexes 1 and 3 open login through showfragmentloginactivity with 1, and index 2
				// through showrloginactivity; each returns before any fragment changes, so
				// lastPosition stays the same.
				if (i==1&&!SharedPreferencesUtil.getInstance(mContext).getLoginState()){
					UIHelper.showfragmentloginactivity(mContext,1);
					return;
				}
				if (i==2&&!SharedPreferencesUtil.getInstance(mContext).getLoginState()){
					UIHelper.showrloginactivity(mContext);
					return;
				}
				if (i==3&&!SharedPreferencesUtil.getInstance(mContext).getLoginState()){
					UIHelper.showfragmentloginactivity(mContext,1);
					return;
				}
				Fragment fragment = fragments.get(i);
				FragmentTransaction ft = manager.beginTransaction();
				// getCurrentFragment still refers to the previous tab here, because lastPosition
				// is updated only after this call.
				getCurrentFragment().onStop(); // 暂停当前tab
				lastPosition = i;
				// 先判断是否被add过
				if (fragment.isAdded()) {
					// An added fragment is restarted by calling onStart directly, matching the
					// direct onStop on the previous tab.
					fragment.onStart(); // 启动目标tab的onStart()
				} else {
					// A fragment not yet added is put in the container and on the back stack
					// through ft, which is committed after showTab.
					ft.addToBackStack(fragment.getClass().getName());
					ft.add(fragmentContentId, fragment);
					Log.d("sfffdddd", fragmentContentId + "");

				}
				showTab(i); // 显示目标tab
				ft.commit();
				// 如果设定了切换tab额外功能接口
				if (null != onRgExtraCheckedChangedListener) {
					onRgExtraCheckedChangedListener.OnRgExtraCheckedChanged(radioGroup, checkedId, i);
				}

			}
		}

	}

	private void showTab(int idx) {

		// Each fragment gets its own show or hide transaction, committed right away in list order.
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = fragments.get(i);
			FragmentTransaction ft = manager.beginTransaction();

			if (idx == i) {
				ft.show(fragment);
			} else {
				ft.hide(fragment);
			}

			ft.commit();

		}

	}


	public int getCurrentTab() {
		return lastPosition;
	}

	public Fragment getCurrentFragment() {
		return fragments.get(lastPosition);
	}

	public void setOnRgExtraCheckedChangedListener(
			OnRgExtraCheckedChangedListener onRgExtraCheckedChangedListener) {
		this.onRgExtraCheckedChangedListener = onRgExtraCheckedChangedListener;
	}

	/**
	 * 切换tab额外功能接口
	 */
	public static interface OnRgExtraCheckedChangedListener {
		public void OnRgExtraCheckedChanged(RadioGroup radioGroup,
											int checkedId, int index);
	}
}
