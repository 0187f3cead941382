/* Stand-in for the architecture-components lifecycle library (android.arch.lifecycle): marks a class whose @OnLifecycleEvent methods follow a Lifecycle. */
package android.arch.lifecycle;

public interface LifecycleObserver {
}
