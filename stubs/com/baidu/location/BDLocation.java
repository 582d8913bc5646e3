// Stand-in for Baidu's location SDK: an android.location.Location with a result type.
package com.baidu.location;

import android.location.Location;

public class BDLocation extends Location {

    public static final int TypeGpsLocation = 1,
            TypeNetWorkLocation = 2,
            TypeOffLineLocation = 3,
            TypeServerError = 4,
            TypeNetWorkException = 5,
            TypeCriteriaException = 6;

    private final int locType;

    BDLocation(int locType, Location location) {
        super(location);
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    @Override
    public float getSpeed() {
        return super.getSpeed() * 3.6f; // m/s to km/h
    }

    public int getSatelliteNumber() {
        return getExtras() == null ? 0 : getExtras().getInt("satellites");
    }

    public float getDirection() {
        return getBearing();
    }

    /**
     * Always 0 in this stub, whereas the Baidu SDK reports the device's mobile operator type here.
     */
    public int getOperators() {
        return 0;
    }
}
