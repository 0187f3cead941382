/* Stand-in for the architecture-components lifecycle library (android.arch.lifecycle): something that has a Lifecycle. */
package android.arch.lifecycle;

public interface LifecycleOwner {

    Lifecycle getLifecycle();
}
