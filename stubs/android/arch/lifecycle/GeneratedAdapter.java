/*
 * Stand-in for the architecture-components lifecycle library (android.arch.lifecycle):
 * the adapter generated for an observer class X as X_LifecycleAdapter, which calls its
 * @OnLifecycleEvent methods for an event.
 */
package android.arch.lifecycle;

public interface GeneratedAdapter {

    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
