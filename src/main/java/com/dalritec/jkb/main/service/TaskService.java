package com.dalritec.jkb.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's background service. App looks for it among the running services by its class name.
 */
public class TaskService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
