/*
 * Reads a last known position from the system location manager on an IntentService worker thread.
 * Its latitude and longitude go into the shared static fields Constants.LAT and Constants.LNG,
 * where other code reads them later. Nothing is written when fine location permission is missing
 * or no enabled provider has a fix, so the fields keep their previous values.
 */
package com.zenvivex.ynyn.service;

import android.Manifest;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.zenvivex.ynyn.app.Constants;

/**
 * Keeps Constants.LAT/LNG up to date from the device's last known location, when the app may
 * read it.
 */
public class LocationService extends IntentService {

    public LocationService() {
        super("LocationService");
    }

    public static void start(Context context) {
        context.startService(new Intent(context, LocationService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Checked before LocationManager is used, since getLastKnownLocation throws a
        // SecurityException without this permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers. The first one that has a cached fix
        // wins, in the order the manager returns them.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                Constants.LAT = location.getLatitude();
                Constants.LNG = location.getLongitude();
                return;
            }
        }
    }
}
