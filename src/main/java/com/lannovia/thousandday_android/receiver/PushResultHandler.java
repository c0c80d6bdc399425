/*
 * Receives the results of JPush alias, tag-check and tag operations and writes each to the debug
 * log with its sequence number and error code. A single instance is shared through getInstance,
 * and the private constructor keeps it the only one.
 */
package com.lannovia.thousandday_android.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Shared handler for the JPush alias and tag operation results that MyJPushMessageReceiver
 * forwards. The app sets no alias or tags itself, so each result is only logged.
 */
public class PushResultHandler {

    private static final String TAG = "PushResultHandler";

    /**
     * Created when the class loads, so getInstance needs no locking and always returns the same
     * object.
     */
    private static final PushResultHandler INSTANCE = new PushResultHandler();

    private PushResultHandler() {
    }

    public static PushResultHandler getInstance() {
        return INSTANCE;
    }

    /**
     * In JPush results an errorCode of 0 means success; any other code is only logged, with no
     * retry.
     */
    public void onAliasResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "alias sequence=" + jPushMessage.getSequence() + " errorCode="
                + jPushMessage.getErrorCode() + " alias=" + jPushMessage.getAlias());
    }

    public void onCheckTagResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "check tag sequence=" + jPushMessage.getSequence() + " errorCode="
                + jPushMessage.getErrorCode() + " tag=" + jPushMessage.getCheckTag()
                + " bound=" + jPushMessage.getTagCheckStateResult());
    }

    public void onTagResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "tags sequence=" + jPushMessage.getSequence() + " errorCode="
                + jPushMessage.getErrorCode() + " tags=" + jPushMessage.getTags());
    }
}
