package gysl.cordova.hellocordova;

/**
 * Message sent over EventBus. msg names the event, such as "geo" for a request or "geoCallback"
 * for a result.
 */
public class CordovaEvent {

    private String msg;
    private double data1;
    private double data2;


    /**
     * Both data fields stay 0.0 when not passed.
     */
    public CordovaEvent(String m) {
        this.msg = m;
    }

    public CordovaEvent(String m, double data) {
        this.msg = m;
        this.data1 = data;
    }

    /**
     * For "geoCallback", a is the longitude and b the latitude.
     */
    public CordovaEvent(String m, double a, double b) {
        this.msg = m;
        this.data1 = a;
        this.data2 = b;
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
