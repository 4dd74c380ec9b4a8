/*
 * Keeps app settings and the logged-in user's data in the private preferences file "maya" through
 * one shared instance. getInstance builds that instance from the application context on its first
 * call, and the constructor fills the static mPreferences and mEditor that every other method
 * uses. put and get pick the typed SharedPreferences call from the runtime type of the value or
 * default. The user and password helpers add AESUtil encoding and GsonUtil JSON conversion on top.
 * The typed helpers call through the static instance, so getInstance must have run before any of
 * them.
 */
package com.galvetor.mommystore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.SharedPreferencesCompat;

import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.responsebean.LoginBeanResponse;

public class SharedPreferencesUtil {

    private static final String fileName = "maya";
    private static SharedPreferences mPreferences;
    private static SharedPreferences.Editor mEditor;
    private static SharedPreferencesUtil mSharedPreferencesUtil;
    public static final String USER_PWD = "userPwd";
    public static final String USER_SESSION = "userSession";
    private static final String USER = "user";
    private static final String PWD = "password";
    public static final String LOGIN_STATUS = "login_status";
    private static final String SHOP_COUNT = "shopCount";
    public static final String MAP_CITY = "map_city";
    public static final String HOME_SEARCH = "home_search";
    public static final String SERVICE_TIME = "serverTime";
    public static final String ALI_NAME = "ALINAME";
    public static final String HOME_MAP_CITY = "home_map_city";

