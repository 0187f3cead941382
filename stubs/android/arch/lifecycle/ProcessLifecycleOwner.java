/*
 * Stand-in for the architecture-components lifecycle library (android.arch.lifecycle): the
 * lifecycle of the whole app process. It counts the started activities and dispatches ON_START
 * when the first one starts and ON_STOP when the last one stops (at once, where the real one
 * waits a moment), through each observer's generated X_LifecycleAdapter. It attaches itself to
 * the running Application the first time get() is called (the real one is attached by a
 * ContentProvider, which Robolectric doesn't start before Application.onCreate).
 */
package android.arch.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final List<GeneratedAdapter> observers = new CopyOnWriteArrayList<>();
    private Application application;
    private int startedActivities;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            GeneratedAdapter adapter = adapterOf(observer);
            observers.add(adapter);
            if (startedActivities > 0) {
                dispatch(adapter, Event.ON_START);
            }
        }
    };

    private final Application.ActivityLifecycleCallbacks activityCounter = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            if (++startedActivities == 1) {
                dispatchAll(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedActivities == 0) {
                dispatchAll(Lifecycle.Event.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        INSTANCE.attach();
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Host side: detaches from the Application and forgets the observers */
    public static synchronized void reset() {
        if (INSTANCE.application != null) {
            INSTANCE.application.unregisterActivityLifecycleCallbacks(INSTANCE.activityCounter);
            INSTANCE.application = null;
        }
        INSTANCE.observers.clear();
        INSTANCE.startedActivities = 0;
    }

    private void attach() {
        synchronized (ProcessLifecycleOwner.class) {
            if (application == null) {
                try {
                    application = (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                application.registerActivityLifecycleCallbacks(activityCounter);
            }
        }
    }

    private void dispatchAll(Lifecycle.Event event) {
        for (GeneratedAdapter adapter : observers) {
            dispatch(adapter, event);
        }
    }

    private void dispatch(GeneratedAdapter adapter, Lifecycle.Event event) {
        adapter.callMethods(this, event, false, new MethodCallsLogger());
    }

    /** Builds the generated adapter p.X_LifecycleAdapter of an observer of class p.X */
    private static GeneratedAdapter adapterOf(LifecycleObserver observer) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(observer.getClass().getName() + "_LifecycleAdapter",
                    true, observer.getClass().getClassLoader()).getDeclaredConstructor(observer.getClass());
            constructor.setAccessible(true);
            return (GeneratedAdapter) constructor.newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated lifecycle adapter for " + observer.getClass(), e);
        }
    }
}
