// Stand-in for Glide's Resource (shrunk): c = resource class, b = size, d = recycle, get = the value.
package v2;

public interface v {
    Class c();

    int b();

    void d();

    Object get();
}