    /**
     * Reassigns the static preference and editor that every instance shares.
     */
    public SharedPreferencesUtil(Context context) {

        mPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    /**
     * The context argument is ignored; MyApplication's application context is used instead.
     */
    public static SharedPreferencesUtil getInstance(Context context) {
        if (mSharedPreferencesUtil == null) {
            mSharedPreferencesUtil = new SharedPreferencesUtil(MyApplication.getInstance().getApplicationContext());
        }
        return mSharedPreferencesUtil;
    }

    /**
     * 状态修改
     *
     * @param key   写什么状态
     * @param value 换什么状态
     */
    public void put(String key, Object value) {

        // Only String, Integer, Boolean, Float and Long are written; any other type, such as a
        // Double, is skipped while the apply below still runs.
        if (value instanceof String) {
            mEditor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            mEditor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mEditor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            mEditor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            mEditor.putLong(key, (Long) value);
        }
        SharedPreferencesCompat.EditorCompat.getInstance().apply(mEditor);

    }

    public Object get(String key, Object defValue) {

        // The default's type picks the getter, and callers must cast the result; a null or
        // unsupported default returns null, and a stored value of another type throws
        // ClassCastException.
        if (defValue instanceof String) {
            return mPreferences.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return mPreferences.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return mPreferences.getLong(key, (Long) defValue);
        }
        return null;
    }

    public void remove(String key) {
        mEditor.remove(key);
        SharedPreferencesCompat.EditorCompat.getInstance().apply(mEditor);

    }

    public void clear() {
        // Removes every key in "maya", the user and login data included.
        mEditor.clear();
        SharedPreferencesCompat.EditorCompat.getInstance().apply(mEditor);
        mEditor.commit();
    }

    public LoginBeanResponse getUser(){
        // The user is kept as the bean's JSON passed through AESUtil.encode; an empty stored value
        // skips decoding, and "" goes straight to GsonUtil.GsonToBean.
        String user = (String) mSharedPreferencesUtil.get(USER, "");
        String saveUser = "";
        if (user.length()!=0){
             saveUser = AESUtil.decode(user);
        }
        return GsonUtil.GsonToBean(saveUser, LoginBeanResponse.class);
    }

    public void saveCert(){
        LoginBeanResponse bean = getUser();
        // Only "0" is changed to "1" and saved back; any other value leaves the stored user as it
        // was.
        if ("0".equals(bean.getIsSetTradePassword())){
            bean.setIsSetTradePassword("1");
            saveUser(bean);
        }
    }
    /**
     * 判断用户是否认证
     * */
    public boolean isCert() {
        String user = (String) mSharedPreferencesUtil.get(USER, "");
        String saveUser = AESUtil.decode(user);

        LoginBeanResponse bean = GsonUtil.GsonToBean(saveUser, LoginBeanResponse.class);
        // Any value other than "0" counts as set; unlike getUser, the stored string is decoded
        // even when empty.
        return !bean.getIsSetTradePassword().equals("0");
    }

    /**
     * 保存用户信息
     * */
    public void saveUser(LoginBeanResponse bean) {
        String userJson = GsonUtil.GsonString(bean);
        String saveUser = AESUtil.encode(userJson);
        mSharedPreferencesUtil.put(USER,saveUser);
    }

    /**
     * 判断用户是否登录
     */

    public boolean getLoginState() {
        // A missing key returns the Boolean default false.
        Boolean status = (Boolean) mSharedPreferencesUtil.get(LOGIN_STATUS, false);
        return status;
    }

    public void saveLoginState(boolean loginStatus) {
        mSharedPreferencesUtil.put(LOGIN_STATUS, loginStatus);
    }

    public void saveLoginPwd(String pwd) {
        // An empty password is stored as plain "" so getLoginPwd can return it without decoding:
        // saveLoginPwd("") then getLoginPwd() gives "".
        if("".equals(pwd)){
            mSharedPreferencesUtil.put(PWD, "");
        }else{
            mSharedPreferencesUtil.put(PWD, AESUtil.encode(pwd));
        }
    }

    public String getLoginPwd() {
        String pwd = (String) mSharedPreferencesUtil.get(PWD, "");
        if("".equals(pwd)){
            return "";
        }else{
            return AESUtil.decode((String) mSharedPreferencesUtil.get(PWD, ""));
        }

    }

    public void saveSession(String session) {
        mSharedPreferencesUtil.put(USER_SESSION, session);
    }

    public void saveShopCount(String shopCount) {
        mSharedPreferencesUtil.put(SHOP_COUNT, shopCount);
    }

    public void saveAliName(String aliName){
        mSharedPreferencesUtil.put(ALI_NAME, aliName);
    }

    public String getAliName(){
        return (String) mSharedPreferencesUtil.get(ALI_NAME, "");
    }
    public String getShopCount() {
        // toString turns the stored value into text; with nothing saved, the default "0" comes
        // back.
        return mSharedPreferencesUtil.get(SHOP_COUNT, "0").toString();
    }

    public String getSession() {
        return (String) mSharedPreferencesUtil.get(USER_SESSION, "");
    }

    public void setHomeSearch(String homeSearch) {
        mSharedPreferencesUtil.put(HOME_SEARCH, homeSearch);
    }

    public String getHomeSearch() {
        return (String) mSharedPreferencesUtil.get(HOME_SEARCH, "");
    }


    public void setcity(String homeSearch) {
        mSharedPreferencesUtil.put(MAP_CITY, homeSearch);
    }

    public String getcity() {
        return (String) mSharedPreferencesUtil.get(MAP_CITY, "");
    }


    public void sethomecity(String homeSearch) {
        mSharedPreferencesUtil.put(HOME_MAP_CITY, homeSearch);
    }

    public String gethomecity() {
        String aa = (String) mSharedPreferencesUtil.get(HOME_MAP_CITY, "");
        // Falls back to a fixed four-field comma-separated default when nothing is saved or the
        // value splits to nothing; for example ",,," splits to length 0 because String.split drops
        // trailing empty strings.
        if (aa == null || aa.length() == 0 || aa.split(",").length == 0) {
            aa = "北京市,116.416636,39.922704,锡拉胡同";
        }
        return aa;
    }

    public static final String SET_PLAY_OPNE = "setplayopen";

    public boolean getsetplayopen() {
        Boolean status = (Boolean) mSharedPreferencesUtil.get(SET_PLAY_OPNE, false);
        return status;
    }

    public void setplayopen(boolean setplayopen) {
        mSharedPreferencesUtil.put(SET_PLAY_OPNE, setplayopen);
    }
}
