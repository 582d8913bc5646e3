/*
 * Runs MainActivity under Robolectric and calls the "AndroidUtil" Cordova plugin directly, feeding
 * GPS fixes through the shadow LocationManager and checking the URL last loaded into the web view.
 * Each test instance gets a freshly set-up activity from the field initializers, and it is
 * destroyed after the test. The URL is read as soon as execute returns, so the test expects the
 * whole chain of plugin, EventBus and location client to have finished by then.
 */
package gysl.cordova.hellocordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final SystemWebView page = controller.get().findViewById(100);
    private PluginResult result;

    /**
     * Returns the plugin's answer on whether it handled the action. Any PluginResult the plugin
     * sends is kept in result, overwriting earlier ones, instead of reaching the page.
     */
    private boolean execute(String action) throws Exception {
        return page.getCordovaWebView().getPluginManager().getPlugin("AndroidUtil").execute(action,
                new JSONArray(), new CallbackContext("1", page.getCordovaWebView()) {
                    @Override
                    public void sendPluginResult(PluginResult pluginResult) {
                        result = pluginResult;
                    }
                });
    }

    private String locate(double longitude, double latitude) throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(longitude);
        fix.setLatitude(latitude);
        // The last known fix is replaced before every call, so the second locate in a test checks
        // that the new coordinates reach the page and not an earlier fix.
        shadowOf(page.getContext().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        assertTrue(execute("geoLocation"));
        return shadowOf(page).getLastLoadedUrl();
    }

    @After
    public void destroy() {
        // Runs onDestroy, which unregisters the activity from the process-wide EventBus, so an
        // earlier test's activity does not go on receiving events.
        controller.destroy();
    }

    @Test
    public void locatePutsEachFixOnThePage() throws Exception {
        assertEquals("javascript:geoCallback(116.4,39.9)", locate(116.4, 39.9));
        assertEquals("finish", result.getStrMessage());
        assertEquals("javascript:geoCallback(121.5,31.2)", locate(121.5, 31.2));
        assertFalse(execute("unknown"));
    }

    @Test
    public void gpsOffLogsTheDiagnosticAndGivesNaN() throws Exception {
        // With GPS disabled, the fix that locate sets is never read, and the page receives NaN for
        // both coordinates.
        shadowOf(page.getContext().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertEquals("javascript:geoCallback(NaN,NaN)", locate(116.4, 39.9));
        assertEquals("LOC_DIAGNOSTIC_TYPE_BETTER_OPEN_GPS", ShadowLog.getLogsForTag("bdDialog").get(0).msg);
    }
}
