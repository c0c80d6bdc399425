/*
 * Receives JPush broadcasts and, when the user taps a notification, opens the matching screen.
 * onReceive branches on the intent action. A registration broadcast logs the registration id, a
 * received notification is only logged, and an opened notification hands its extras bundle to
 * dispatchNotificationExtras. That method reads the JSON extras, picks a target from the integer
 * type field, and starts NoticeActivity, CircleDetailActivity or ChatActivity only while the app
 * is in the foreground.
 */
package com.lannovia.thousandday_android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.util.JsonUtil;
import app.util.ToastUtil;
import com.lannovia.thousandday_android.app.ActivityStack;
import com.lannovia.thousandday_android.ui.circle.CircleDetailActivity;
import com.lannovia.thousandday_android.ui.mine.news.ChatActivity;
import com.lannovia.thousandday_android.ui.mine.news.NoticeActivity;

public class JPushReceiver extends BroadcastReceiver {

    private static final String TAG = "JPushReceiver";

    /**
     * 处理推送消息逻辑
     */
    private void dispatchNotificationExtras(Context context, Bundle bundle) {
        // The extras arrive as one JSON string under this key; each field read below parses that
        // string again by name.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.i(TAG, extras);
        try {
            // The type picks the screen; a value outside 170002 to 170006 matches no case, so
            // nothing opens.
            int type = JsonUtil.getIntField(extras, "type");
            Log.d(TAG, type + "");
            ActivityStack.getInstance();
            // When the app is not in the foreground, the method ends here without starting any
            // screen.
            if (ActivityStack.isAppOnForeground(context)) {
                switch (type) {
                    case 170002:
                        Intent intent = new Intent(context, NoticeActivity.class);
                        // The receiver's context is not an Activity, so Android needs the new-task
                        // flag to start one from it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    // All three types share this path and open the same detail screen.
                    case 170003:
                    case 170004:
                    case 170005:
                        String clid = JsonUtil.getStringField(extras, "clid");
                        String msid = JsonUtil.getStringField(extras, "msid");
                        String rlid = JsonUtil.getStringField(extras, "rlid");
                        // A remark_type of 0 skips the rlid check below; any non-zero value needs
                        // a non-empty rlid.
                        int remarkType = JsonUtil.getIntField(extras, "remark_type");
                        if (TextUtils.isEmpty(clid)) {//动态已被删除
                            ToastUtil.showToast("\u8be5\u52a8\u6001\u5df2\u88ab\u5220\u9664");
                            return;
                        }
                        if (remarkType != 0 && TextUtils.isEmpty(rlid)) {//当前回复已被删除
                            ToastUtil.showToast("\u8be5\u8bc4\u8bba\u5df2\u88ab\u5220\u9664");
                            return;
                        }
                        Intent newIntent = new Intent(context, CircleDetailActivity.class);
                        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        newIntent.putExtra("clId", clid);
                        newIntent.putExtra("msId", msid);//动态下消息id
                        newIntent.putExtra("msRlId", rlid);//动态回复id
                        // Only remark_type 2 yields true here: a value of 2 gives true, while 0 or
                        // 1 give false.
                        newIntent.putExtra("isReply", remarkType == 2);//是否为回复
                        context.startActivity(newIntent);
                        break;
                    case 170006:
                        // The peer's uid is read as an int from the key user_recrption and passed
                        // on as a string.
                        int otherUid = JsonUtil.getIntField(extras, "user_recrption");
                        Intent msgIntent = new Intent(context, ChatActivity.class);
                        msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        msgIntent.putExtra("otherUid", String.valueOf(otherUid));
                        context.startActivity(msgIntent);
                        break;
                }
            }
        } catch (Exception e) {
            // Any failure, from unparsable JSON to a failed startActivity, is logged here and kept
            // inside this method, so onReceive returns normally.
            Log.e(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.i(TAG, "[PushReceiver] \u63a5\u6536Registration ID : " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.i(TAG, "[PushReceiver] \u7528\u6237\u63a5\u53d7\u5230\u4e86\u901a\u77e5");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.i(TAG, "[PushReceiver] \u7528\u6237\u70b9\u51fb\u6253\u5f00\u4e86\u901a\u77e5");
            // Only the opened-notification action leads to navigation; the other actions only log.
            dispatchNotificationExtras(context, bundle);
        }
    }
}
