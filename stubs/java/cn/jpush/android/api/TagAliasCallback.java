// Stand-in for JPush's TagAliasCallback (cn.jpush.android.api), which no registry serves: told the result
// code (0 for success), the alias and the tags of setAliasAndTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
