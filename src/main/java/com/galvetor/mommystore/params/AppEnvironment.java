/*
 * Holds app, device, screen and storage details in static fields. initEnvironment fills them from
 * a Context and must run before any directory getter, since those build on CACHE_PATH.
 * initCachePath picks the external cache directory when external storage is mounted and that
 * directory exists or can be created, otherwise the internal cache; SD_PATH falls back to
 * CACHE_PATH. Each getter appends a fixed subfolder and creates it if missing, except
 * getOldVideosCacheDir. getChannelFromApk reads a channel name from an entry under META-INF in the
 * installed APK file.
 */
package com.galvetor.mommystore.params;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.galvetor.mommystore.utils.AppEnvironmentUtils;
import com.galvetor.mommystore.utils.AppLog;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 描述:app 环境描述
 */
public class AppEnvironment {
    public static final boolean DEBUG = false;

    /**
     * With the "/" separator used on Android this is "/leban/".
     */
    public static final String PATH_ROOT = File.separator + "leban" + File.separator;

    public static String SD_PATH;

    public static String CACHE_PATH;
    /**是否更新**/
    public static  String ISUPDATE;
    /**包名**/
    public static  String PACKAGE_NAME;
    /**版本名*/
    public static  String VERSION_NAME;
    /**版本号*/
    public static int VERSION_CODE;
    /**屏幕宽度*/
    public static int SCREEN_WIDTH;
    /**屏幕高度*/
    public static int SCREEN_HEIGHT;
    /**屏幕密度*/
    public static float SCREEN_DENSITY;
    /**字体缩放密度*/
    public static float SCREEN_SCALE_DENSITY;
    /**屏幕dpi*/
    public static int SCREEN_DENSITY_DPI;
    /**设备名*/
    public static final String DEVICE_NAME = AppEnvironmentUtils.getDeviceName();
    /**系统名*/
    public static  final String OS_NAME = AppEnvironmentUtils.getOsName();
    /**设备号*/
    public static String DEVICEID;
    /**mac的地址*/
    public static String MAC_ADDRESS;

