/*
 * Hosts the Cordova page and links it to a location client through the default EventBus: a "geo"
 * event starts the client, and a "geoCallback" event stops it and passes the event's two values to
 * the page's JavaScript geoCallback.
 */
package gysl.cordova.hellocordova;

import android.os.Bundle;

import com.baidu.location.LocationClient;

import org.apache.cordova.CordovaActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends CordovaActivity {

    private LocationClient locationClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(new MyLocationListener());
        // Registered before the page loads, because EventBus drops events that are posted while no
        // subscriber is registered.
        EventBus.getDefault().register(this);
        loadUrl(launchUrl);
    }

    @Override
    public void onDestroy() {
        // Without this, the shared EventBus keeps the destroyed activity reachable and still
        // delivers events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCordovaEvent(CordovaEvent event) {
        if ("geo".equals(event.getMsg())) {
            locationClient.start();
        } else if ("geoCallback".equals(event.getMsg())) {
            locationClient.stop();
            // The values go in unquoted, so data 116.4 and 39.9 run geoCallback(116.4,39.9), and
            // NaN reaches the page as JavaScript NaN.
            appView.loadUrl("javascript:geoCallback(" + event.getData1() + "," + event.getData2() + ")");
        }
    }
}
