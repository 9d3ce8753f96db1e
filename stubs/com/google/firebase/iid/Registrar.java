// Stand-in for the instance-id registrar's component factory. There is no instance-id service in
// this build, so it builds nothing.
package com.google.firebase.iid;

public final class Registrar {
    public static Object _lambda$getComponents$1$Registrar(k7.t_2 container) {
        return null;
    }
}
