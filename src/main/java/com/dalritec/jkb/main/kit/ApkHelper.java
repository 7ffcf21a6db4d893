package com.dalritec.jkb.main.kit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.droidlover.xdroidmvp.log.XLog;

import java.io.File;

/**
 * Hands a downloaded APK file to the system installer through an ACTION_VIEW intent. The file is
 * shared as a FileProvider content URI, and the read-permission flag lets the installer open it.
 */
public class ApkHelper {
    public static void InstallApk(File apkPath, Activity activity){

        XLog.e("安装包APK路径： "+apkPath.getPath());
        Intent intent=new Intent(Intent.ACTION_VIEW);

        // The authority has to match a provider declared in the manifest, and the file has to lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(activity, "com.dalritec.phdj.fileProvider", apkPath);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri,"application/vnd.android.package-archive");
        activity.startActivity(intent);



    }


}
