/*
 * Stand-in for the architecture-components lifecycle library (android.arch.lifecycle): the
 * lifecycle of the whole app process. It is STARTED while at least one activity is started
 * and RESUMED while one is resumed, so observers learn when the app enters and leaves the
 * foreground. It attaches itself to the running Application the first time get() finds one.
 * Unlike the real one it dispatches ON_PAUSE / ON_STOP at once rather than after a delay.
 */
package android.arch.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProcessLifecycleOwner implements LifecycleOwner {

    private static final String TAG = "ProcessLifecycleOwner";
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final ProcessLifecycle lifecycle = new ProcessLifecycle();
    private final Application.ActivityLifecycleCallbacks callbacks = new ActivityCounter();

    /** Guarded by this. */
    private Application application;
    private int startedCount;
    private int resumedCount;

    private ProcessLifecycleOwner() {
    }

    /** The process-wide owner; attaches it to the Application once one is running. */
    public static LifecycleOwner get() {
        INSTANCE.attachIfNeeded();
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Detaches from the Application and forgets observers and state (host side). */
    public static void reset() {
        INSTANCE.detach();
    }

    private void attachIfNeeded() {
        synchronized (this) {
            if (application != null) {
                return;
            }
        }
        Application app = currentApplication();
        if (app == null) {
            return;
        }
        synchronized (this) {
            if (application != null) {
                return;
            }
            application = app;
            app.registerActivityLifecycleCallbacks(callbacks);
        }
        lifecycle.moveTo(Lifecycle.State.CREATED);
    }

    private void detach() {
        synchronized (this) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(callbacks);
                application = null;
            }
            startedCount = 0;
            resumedCount = 0;
        }
        lifecycle.clear();
    }

    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "Can't reach the running Application", e);
            return null;
        }
    }

    private final class ActivityCounter implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            boolean first;
            synchronized (ProcessLifecycleOwner.this) {
                first = ++startedCount == 1;
            }
            if (first) {
                lifecycle.moveTo(Lifecycle.State.STARTED);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            boolean first;
            synchronized (ProcessLifecycleOwner.this) {
                first = ++resumedCount == 1;
            }
            if (first) {
                lifecycle.moveTo(Lifecycle.State.RESUMED);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            boolean last;
            synchronized (ProcessLifecycleOwner.this) {
                last = resumedCount > 0 && --resumedCount == 0;
            }
            if (last) {
                lifecycle.moveTo(Lifecycle.State.STARTED);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            boolean last;
            synchronized (ProcessLifecycleOwner.this) {
                last = startedCount > 0 && --startedCount == 0;
            }
            if (last) {
                lifecycle.moveTo(Lifecycle.State.CREATED);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    private final class ProcessLifecycle extends Lifecycle {
        /** Observer -> its generated adapter, in the order added. Guarded by this. */
        private final Map<LifecycleObserver, GeneratedAdapter> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            GeneratedAdapter adapter = createAdapter(observer);
            State current;
            synchronized (this) {
                if (observers.containsKey(observer)) {
                    return;
                }
                observers.put(observer, adapter);
                current = state;
            }
            // Bring the new observer up to the owner's state.
            if (current != State.DESTROYED) {
                for (Event event : eventsBetween(State.INITIALIZED, current)) {
                    dispatch(adapter, event);
                }
            }
        }

        @Override
        public synchronized void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public synchronized State getCurrentState() {
            return state;
        }

        void moveTo(State target) {
            List<Event> events;
            List<GeneratedAdapter> adapters;
            synchronized (this) {
                events = eventsBetween(state, target);
                state = target;
                adapters = new ArrayList<>(observers.values());
            }
            for (Event event : events) {
                for (GeneratedAdapter adapter : adapters) {
                    dispatch(adapter, event);
                }
            }
        }

        synchronized void clear() {
            observers.clear();
            state = State.INITIALIZED;
        }

        private void dispatch(GeneratedAdapter adapter, Event event) {
            MethodCallsLogger logger = new MethodCallsLogger();
            adapter.callMethods(ProcessLifecycleOwner.this, event, false, logger);
            adapter.callMethods(ProcessLifecycleOwner.this, event, true, logger);
        }
    }

    /** The events that lead from one state to another, in order. */
    private static List<Lifecycle.Event> eventsBetween(Lifecycle.State from, Lifecycle.State to) {
        List<Lifecycle.Event> events = new ArrayList<>();
        Lifecycle.State state = from;
        while (state.compareTo(to) < 0) {
            switch (state) {
                case DESTROYED:
                case INITIALIZED:
                    events.add(Lifecycle.Event.ON_CREATE);
                    state = Lifecycle.State.CREATED;
                    break;
                case CREATED:
                    events.add(Lifecycle.Event.ON_START);
                    state = Lifecycle.State.STARTED;
                    break;
                default:
                    events.add(Lifecycle.Event.ON_RESUME);
                    state = Lifecycle.State.RESUMED;
                    break;
            }
        }
        while (state.compareTo(to) > 0) {
            switch (state) {
                case RESUMED:
                    events.add(Lifecycle.Event.ON_PAUSE);
                    state = Lifecycle.State.STARTED;
                    break;
                case STARTED:
                    events.add(Lifecycle.Event.ON_STOP);
                    state = Lifecycle.State.CREATED;
                    break;
                default:
                    events.add(Lifecycle.Event.ON_DESTROY);
                    state = Lifecycle.State.DESTROYED;
                    break;
            }
        }
        return events;
    }

    /** Loads and builds the generated adapter p.X_LifecycleAdapter of an observer of class p.X. */
    private static GeneratedAdapter createAdapter(LifecycleObserver observer) {
        Class<?> type = observer.getClass();
        Package pkg = type.getPackage();
        String packageName = pkg != null ? pkg.getName() : "";
        String simpleName = packageName.isEmpty()
                ? type.getName() : type.getName().substring(packageName.length() + 1);
        String adapterName = (packageName.isEmpty() ? "" : packageName + ".")
                + simpleName.replace('$', '_') + "_LifecycleAdapter";
        try {
            Class<?> adapterClass = Class.forName(adapterName, true, type.getClassLoader());
            for (Constructor<?> constructor : adapterClass.getDeclaredConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0].isAssignableFrom(type)) {
                    constructor.setAccessible(true);
                    return (GeneratedAdapter) constructor.newInstance(observer);
                }
            }
            throw new IllegalArgumentException(adapterName + " has no constructor taking " + type.getName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No generated adapter " + adapterName + " for " + type.getName(), e);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Can't create " + adapterName, e);
        }
    }
}
