/*
 * Keeps Play services geofences in step with the stored geofences and turns transition events into
 * saved state, debug notifications, local broadcasts and recorded hits. One lazily created
 * instance holds the client, pending intent, preferences, repositories and executor set by init.
 * Until init runs, registration and state updates do nothing. registerGeofences loads the stored
 * geofences on the executor and registers them in two requests, split by their last saved
 * presence. handleTransition is called by the broadcast receiver; it maps the transition to an
 * event code and a presence code and queues one state update per triggering geofence.
 */
package com.seltetro.sdk.geofence;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.seltetro.sdk.DataRepositories;
import com.seltetro.sdk.GeofenceState;
import com.seltetro.sdk.NotificationUtils;
import com.seltetro.sdk.PermissionUtils;
import com.seltetro.sdk.PreferencesManager;
import com.seltetro.sdk.StoredGeofence;
import com.seltetro.sdk.SeltetroLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

class GeofenceScanner
{
  /**
   * Assigned only in getInstance, so the state set by init lasts for the life of the process.
   */
  private static GeofenceScanner instance;
  private GeofencingClient geofencingClient;
  /**
   * Built once in init. The same intent is passed to both add requests and to removeGeofences, so
   * removal drops what those requests added.
   */
  private PendingIntent pendingIntent;
  private PreferencesManager preferences;
  DataRepositories repositories;
  private ExecutorService executor;

  private GeofenceScanner()
  {
  }

  // Maps a transition type to the stored code: 21 enter, 23 exit, 22 dwell, 0 otherwise.
  private int toEventCode(int transition)
  {
    switch (transition)
    {
    case Geofence.GEOFENCE_TRANSITION_ENTER:
      return 21;
    case Geofence.GEOFENCE_TRANSITION_EXIT:
      return 23;
    case Geofence.GEOFENCE_TRANSITION_DWELL:
      return 22;
    }
    // A stored event code of 0 has no case in notifyTransition and is labelled Unknown there.
    return 0;
  }

  // Maps a transition type to the presence code: 21 inside, 20 outside, 0 otherwise.
  private int toProximityStatus(int transition)
  {
    switch (transition)
    {
    case Geofence.GEOFENCE_TRANSITION_ENTER:
    case Geofence.GEOFENCE_TRANSITION_DWELL:
      return 21;
    case Geofence.GEOFENCE_TRANSITION_EXIT:
      return 20;
    }
    // registerGeofences treats presence 0 the same as outside (20), so such geofences get the
    // enter initial trigger.
    return 0;
  }

  /**
   * Geofences not known to be inside get INITIAL_TRIGGER_ENTER, so an enter can be reported at
   * once if the device is already within them. Already-entered geofences keep the builder's
   * default initial trigger.
   */
  private GeofencingRequest buildGeofencingRequest(List<Geofence> geofences, boolean alreadyEntered)
  {
    GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
    if (!alreadyEntered)
      builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
    builder.addGeofences(geofences);
    return builder.build();
  }

  /**
   * Synchronized so that the kit and the receiver, calling for the first time at once, still share
   * one instance.
   */
  static synchronized GeofenceScanner getInstance()
  {
    if (instance == null)
      instance = new GeofenceScanner();
    return instance;
  }

  private void notifyTransition(Context context, StoredGeofence storedGeofence)
  {
    String transition = "Unknown";
    // Runs after updateGeofenceState has written the new event code, so the label names the
    // transition that just happened.
    switch (storedGeofence.state.getLastEvent())
    {
    case 21:
      transition = "Enter";
      break;
    case 23:
      transition = "Exit";
      break;
    case 22:
      transition = "Dwell";
    }
    String title = "Geofence Trigger Hi";
    // The id comes from the current time, so notifications posted at different milliseconds get
    // different ids and do not replace one another.
    int notificationId = (int)System.currentTimeMillis();
    SeltetroLog.debug("GeofenceScanner", "Geofence update: " + transition + ": " + storedGeofence.entity.getName());
    String message = String.format(Locale.UK, "%s : %s", transition, storedGeofence.entity.getName());
    NotificationUtils.showDebugNotification(context, notificationId, title, message);
  }

  /**
   * Runs on the executor thread after the state is saved. The trigger is built from the entity and
   * the updated state, then the debug notification, the local broadcast and the saved hit follow
   * in that order.
   */
  private void onGeofenceHit(Context context, StoredGeofence storedGeofence)
  {
    GeofenceTrigger trigger = new GeofenceTrigger(storedGeofence.entity, storedGeofence.state);
    notifyTransition(context, storedGeofence);
    GeofenceBroadcast.broadcastHit(context, trigger);
    this.repositories.getEventRepository().saveGeofenceHit(context, storedGeofence);
  }

