package data;

/**
 * The body the notification service's calls send. The shrunk code builds it through its
 * default-argument constructors, picked by an int or by a typed null marker.
 */
public class BaseRequest {
    /** The notification setting to store: 1 on, 0 off. */
    public Integer isOn;

    public BaseRequest() {
    }

    public BaseRequest(int defaults) {
    }

    public BaseRequest(Object marker) {
    }
}
