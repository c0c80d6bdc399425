// Stands in for JPush Android (cn.jpush.android, not served by any registry): the result of an alias,
// tag or check-tag operation, handed to the app's JPushMessageReceiver.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private final int sequence;
    private final int errorCode;
    private final String alias;
    private final Set<String> tags;
    private final String checkTag;
    private final boolean tagCheckState;

    public JPushMessage(int sequence, int errorCode, String alias, Set<String> tags, String checkTag, boolean tagCheckState) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
        this.tags = tags;
        this.checkTag = checkTag;
        this.tagCheckState = tagCheckState;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    /** The tag a check-tag operation asked about. */
    public String getCheckTag() {
        return checkTag;
    }

    /** Whether the device is bound to that tag. */
    public boolean getTagCheckStateResult() {
        return tagCheckState;
    }
}
