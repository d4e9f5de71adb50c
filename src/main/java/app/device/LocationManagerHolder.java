/*
 * Wraps a LocationManager as a LocationSource and answers isLocationEnabled by asking the manager
 * on every call, with nothing cached.
 */
package app.device;

import android.location.LocationManager;

public final class LocationManagerHolder implements LocationSource {
  public final LocationManager locationManager;

  public LocationManagerHolder(LocationManager locationManager) {
    this.locationManager = locationManager;
  }

  @Override
  public boolean isLocationEnabled() {
    return this.locationManager.isLocationEnabled();
  }
}
