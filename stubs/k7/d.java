// Stand-in for Firebase's ComponentFactory (shrunk): k builds a component from the container.
package k7;

public interface d {
    Object k(t_2 container);
}