    /**
     * Before this runs CACHE_PATH is null, so string concatenation gives paths such as
     * "null/imgs/".
     */
    public static void initEnvironment(Context ctx) {
        VERSION_NAME = AppEnvironmentUtils.getVersionName(ctx);
        VERSION_CODE = AppEnvironmentUtils.getVersionCode(ctx);
        PACKAGE_NAME = AppEnvironmentUtils.getPackageName(ctx);
        MAC_ADDRESS =  AppEnvironmentUtils.getLocalMacAddress(ctx);
        DEVICEID = AppEnvironmentUtils.getDeviceId(ctx);
        SCREEN_WIDTH = AppEnvironmentUtils.getScreenWidth(ctx);
        SCREEN_HEIGHT = AppEnvironmentUtils.getScreenHeight(ctx);
        SCREEN_DENSITY = AppEnvironmentUtils.getDensity(ctx);
        SCREEN_DENSITY_DPI = AppEnvironmentUtils.getDensityDpi(ctx);
        SCREEN_SCALE_DENSITY = AppEnvironmentUtils.getScaleDensity(ctx);
        // Stores the shorter side as width, e.g. a landscape 1920x1080 reading becomes width 1080,
        // height 1920.
        if(SCREEN_WIDTH > SCREEN_HEIGHT) {
            int t = SCREEN_WIDTH;
            SCREEN_WIDTH = SCREEN_HEIGHT;
            SCREEN_HEIGHT = t;
        }

        initCachePath(ctx);
    }
    /**
     * 从apk中获取渠道信息
     *
     * @param context
     * @param channelPrefix
     *            渠道名前缀
     * @return
     */
    private static String getChannelFromApk(Context context, String channelPrefix) {
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        // The first entry whose name starts with this key is used; no match leaves ret empty.
        String key = "META-INF/" + channelPrefix;
        String ret = "";
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(key)) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The channel is everything after the first underscore, e.g. "META-INF/channel_abc_x"
        // gives "abc_x"; an empty ret splits to one element and yields "".
        String[] split = ret.split("_");
        String channel = "";
        if (split != null && split.length >= 2) {
            channel = ret.substring(split[0].length() + 1);
        }
        return channel;
    }

    private static void initCachePath(Context ctx) {
        // getExternalCacheDir runs twice here, once in the check and once for the path; each call
        // can create the directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)&&getExternalCacheDir(ctx) != null) {
            CACHE_PATH = getExternalCacheDir(ctx).getAbsolutePath();
            // SD_PATH points to guagua/data under the external storage root; this directory is not
            // created here.
            File dir = new File(new File(
                    Environment.getExternalStorageDirectory(), "guagua"), "data");
            if (dir != null) {
                SD_PATH = dir.getAbsolutePath();
            }
            dir = new File(CACHE_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } else {
            // On the internal branch SD_PATH is left as is, so on a first call it ends up equal to
            // CACHE_PATH below.
            CACHE_PATH = ctx.getCacheDir().getAbsolutePath();
        }

        // Only a null SD_PATH is replaced, so a value from an earlier call is kept.
        if (SD_PATH == null) {
            SD_PATH = CACHE_PATH;
        }
    }

    protected static File getExternalCacheDir(Context context) {
        File dataDir;
        File appCacheDir;
        appCacheDir = context.getExternalCacheDir();
        // When the platform returns no external cache directory, the path
        // Android/data/<package>/cache on external storage is built instead.
        if (appCacheDir == null) {
            dataDir = new File(new File(
                    Environment.getExternalStorageDirectory(), "Android"),
                    "data");
            appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
            AppLog.d("AppEnvironment getExternalCacheDir:" + appCacheDir.getAbsolutePath());
            // A true result means mkdirs failed, so null is returned and initCachePath falls back
            // to the internal cache.
            if (makeNoMedia(appCacheDir))
                appCacheDir = null;
        } else if (makeNoMedia(appCacheDir)) {
            appCacheDir = null;
        }

        return appCacheDir;
    }

    /**
     * 目录不存在时创建目录及 .nomedia 文件
     * @return 目录创建失败时返回 true
     */
    protected static boolean makeNoMedia(File cacheDir) {
        // An existing directory is accepted as is; only a newly created one gets the .nomedia
        // file.
        if (!cacheDir.exists()) {
            if (cacheDir.mkdirs()) {
                try {
                    new File(cacheDir, ".nomedia").createNewFile();
                } catch (IOException e) {
                    // A missing .nomedia file is only logged; the directory still counts as
                    // usable.
                    AppLog.d("Can't create \".nomedia\" file in application external cache directory");
                }
                return false;
            } else {
                AppLog.d("Unable to create external cache directory");
                return true;
            }
        }
        return false;
    }

    /**
     * E.g. uid 42 with CACHE_PATH "/c" gives "/c/42", with no trailing slash unlike the other
     * getters.
     */
    public static String getPrivateCacheDir(long uid) {
        String cachePath = CACHE_PATH + "/" + uid;
        createDir(cachePath);
        return cachePath;
    }

    public static String getImgsCacheDir() {
        // The trailing slash lets callers append a file name directly.
        String cachePath = CACHE_PATH + "/imgs/";
        createDir(cachePath);
        return cachePath;
    }



    public static String getVideosCacheDir() {
        String cachePath = CACHE_PATH + "/videos/";
        createDir(cachePath);
        return cachePath;
    }

    public static String getOldVideosCacheDir() {
        // Built from SD_PATH, not CACHE_PATH, and the directory is not created.
        String cachePath = SD_PATH + "/videos/";
        return cachePath;
    }

    public static String getMp3CacheDir() {
        String cachePath = CACHE_PATH + "/mp3/";
        createDir(cachePath);
        return cachePath;
    }

    public static String getWordMp3CacheDir() {
        String cachePath = CACHE_PATH + "/wordMp3/";
        createDir(cachePath);
        return cachePath;
    }

    public static String getGrammarsCacheDir() {
        String cachePath = CACHE_PATH + "/grams/";
        createDir(cachePath);
        return cachePath;
    }

    public static String getPronounceDir() {
        String cachePath = CACHE_PATH + "/pronounces/";
        createDir(cachePath);
        return cachePath;
    }

    public static String getCommonFileDir() {
        String cachePath = CACHE_PATH + "/files/";
        createDir(cachePath);
        return cachePath;
    }

    public static String getSongDir() {
        String cachePath = CACHE_PATH + "/songs/";
        createDir(cachePath);
        return cachePath;
    }

    public static String getStudyRecordVoiceDir(){
        String cachePath = CACHE_PATH + "/studyRecordVoice/";
        createDir(cachePath);
        return cachePath;
    }
    public static String getGrammarsDbFilePath() {
        // Only the db folder is created; the returned path names a file inside it that this method
        // does not create.
        String path = CACHE_PATH + "/db/grammars_db";
        createDir(CACHE_PATH + "/db/");
        return path;
    }

    private static void createDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs also creates missing parents; its result is not checked, so the returned path
            // may still not exist.
            file.mkdirs();
        }
    }

}
