package com.seltetro.sdk.geofence;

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
  private static GeofenceScanner instance;
  private GeofencingClient geofencingClient;
  private PendingIntent pendingIntent;
  private PreferencesManager preferences;
  DataRepositories repositories;
  private ExecutorService executor;

  private GeofenceScanner()
  {
  }

  // Maps a transition type to the stored code: 21 enter, 23 exit, 22 dwell, 0 otherwise.
  private int toEventCode(int paramInt)
  {
    switch (paramInt)
    {
    case 1:
      return 21;
    case 2:
      return 23;
    case 4:
      return 22;
    }
    return 0;
  }

  // Maps a transition type to the presence code: 21 inside, 20 outside, 0 otherwise.
  private int toLegacyEventCode(int paramInt)
  {
    switch (paramInt)
    {
    case 1:
    case 4:
      return 21;
    case 2:
      return 20;
    }
    return 0;
  }

  private GeofencingRequest buildGeofencingRequest(List<Geofence> paramList, boolean paramBoolean)
  {
    GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
    if (!paramBoolean)
      builder.setInitialTrigger(1);
    builder.addGeofences(paramList);
    return builder.build();
  }

  static synchronized GeofenceScanner getInstance()
  {
    if (instance == null)
      instance = new GeofenceScanner();
    return instance;
  }

  private void notifyTransition(Context paramContext, StoredGeofence paramStoredGeofence)
  {
    String transition = "Unknown";
    switch (paramStoredGeofence.state.getLastEvent())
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
    int notificationId = (int)System.currentTimeMillis();
    SeltetroLog.debug("GeofenceScanner", "Geofence update: " + transition + ": " + paramStoredGeofence.entity.getName());
    Object[] formatArgs = new Object[2];
    formatArgs[0] = transition;
    formatArgs[1] = paramStoredGeofence.entity.getName();
    String message = String.format(Locale.UK, "%s : %s", formatArgs);
    NotificationUtils.showDebugNotification(paramContext, notificationId, title, message);
  }

  private void onGeofenceHit(Context paramContext, StoredGeofence paramStoredGeofence)
  {
    GeofenceTrigger localGeofenceTrigger = new GeofenceTrigger(paramStoredGeofence.entity, paramStoredGeofence.state);
    notifyTransition(paramContext, paramStoredGeofence);
    GeofenceBroadcast.broadcastHit(paramContext, localGeofenceTrigger);
    this.repositories.getEventRepository().saveGeofenceHit(paramContext, paramStoredGeofence);
  }

  private void updateGeofenceState(final Context paramContext, final int eventCode, final int legacyEventCode, final Geofence request)
  {
    if (this.executor != null)
      this.executor.submit(new Runnable()
      {
        public void run()
        {
          StoredGeofence localStoredGeofence = GeofenceScanner.this.repositories.getGeofenceRepository().findById(Long.parseLong(request.getRequestId()));
          if ((localStoredGeofence != null) && (localStoredGeofence.entity != null))
          {
            GeofenceState localGeofenceState = localStoredGeofence.obtainState();
            int transitionChanged = 0;
            int presenceChanged = 0;
            if (localGeofenceState.getLastEvent() != eventCode)
              transitionChanged = 1;
            if (localGeofenceState.getProximityStatus() != legacyEventCode)
              presenceChanged = 1;
            if (transitionChanged != 0)
            {
              localGeofenceState.setLastEvent(eventCode);
              localGeofenceState.setLastEventTimestamp(System.currentTimeMillis());
            }
            if (presenceChanged != 0)
            {
              localGeofenceState.setProximityStatus(legacyEventCode);
              localGeofenceState.setProximityTimestamp(System.currentTimeMillis());
            }
            if ((transitionChanged != 0) || (presenceChanged != 0))
              GeofenceScanner.this.repositories.getGeofenceRepository().updateState(localGeofenceState);
            if (transitionChanged != 0)
              GeofenceScanner.this.onGeofenceHit(paramContext, localStoredGeofence);
          }
        }
      });
  }

  void init(Context paramContext, PreferencesManager paramPreferencesManager, DataRepositories paramDataRepositories, ExecutorService paramExecutorService)
  {
    this.geofencingClient = LocationServices.getGeofencingClient(paramContext.getApplicationContext());
    this.preferences = paramPreferencesManager;
    this.repositories = paramDataRepositories;
    this.executor = paramExecutorService;
    this.pendingIntent = GeofenceTransitionReceiver.createPendingIntent(paramContext);
  }

  void registerGeofences(final Context paramContext)
  {
    if (this.executor != null)
      this.executor.submit(new Runnable()
      {
        @SuppressLint("MissingPermission")
        public void run()
        {
          if (GeofenceScanner.this.geofencingClient != null)
          {
            List storedGeofences = GeofenceScanner.this.repositories.getGeofenceRepository().getAll();
            ArrayList enteredGeofences = new ArrayList();
            ArrayList otherGeofences = new ArrayList();
            Iterator localIterator = storedGeofences.iterator();
            while (localIterator.hasNext())
            {
              StoredGeofence localStoredGeofence = (StoredGeofence)localIterator.next();
              if (localStoredGeofence.entity != null)
              {
                Geofence geofence = localStoredGeofence.entity.toGeofencingRequest(GeofenceScanner.this.preferences.getHoverTime());
                if ((localStoredGeofence.state == null) || (localStoredGeofence.state.getProximityStatus() == 20) || (localStoredGeofence.state.getProximityStatus() == 0))
                  otherGeofences.add(geofence);
                else
                  enteredGeofences.add(geofence);
              }
            }
            if (PermissionUtils.hasPermission(paramContext, "android.permission.ACCESS_FINE_LOCATION"))
            {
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

  void handleTransition(Context paramContext, int paramInt, List<Geofence> paramList)
  {
    int eventCode = toEventCode(paramInt);
    int legacyEventCode = toLegacyEventCode(paramInt);
    Iterator localIterator = paramList.iterator();
    while (localIterator.hasNext()){
      Geofence request = (Geofence)localIterator.next();
      updateGeofenceState(paramContext.getApplicationContext(), eventCode, legacyEventCode, request);
    }
  }

  void unregisterGeofences()
  {
    if (this.geofencingClient != null)
      this.geofencingClient.removeGeofences(this.pendingIntent);
  }
}
