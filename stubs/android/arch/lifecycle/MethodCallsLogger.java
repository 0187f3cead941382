/*
 * Stand-in for the architecture-components lifecycle library (android.arch.lifecycle):
 * remembers which observer methods were called while one event is dispatched, so that each
 * is called once per event.
 */
package android.arch.lifecycle;

import java.util.HashSet;
import java.util.Set;

public class MethodCallsLogger {

    private final Set<String> called = new HashSet<>();

    /** True the first time this method name is seen with this call type, false after. */
    public boolean approveCall(String name, int type) {
        return called.add(type + ":" + name);
    }
}
