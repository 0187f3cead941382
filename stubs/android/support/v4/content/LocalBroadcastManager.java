/*
 * Stand-in for the support-v4 library (android.support.v4.content.LocalBroadcastManager):
 * broadcasts Intents to receivers registered within this process. Matching follows
 * IntentFilter.match; delivery happens later on the main looper.
 */
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalBroadcastManager {

    private static final String TAG = "LocalBroadcastManager";
    private static final Object INSTANCE_LOCK = new Object();
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler;
    private final Object lock = new Object();
    /** Guarded by lock. */
    private final Map<BroadcastReceiver, List<Registration>> byReceiver = new HashMap<>();
    /** Guarded by lock; each list in registration order. */
    private final Map<String, List<Registration>> byAction = new HashMap<>();

    private LocalBroadcastManager(Context appContext) {
        this.appContext = appContext;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (INSTANCE_LOCK) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                instance = new LocalBroadcastManager(app != null ? app : context);
            }
            return instance;
        }
    }

    /** Drops the process-wide instance, its receivers and its undelivered broadcasts (host side). */
    public static void reset() {
        synchronized (INSTANCE_LOCK) {
            if (instance != null) {
                instance.clear();
                instance = null;
            }
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Registration registration = new Registration(receiver, filter);
        synchronized (lock) {
            List<Registration> registrations = byReceiver.get(receiver);
            if (registrations == null) {
                registrations = new ArrayList<>(1);
                byReceiver.put(receiver, registrations);
            }
            registrations.add(registration);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                List<Registration> forAction = byAction.get(action);
                if (forAction == null) {
                    forAction = new ArrayList<>(1);
                    byAction.put(action, forAction);
                }
                forAction.add(registration);
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (lock) {
            List<Registration> registrations = byReceiver.remove(receiver);
            if (registrations == null) {
                return;
            }
            for (Registration registration : registrations) {
                registration.dead = true;
                for (int i = 0; i < registration.filter.countActions(); i++) {
                    String action = registration.filter.getAction(i);
                    List<Registration> forAction = byAction.get(action);
                    if (forAction != null) {
                        forAction.remove(registration);
                        if (forAction.isEmpty()) {
                            byAction.remove(action);
                        }
                    }
                }
            }
        }
    }

    /**
     * Queues the intent for every receiver whose filter matches it; they get it on the
     * main looper. Returns whether any receiver matched.
     */
    public boolean sendBroadcast(Intent intent) {
        String action = intent.getAction();
        String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
        String scheme = intent.getScheme();
        Uri data = intent.getData();
        Set<String> categories = intent.getCategories();
        final List<Registration> targets = new ArrayList<>();
        synchronized (lock) {
            List<Registration> candidates = byAction.get(action);
            if (candidates == null) {
                return false;
            }
            for (Registration registration : candidates) {
                if (registration.filter.match(action, type, scheme, data, categories, TAG) >= 0) {
                    targets.add(registration);
                }
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        final Intent delivered = intent;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Registration registration : targets) {
                    // A receiver unregistered before delivery doesn't get the broadcast.
                    if (!registration.dead) {
                        registration.receiver.onReceive(appContext, delivered);
                    }
                }
            }
        });
        return true;
    }

    private void clear() {
        synchronized (lock) {
            for (List<Registration> registrations : byReceiver.values()) {
                for (Registration registration : registrations) {
                    registration.dead = true;
                }
            }
            byReceiver.clear();
            byAction.clear();
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;
        volatile boolean dead;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }
}
