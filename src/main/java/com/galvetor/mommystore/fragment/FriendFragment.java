/*
 * Shows the friend tab page and sets the title bar from Basefragment to the tab name. getInstance
 * keeps one static instance, so every call after the first returns the same fragment object.
 */
package com.galvetor.mommystore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvetor.mommystore.R;

/**
 * Tab 3 of MainActivity (tab_friend): a titled page of its own, handed out once like the other tabs.
 */
public class FriendFragment extends Basefragment {
    private static FriendFragment fragment;

    public static FriendFragment getInstance() {
        if (fragment == null) {
            fragment = new FriendFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_friend, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on Basefragment having set mTitleBar by the time super.onViewCreated returns.
        mTitleBar.setTitle(getString(R.string.tab_friend));
        mTitleBar.setVisibility(View.VISIBLE);
    }
}
