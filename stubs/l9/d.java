// Stand-in for a coroutines item type (shrunk); app.util.AppUtils only makes an empty array of it.
package l9;

public interface d {
}
