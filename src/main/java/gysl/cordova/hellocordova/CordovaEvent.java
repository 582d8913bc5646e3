/*
 * Message passed over the EventBus between the plugin side and the location listener: a string tag
 * and up to two doubles, which stay 0.0 when a constructor does not set them.
 */
package gysl.cordova.hellocordova;

public class CordovaEvent {

    private String msg;
    private double data1;
    private double data2;


    public CordovaEvent(String msg) {
        this.msg = msg;
    }

    /**
     * Sets only data1, so data2 keeps its default of 0.0.
     */
    public CordovaEvent(String msg, double data) {
        this.msg = msg;
        this.data1 = data;
    }

    /**
     * For "geoCallback", data1 is the longitude and data2 the latitude.
     */
    public CordovaEvent(String msg, double data1, double data2) {
        this.msg = msg;
        this.data1 = data1;
        this.data2 = data2;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getData1() {
        return data1;
    }

    public void setData1(double data) {
        this.data1 = data;
    }

    public double getData2() {
        return data2;
    }

    public void setData2(double data) {
        this.data2 = data;
    }
}
