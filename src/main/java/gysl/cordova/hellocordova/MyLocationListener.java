/*
 * Receives results from the Baidu location SDK, logs under "bdSDK" which kind of fix or error each
 * result is, and then posts each result on the default EventBus as a "geoCallback" CordovaEvent
 * with longitude then latitude. Error results are posted too, with NaN coordinates, so a
 * subscriber hears back for every result this listener receives. Diagnostic callbacks are only
 * logged under "bdDialog" and post nothing.
 */
package gysl.cordova.hellocordova;

import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.greenrobot.eventbus.EventBus;

public class MyLocationListener extends BDAbstractLocationListener {
    @Override
    public void onReceiveLocation(BDLocation location){
        // 此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
        if(location.getLocType() == BDLocation.TypeGpsLocation){
            // These GPS details are read into locals here; only the coordinates below are
            // forwarded.
            float speed = location.getSpeed();    // 单位：公里每小时
            int satellite = location.getSatelliteNumber();    //获取卫星数
            double height = location.getAltitude();    //获取海拔高度信息，单位米
            float direction = location.getDirection();    //获取方向信息，单位度
            Log.e("bdSDK","TypeGpsLocation");

        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation){
            int operators = location.getOperators();    //获取运营商信息

            Log.e("bdSDK","TypeNetWorkLocation");
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            Log.e("bdSDK","TypeOffLineLocation");
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            Log.e("bdSDK","TypeServerError");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            Log.e("bdSDK","TypeNetWorkException");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            // Location types not matched above log nothing but still reach the forwarding step
            // below.
            Log.e("bdSDK","TypeCriteriaException");
        }
        
        // The type is read again here so the failure test works for every type, including those
        // the chain above skipped.
        int locType = location.getLocType();

        // An error type holds no position, so its coordinates are sent as NaN.
        boolean failed = locType == BDLocation.TypeServerError || locType == BDLocation.TypeNetWorkException
                || locType == BDLocation.TypeCriteriaException;
        // Offline and network fixes are not in the failed set, so their coordinates pass through;
        // NaN never equals itself, so subscribers must test with Double.isNaN rather than ==.
        double longi = failed ? Double.NaN : location.getLongitude();
        double lati = failed ? Double.NaN : location.getLatitude();
        // Longitude goes into data1 and latitude into data2, as the three-argument constructor
        // expects.
        EventBus.getDefault().post(new CordovaEvent("geoCallback", longi, lati));

    }

    @Override
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
        // Each matching diagnostic type is only written to the log; other diagnostic types are
        // ignored, and none of them reach JavaScript.
        if (diagnosticType == LocationClient.LOC_DIAGNOSTIC_TYPE_BETTER_OPEN_GPS) {

            Log.e("bdDialog","LOC_DIAGNOSTIC_TYPE_BETTER_OPEN_GPS");
        }
        else if (diagnosticType == LocationClient.LOC_DIAGNOSTIC_TYPE_BETTER_OPEN_WIFI) {
            Log.e("bdDialog","LOC_DIAGNOSTIC_TYPE_BETTER_OPEN_WIFI");
        }
        else if (diagnosticType == LocationClient.LOC_DIAGNOSTIC_TYPE_NEED_CHECK_LOC_PERMISSION) {
            Log.e("bdDialog","LOC_DIAGNOSTIC_TYPE_NEED_CHECK_LOC_PERMISSION");
        }
        else if (diagnosticType == LocationClient.LOC_DIAGNOSTIC_TYPE_NEED_CHECK_NET) {
            Log.e("bdDialog","LOC_DIAGNOSTIC_TYPE_NEED_CHECK_NET");
        }
        else if (diagnosticType == LocationClient.LOC_DIAGNOSTIC_TYPE_NEED_CLOSE_FLYMODE) {
            Log.e("bdDialog","LOC_DIAGNOSTIC_TYPE_NEED_CLOSE_FLYMODE");
        }
        else if (diagnosticType == LocationClient.LOC_DIAGNOSTIC_TYPE_NEED_INSERT_SIMCARD_OR_OPEN_WIFI) {
            Log.e("bdDialog","LOC_DIAGNOSTIC_TYPE_NEED_INSERT_SIMCARD_OR_OPEN_WIFI");
        }
        else if (diagnosticType == LocationClient.LOC_DIAGNOSTIC_TYPE_NEED_OPEN_PHONE_LOC_SWITCH) {
            Log.e("bdDialog","LOC_DIAGNOSTIC_TYPE_NEED_OPEN_PHONE_LOC_SWITCH");
        }
        else if (diagnosticType == LocationClient.LOC_DIAGNOSTIC_TYPE_SERVER_FAIL) {
            Log.e("bdDialog","LOC_DIAGNOSTIC_TYPE_SERVER_FAIL");
        }
        else if (diagnosticType == LocationClient.LOC_DIAGNOSTIC_TYPE_FAIL_UNKNOWN) {
            Log.e("bdDialog","LOC_DIAGNOSTIC_TYPE_FAIL_UNKNOWN");
        }

    }
}
