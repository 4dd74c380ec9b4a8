/*
 * Holds four process-wide tab flags and a list of listeners that are told when the first flag
 * changes. Callers normally reach it through getInstance, register listeners with
 * addUserSessionListener, and then call oneClick, which stores the flag and notifies each
 * registered listener with the stored value. The flags are static, so every instance sees the same
 * values, while the listener list belongs to one instance.
 */
package com.galvetor.mommystore.view.popuwinds;

import java.util.ArrayList;

public class HeadImageSetManager {

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile HeadImageSetManager mInstance;
    /**
     * Static, so the value is shared by all instances, including any made through the public
     * constructor.
     */
    private static boolean tabBarOneClick = false;
    private static boolean tabBarTwoClick = false;
    private static boolean tabBarThreeClick = false;
    private static boolean tabBarFourClick = false;
    private ArrayList<OnSessionChangeListener> mSessionListeners =
            new ArrayList<OnSessionChangeListener>();

    public HeadImageSetManager() {

    }
    /**
     * Checks once without locking and again inside the lock, so two threads racing here still
     * create only one instance.
     */
    public static HeadImageSetManager getInstance() {
        if(mInstance == null) {
            synchronized (HeadImageSetManager.class) {
                if(mInstance == null) {
                    mInstance = new HeadImageSetManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Stores the flag before notifying, so a listener that reads isTabBarOneClick during the
     * callback sees the new value. Only tab one has a notifying method; the other setters only
     * store.
     */
    public void oneClick(boolean oneify) {
        setTabBarOneClick(oneify);
        if(mSessionListeners != null) {
            for(OnSessionChangeListener sessionChangeListener : mSessionListeners) {
                sessionChangeListener.onOneImage(tabBarOneClick);
            }
        }
    }

    public boolean isTabBarOneClick() {
        return tabBarOneClick;
    }

    public void setTabBarOneClick(boolean tabBarOneClicks) {
        tabBarOneClick = tabBarOneClicks;
    }

    public boolean isTabBarTwoClick() {
        return tabBarTwoClick;
    }

    public void setTabBarTwoClick(boolean tabBarTwoClicks) {
        tabBarTwoClick = tabBarTwoClicks;
    }

    public boolean isTabBarThreeClick() {
        return tabBarThreeClick;
    }

    public void setTabBarThreeClick(boolean tabBarThreeClicks) {
        tabBarThreeClick = tabBarThreeClicks;
    }

    public boolean isTabBarFourClick() {
        return tabBarFourClick;
    }

    public void setTabBarFourClick(boolean tabBarFourClicks) {
        tabBarFourClick = tabBarFourClicks;
    }

    /**
     * Null and already-registered listeners are ignored, so registering the same listener twice
     * still gives one callback per oneClick.
     */
    public void addUserSessionListener(OnSessionChangeListener listener) {
        if(listener != null) {
            if(!mSessionListeners.contains(listener)) {
                mSessionListeners.add(listener);
            }
        }
    }

    public void removeUserSessionListener(OnSessionChangeListener listener) {
        if(listener != null) {
            if(mSessionListeners.contains(listener)) {
                mSessionListeners.remove(listener);
            }
        }
    }
    public interface OnSessionChangeListener {

        void onOneImage(boolean onefy);
    }

    /**
     * No-op implementation of the listener.
     */
    public static class OnSessionChangeImpl implements OnSessionChangeListener {

        public void onOneImage(boolean onefy) {

        }
    }
}
