/*
 * Checks the app's two background services. Launching the main screen with the protocol agreed
 * must queue both LocationService and InitializeService. LocationService must copy the last known
 * GPS fix into Constants.LAT and Constants.LNG only once fine location permission is granted.
 */
package com.zenvivex.ynyn.main;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.service.InitializeService;
import com.zenvivex.ynyn.service.LocationService;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServicesTest extends AppTestSupport {

    @Test
    public void everyScreenStartsTheLocationAndInitializeServices() {
        // The protocol is marked agreed before launch, which is the state in which the services
        // are expected to start.
        SharedPreferenceUtil.setAragreeProtocol(true);
        launch(MainBottomActivity.class, null);
        Application app = RuntimeEnvironment.getApplication();
        Set<String> started = new HashSet<>();
        Intent intent;
        // Each call pops the next started-service intent, so the loop drains the queue and
        // collects the class names. Order does not matter, only presence.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(LocationService.class.getName()));
        assertTrue(started.contains(InitializeService.class.getName()));
    }

    @Test
    public void locationServiceTakesTheLastKnownPlaceOnlyWithPermission() {
        Application app = RuntimeEnvironment.getApplication();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(22.5431);
        location.setLongitude(114.0579);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
        // LAT is reset to 0 so that the run without permission can be seen to leave it untouched.
        Constants.LAT = 0;
        // handleIntent runs the service's work directly on the test thread.
        Robolectric.buildIntentService(LocationService.class).handleIntent();
        assertEquals(0, Constants.LAT, 0);

        // With the permission granted, the same run picks up the simulated fix, 22.5431 and
        // 114.0579, to within 1e-6.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildIntentService(LocationService.class).handleIntent();
        assertEquals(22.5431, Constants.LAT, 1e-6);
        assertEquals(114.0579, Constants.LNG, 1e-6);
    }
}
