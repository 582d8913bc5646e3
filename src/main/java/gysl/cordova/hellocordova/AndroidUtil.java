/*
 * Cordova plugin that answers the JavaScript action "geoLocation" by posting a "geo" CordovaEvent
 * on the default EventBus and replying "finish" to the caller right away; the position itself
 * travels back separately.
 */
package gysl.cordova.hellocordova;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class AndroidUtil  extends CordovaPlugin {

    public void geoLocation() {

        EventBus.getDefault().post(new CordovaEvent("geo"));
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Any other action leaves this false, which Cordova reports to JavaScript as an invalid
        // action.
        boolean result = false;
        if ("geoLocation".equals(action)){
            geoLocation();
            callbackContext.success("finish");
            result = true;
        }
        return result;
    }
}
