/*
 * Runs the JPush SDK's common service under this app's class name, adding no behaviour of its own.
 */
package com.lannovia.thousandday_android.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
