package com.dalritec.jkb.main.kit;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.droidlover.xdroidmvp.log.XLog;
import com.tencent.smtt.sdk.QbSdk;

/**
 * Started by App from the main process to load the web engine ahead of the first page.
 */
public class X5ProcessInitService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        QbSdk.preInit(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                XLog.e("X5 core init finished");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                XLog.e("X5 view init finished, x5 core: " + isX5);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
