// Stand-in for Glide's engine Resource as the GIF encoder reads it: get() = the held value.
package engine;

public interface ResourceHolder {
    Object get();
}
