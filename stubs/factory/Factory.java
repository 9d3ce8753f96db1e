// Stand-in for the injector's Factory: a Provider that builds a new object on each get().
package factory;

import inject.Provider;

public interface Factory extends Provider {
}
