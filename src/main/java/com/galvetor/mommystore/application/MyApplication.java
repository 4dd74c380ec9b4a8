/*
 * Keeps a static handle to the one Application object, filled in onCreate, plus app-wide fields
 * that other classes read. At launch it creates the location service object and starts the push,
 * X5 web kernel and Umeng SDKs.
 */
package com.galvetor.mommystore.application;

import android.app.Activity;
import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.galvetor.mommystore.service.LocationService;
import com.galvetor.mommystore.utils.DeviceUtils;
import com.galvetor.mommystore.utils.NetWorkUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局Application：保存单例、网络状态、版本名和定位服务，并初始化推送、X5内核和友盟
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /** 当前网络是否可用，启动时取一次 */
    public boolean currentNetStatus = true;
    /** 退出主页时置为true */
    public boolean isFirst;
    public String VERSION_NAME;
    public LocationService locationService;
    /**
     * Appended to by addActivity; nothing in this class reads or removes entries.
     */
    private List<Activity> activityList = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other steps; getInstance() returns null until this line has run.
        instance = this;
        // Read once at start; nothing here updates it afterwards.
        currentNetStatus = NetWorkUtils.isNetWorkAvailable(this);
        VERSION_NAME = DeviceUtils.getVersionName(this);
        locationService = new LocationService(getApplicationContext());
        JPushInterface.init(this);
        // Both callbacks are empty, so startup neither waits on nor reacts to the kernel load.
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
            }
        });
        // The app key comes from the manifest meta-data UMENG_APPKEY.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }
}