  /**
   * Queues the work so that repository reads and writes stay off the receiver's thread. With no
   * executor, the transition is dropped.
   */
  private void updateGeofenceState(final Context context, final int eventCode, final int proximityStatus, final Geofence geofence)
  {
    if (this.executor != null)
      this.executor.submit(new Runnable()
      {
        public void run()
        {
          // The request id is parsed as the stored geofence's numeric id, so ids registered by
          // toGeofence must be decimal text.
          StoredGeofence storedGeofence = GeofenceScanner.this.repositories.getGeofenceRepository().findById(Long.parseLong(geofence.getRequestId()));
          // Geofences missing from the repository, or stored without an entity, are ignored.
          if ((storedGeofence != null) && (storedGeofence.entity != null))
          {
            GeofenceState state = storedGeofence.obtainState();
            boolean transitionChanged = false;
            boolean presenceChanged = false;
            // Example: a stored state with event 21 and presence 21 gets a dwell (22, 21). Only
            // the event fields and timestamp change, and a hit fires. A second enter (21, 21)
            // changes nothing and fires nothing.
            if (state.getLastEvent() != eventCode)
              transitionChanged = true;
            if (state.getProximityStatus() != proximityStatus)
              presenceChanged = true;
            if (transitionChanged)
            {
              state.setLastEvent(eventCode);
              state.setLastEventTimestamp(System.currentTimeMillis());
            }
            if (presenceChanged)
            {
              state.setProximityStatus(proximityStatus);
              state.setProximityTimestamp(System.currentTimeMillis());
            }
            // The state is saved once for either change, before onGeofenceHit runs.
            if (transitionChanged || presenceChanged)
              GeofenceScanner.this.repositories.getGeofenceRepository().updateState(state);
            // Only a new event code counts as a hit. A presence change on its own is saved without
            // a notification or broadcast.
            if (transitionChanged)
              GeofenceScanner.this.onGeofenceHit(context, storedGeofence);
          }
        }
      });
  }

  /**
   * Must run before registerGeofences or handleTransition. The client is built from the
   * application context, which outlives the caller's context.
   */
  void init(Context context, PreferencesManager preferences, DataRepositories repositories, ExecutorService executor)
  {
    this.geofencingClient = LocationServices.getGeofencingClient(context.getApplicationContext());
    this.preferences = preferences;
    this.repositories = repositories;
    this.executor = executor;
    this.pendingIntent = GeofenceTransitionReceiver.createPendingIntent(context);
  }

  void registerGeofences(final Context context)
  {
    // Returns at once; loading and registration happen on the executor.
    if (this.executor != null)
      this.executor.submit(new Runnable()
      {
        @SuppressLint("MissingPermission")
        public void run()
        {
          if (GeofenceScanner.this.geofencingClient != null)
          {
            List<StoredGeofence> storedGeofences = GeofenceScanner.this.repositories.getGeofenceRepository().getAll();
            List<Geofence> enteredGeofences = new ArrayList<>();
            List<Geofence> otherGeofences = new ArrayList<>();
            Iterator<StoredGeofence> iterator = storedGeofences.iterator();
            while (iterator.hasNext())
            {
              StoredGeofence storedGeofence = iterator.next();
              if (storedGeofence.entity != null)
              {
                // The hover time preference is read again on each registration and passed to every
                // geofence built.
                Geofence geofence = storedGeofence.entity.toGeofence(GeofenceScanner.this.preferences.getHoverTime());
                // No state, presence 20 or presence 0 counts as not inside; any other presence,
                // such as 21, counts as entered. Example: states 21, 20 and none give one entered
                // geofence and two others.
                if ((storedGeofence.state == null) || (storedGeofence.state.getProximityStatus() == 20) || (storedGeofence.state.getProximityStatus() == 0))
                  otherGeofences.add(geofence);
                else
                  enteredGeofences.add(geofence);
              }
            }
            // Without fine location permission, nothing is registered and nothing is logged.
            if (PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
            {
              // Empty lists are skipped because GeofencingRequest.Builder.build needs at least one
              // geofence.
              if (!enteredGeofences.isEmpty())
                GeofenceScanner.this.geofencingClient.addGeofences(GeofenceScanner.this.buildGeofencingRequest(enteredGeofences, true), GeofenceScanner.this.pendingIntent).addOnSuccessListener(new OnSuccessListener<Void>()
                {
                  public void onSuccess(Void result)
                  {
                    SeltetroLog.debug("GeofenceScanner", "Entered Geofences registered successfully.");
                  }
                }).addOnFailureListener(new OnFailureListener()
                {
                  public void onFailure(Exception exception)
                  {
                    SeltetroLog.debug("GeofenceScanner", "Unable to register entered geofences.", exception);
                  }
                });
              if (!otherGeofences.isEmpty()){
                // Both requests share the pending intent, so every transition reaches the same
                // receiver.
                GeofenceScanner.this.geofencingClient.addGeofences(GeofenceScanner.this.buildGeofencingRequest(otherGeofences, false), GeofenceScanner.this.pendingIntent).addOnSuccessListener(new OnSuccessListener<Void>()
                {
                  public void onSuccess(Void result)
                  {
                    SeltetroLog.debug("GeofenceScanner", "Not Entered Geofences registered successfully.");
                  }
                }).addOnFailureListener(new OnFailureListener()
                {
                  public void onFailure(Exception exception)
                  {
                    SeltetroLog.debug("GeofenceScanner", "Unable to register non entered geofences.", exception);
                  }
                });
              }
            }
          }
        }
      });
  }

  /**
   * Each triggering geofence gets its own queued task with the same codes. The application context
   * is passed so that the tasks do not hold the receiver's context.
   */
  void handleTransition(Context context, int transition, List<Geofence> geofences)
  {
    int eventCode = toEventCode(transition);
    int proximityStatus = toProximityStatus(transition);
    Iterator<Geofence> iterator = geofences.iterator();
    while (iterator.hasNext()){
      Geofence geofence = iterator.next();
      updateGeofenceState(context.getApplicationContext(), eventCode, proximityStatus, geofence);
    }
  }

  /**
   * Stored states are left as they are, so the next registerGeofences still splits by the last
   * saved presence.
   */
  void unregisterGeofences()
  {
    if (this.geofencingClient != null)
      this.geofencingClient.removeGeofences(this.pendingIntent);
  }
}
