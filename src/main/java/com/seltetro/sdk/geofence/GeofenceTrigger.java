/*
 * Carries a geofence hit as a parcelable. The base trigger holds the entity and state fields, and
 * this class adds the radius taken from the entity. Writing and reading must keep the same order,
 * base fields first and then the radius float, or unparcelled triggers get shifted values.
 */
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
    public GeofenceTrigger createFromParcel(Parcel source)
    {
      return new GeofenceTrigger(source);
    }

    public GeofenceTrigger[] newArray(int size)
    {
      return new GeofenceTrigger[size];
    }
  };
  private final float radius;

  /**
   * Used only by CREATOR; it reads the base fields before the radius, matching writeToParcel.
   */
  private GeofenceTrigger(Parcel in)
  {
    super(in);
    this.radius = in.readFloat();
  }

  GeofenceTrigger(GeofenceEntity entity, GeofenceState state)
  {
    super(entity, state);
    this.radius = entity.getRadius();
  }

  public int describeContents()
  {
    return 0;
  }

  public String toString()
  {
    return "GeofenceTarget{id=" + this.inventoryId + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", radius=" + this.radius + "}";
  }

  public void writeToParcel(Parcel dest, int flags)
  {
    super.writeToParcel(dest, flags);
    dest.writeFloat(this.radius);
  }
}
