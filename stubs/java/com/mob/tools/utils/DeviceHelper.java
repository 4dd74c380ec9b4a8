// Stand-in for MobTools' DeviceHelper (com.mob.tools.utils, shipped with ShareSDK), which no registry serves:
// the running Application, as Android's ActivityThread knows it.
package com.mob.tools.utils;

import android.app.ActivityThread;
import android.app.Application;

public class DeviceHelper {
    public static Application getApplication() {
        return ActivityThread.currentApplication();
    }
}
