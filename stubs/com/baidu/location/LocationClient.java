// Stand-in for Baidu's location SDK: locates with Android's own LocationManager.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class LocationClient {

    public static final int LOC_DIAGNOSTIC_TYPE_BETTER_OPEN_GPS = 1,
            LOC_DIAGNOSTIC_TYPE_BETTER_OPEN_WIFI = 2,
            LOC_DIAGNOSTIC_TYPE_NEED_CHECK_LOC_PERMISSION = 3,
            LOC_DIAGNOSTIC_TYPE_NEED_CHECK_NET = 4,
            LOC_DIAGNOSTIC_TYPE_NEED_CLOSE_FLYMODE = 5,
            LOC_DIAGNOSTIC_TYPE_NEED_INSERT_SIMCARD_OR_OPEN_WIFI = 6,
            LOC_DIAGNOSTIC_TYPE_NEED_OPEN_PHONE_LOC_SWITCH = 7,
            LOC_DIAGNOSTIC_TYPE_SERVER_FAIL = 8,
            LOC_DIAGNOSTIC_TYPE_FAIL_UNKNOWN = 9;

    private final LocationManager locationManager;
    private BDAbstractLocationListener listener;

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the Baidu SDK, which starts a background location service and reports to the listener
     * later, this stub calls the listener before returning and uses only the last GPS fix.
     */
    public void start() {
        boolean gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Location fix = gpsOn ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        if (fix == null) {
            listener.onLocDiagnosticMessage(BDLocation.TypeCriteriaException,
                    gpsOn ? LOC_DIAGNOSTIC_TYPE_FAIL_UNKNOWN : LOC_DIAGNOSTIC_TYPE_BETTER_OPEN_GPS, "no GPS fix");
            listener.onReceiveLocation(new BDLocation(BDLocation.TypeCriteriaException, new Location("")));
        } else {
            listener.onReceiveLocation(new BDLocation(BDLocation.TypeGpsLocation, fix));
        }
    }

    public void stop() {
        // start() delivers at once, so no request is left running to end.
    }
}
