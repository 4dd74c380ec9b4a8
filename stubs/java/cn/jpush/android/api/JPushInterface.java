// Stand-in for JPush's JPushInterface (cn.jpush.android.api), a push service that no registry serves and
// that cannot be reached here: no messages ever arrive, turning push off and on does nothing, and
// setAliasAndTags reports success (code 0) at once.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        callback.gotResult(0, alias, tags);
    }
}
