/*
 * Checks whether a group of runtime permissions is granted: camera with storage, location, or
 * storage alone. Each method returns true when every permission it checks is granted. Otherwise it
 * asks for the whole group with the caller's request code and returns false. The answer comes back
 * later in the activity's permission result callback, so a false result means the caller should
 * stop and retry after the user responds.
 */
package com.dalritec.jkb.main.kit;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * READ_EXTERNAL_STORAGE is requested with this group, but isCameraPermission checks only
     * WRITE_EXTERNAL_STORAGE and CAMERA.
     */
    private static final String[] PERMISSIONS_CAMERA_AND_STORAGE= {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
    };


    /**
     * Returns true only when write storage and camera are both granted. If either is missing, all
     * three permissions in the group are requested.
     */
    public static boolean isCameraPermission(final Activity activity, int requestCode) {
        boolean hasStoragePermission = ActivityCompat
                .checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED;
        boolean hasCameraPermission = ContextCompat
                .checkSelfPermission(activity, Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED;
        if (hasStoragePermission && hasCameraPermission) {
            return  true;
        }
        ActivityCompat.requestPermissions(activity,
                PERMISSIONS_CAMERA_AND_STORAGE,
                requestCode);
        return false;
    }

    /**
     * All three location permissions must be granted. Missing any one of them triggers a request
     * for the whole location group.
     */
    public static boolean isLocationPermission(final Activity activity, int requestCode) {
        boolean hasCoarsePermission = ActivityCompat
                .checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED;
        boolean hasFinePermission = ContextCompat
                .checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED;
        boolean hasLocationPermission = ContextCompat
                .checkSelfPermission(activity, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)== PackageManager.PERMISSION_GRANTED;
        if (hasCoarsePermission && hasFinePermission && hasLocationPermission) {
            return  true;
        }
        ActivityCompat.requestPermissions(activity,
                PERMISSIONS_LOCATION,
                requestCode);
        return false;
    }

    /**
     * Checks read and write storage together and requests both if either one is missing.
     */
    public static boolean isStoragePermission(final Activity activity, int requestCode) {
        boolean readStoragePermission = ActivityCompat
                .checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED;
        boolean writeStoragePermission = ContextCompat
                .checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED;

        if (readStoragePermission && writeStoragePermission ) {
            return  true;
        }
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);
        return false;
    }
}
