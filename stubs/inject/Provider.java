// Stand-in for the injector's Provider: get() hands out a dependency.
package inject;

public interface Provider {
    Object get();
}
