package com.seltetro.sdk.geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltetro.sdk.GeofenceEntity;
import com.seltetro.sdk.GeofenceState;
import com.seltetro.sdk.Trigger;
import com.seltetro.sdk.geofence.doc.IGeofenceTrigger;

public class GeofenceTrigger extends Trigger
  implements Parcelable, IGeofenceTrigger
{
  public static final Parcelable.Creator<GeofenceTrigger> CREATOR = new Parcelable.Creator<GeofenceTrigger>()
  {
    public GeofenceTrigger createFromParcel(Parcel paramParcel)
    {
      return new GeofenceTrigger(paramParcel);
    }

    public GeofenceTrigger[] newArray(int paramInt)
    {
      return new GeofenceTrigger[paramInt];
    }
  };
  private final float radius;

  private GeofenceTrigger(Parcel paramParcel)
  {
    super(paramParcel);
    this.radius = paramParcel.readFloat();
  }

  GeofenceTrigger(GeofenceEntity paramGeofenceEntity, GeofenceState paramGeofenceState)
  {
    super(paramGeofenceEntity, paramGeofenceState);
    this.radius = paramGeofenceEntity.getRadius();
  }

  public int describeContents()
  {
    return 0;
  }

  public String toString()
  {
    return "GeofenceTarget{id=" + this.inventoryId + ", name=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", radius=" + this.radius + "}";
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeFloat(this.radius);
  }
}
