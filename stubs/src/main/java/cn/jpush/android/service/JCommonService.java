// Stands in for JPush Android (cn.jpush.android, not served by any registry): the push service the app
// subclasses. No push connection exists here, so it only exists to be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
