/*
 * Asks an Activity for camera, microphone and external-storage write permissions. checkPermission
 * collects the ones not yet granted. It returns true if none are missing; otherwise it requests
 * them, first showing an explanation dialog when the system says a rationale is due for the first
 * missing one. The Activity must forward its permission results to onRequestPermissionsResult,
 * which matches the request code and shows a toast if any permission was denied.
 */
package com.zenvivex.ynyn.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionChecker {
    /**
     * Request code that onRequestPermissionsResult matches; results with other codes are ignored.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    private Activity mActivity;

    public PermissionChecker(Activity activity){
        mActivity = activity;
    }

    /**
     * An empty results array counts as not granted, as happens when the request is interrupted.
     */
    private boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns true only if all three are already granted. Otherwise it returns false even if the
     * user grants them later; the outcome arrives through onRequestPermissionsResult.
     */
    public boolean checkPermission() {
        boolean mPermissionGranted = false;
        List<String> listPermissionsNeeded = new ArrayList<>();
        List<String> permissionsList = new ArrayList<>();
        // Display names and permission strings go into two lists in the same order. For example,
        // missing camera and storage gives "You need to grant access to CAMERA, Write external
        // storage".
        if (!addPermission(permissionsList, Manifest.permission.CAMERA)) {
            listPermissionsNeeded.add("CAMERA");
        }
        if (!addPermission(permissionsList, Manifest.permission.RECORD_AUDIO)) {
            listPermissionsNeeded.add("MICROPHONE");
        }
        if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            listPermissionsNeeded.add("Write external storage");
        }

        if (listPermissionsNeeded.size() > 0) {
            String message = "You need to grant access to " + listPermissionsNeeded.get(0);
            for (int i = 1; i < listPermissionsNeeded.size(); i++) {
                message = message + ", " + listPermissionsNeeded.get(i);
            }
            // Only the first missing permission decides whether the dialog is shown first;
            // choosing Cancel closes it without requesting anything.
            if (mActivity.shouldShowRequestPermissionRationale(permissionsList.get(0))) {
                    showMessageOKCancel(message,
                        (dialog, which) -> {
                            mActivity.requestPermissions(permissionsList.toArray(
                                new String[permissionsList.size()]),
                                REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                        });
            } else {
                mActivity.requestPermissions(permissionsList.toArray(
                    new String[permissionsList.size()]),
                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
        } else {
            mPermissionGranted = true;
        }
        return mPermissionGranted;
    }


    private void showMessageOKCancel(String message, DialogInterface.OnClickListener onClickListene) {
        new AlertDialog.Builder(mActivity)
            .setMessage(message)
            .setPositiveButton("OK", onClickListene)
            .setNegativeButton("Cancel", null)
            .create()
            .show();
    }

    /**
     * Returns true if the permission is already granted; otherwise it appends the permission to
     * the list and returns false.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            return false;
        }
        return true;
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            boolean permissionGranted = verifyPermissions(grantResults);
            if (!permissionGranted) {
                ToastUtils.s(mActivity, "some permissions denied");
            }
        }
    }
}
