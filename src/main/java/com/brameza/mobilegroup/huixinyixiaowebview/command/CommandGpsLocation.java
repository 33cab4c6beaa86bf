/*
 * Replies to the page's location command with the address of the most accurate last-known fix. It
 * checks fine-location permission, picks the best cached Location across all providers,
 * reverse-geocodes it to one Address and serialises a LocationGpsCurrent. If any step fails (no
 * permission, no fix, a geocoder IOException or no match), the reply is an all-default
 * LocationGpsCurrent instead. No new location request is made, so a device with no cached fix
 * always gets the empty result.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import lib.core.module.base.util.PermissionUtils;
import lib.core.module.ipc.ICallBackFromMainProcessToWebViewProcessInterface;

import com.brameza.mobilegroup.base.base.BaseApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 获取当前位置信息
 */
public class CommandGpsLocation implements Command {
  @Override
  public String name() {
    return "brameza.ecampus.gps.location";
  }

  /**
   * 如果没有权限就返回 null
   */
  private Location getLastKnownLocation() {
    // Returns null only when both fine and coarse permissions are denied. execute has already
    // required fine permission before calling this.
    if (ContextCompat.checkSelfPermission(BaseApplication.appContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(BaseApplication.appContext,
        android.Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      return null;
    }

        LocationManager locationManager = (LocationManager)
        BaseApplication.appContext.getSystemService(Context.LOCATION_SERVICE);
      Location locationFinal = null;
    // A lower getAccuracy value is a smaller radius, so a 12 m fix replaces a 50 m one. Providers
    // without a cached fix are skipped.
    for (String provider : locationManager.getAllProviders()) {
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
          if (locationFinal == null || location.getAccuracy() < locationFinal.getAccuracy()) {
            locationFinal = location;
          }
        }
      }
      return locationFinal;
  }

  @Override
  public void execute(Map data, ICallBackFromMainProcessToWebViewProcessInterface iCallBackFromWebViewProcessToMainProcess) {

    System.out.println("Command--" + name() + "   " + data);
    try {
      // 没有权限 获取不到
      if (!PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
        Logger.d("CommandGpsLocation: You have not ACCESS_FINE_LOCATION permission!");
        iCallBackFromWebViewProcessToMainProcess
              .onResult(String.valueOf(data.get("callback")),
                  new Gson().toJson(LocationGpsCurrent.newInstanceNull()));
          return;
      }
      Location lastKnownLocation = getLastKnownLocation();
      if (lastKnownLocation == null) {
        iCallBackFromWebViewProcessToMainProcess
              .onResult(String.valueOf(data.get("callback")),
                  new Gson().toJson(LocationGpsCurrent.newInstanceNull()));
        return;
      }
      List<Address> addresses = null;
      // Locale.getDefault makes the place names come back in the device's language.
      Geocoder geocoder = new Geocoder(BaseApplication.appContext, Locale.getDefault());
      // getFromLocation is a blocking lookup and runs on whatever thread calls execute. It asks
      // for at most one result.
      try {
        // Address found using the Geocoder.
        addresses = geocoder.getFromLocation(
            lastKnownLocation.getLatitude(),
            lastKnownLocation.getLongitude(),
            1);
      } catch (IOException ioe) {
        ioe.printStackTrace();
      }
      // The geocoder can return null or an empty list; both fall back to the empty object.
      if (addresses == null || addresses.size() == 0) {
        iCallBackFromWebViewProcessToMainProcess
              .onResult(String.valueOf(data.get("callback")),
                  new Gson().toJson(LocationGpsCurrent.newInstanceNull()));
        return;
      }
      LocationGpsCurrent locationGpsCurrent = LocationGpsCurrent.newInstance(addresses.get(0));
      iCallBackFromWebViewProcessToMainProcess
          .onResult(String.valueOf(data.get("callback")),
              new Gson().toJson(locationGpsCurrent));
    } catch (RemoteException e) {
      e.printStackTrace();
    }

  }

  /**
   * The field names become the JSON keys the page reads.
   */
  public static class LocationGpsCurrent {
    public double latitude;
    public double longitude;
    public String country;
    public String area;
    public String name;
    public String locality;
    public String subLocality;
    public String thoroughfare;
    public String thoroughfare2;

    /**
     * All fields are left at their defaults, and Gson omits null strings by default, so this
     * serialises as {"latitude":0.0,"longitude":0.0}.
     */
    public static LocationGpsCurrent newInstanceNull() {
        return new LocationGpsCurrent();
      }

      public static LocationGpsCurrent newInstance(Address address) {
        Logger.d("LocationGpsCurrent:address= " + address);
        LocationGpsCurrent locationGpsCurrent = new LocationGpsCurrent();

        // Coordinates come from the geocoded Address, not from the original Location.
        locationGpsCurrent.latitude = address.getLatitude();
        locationGpsCurrent.longitude = address.getLongitude();

        locationGpsCurrent.country = address.getCountryName();
        locationGpsCurrent.area = address.getAdminArea();

        for (int i = 0; address.getAddressLine(i) != null; i++) {
          Logger.i("addressLine = " + address.getAddressLine(i));
        }
        locationGpsCurrent.name = address.getAddressLine(0);
        locationGpsCurrent.locality = address.getLocality();
        locationGpsCurrent.subLocality = address.getSubLocality();
        locationGpsCurrent.thoroughfare = address.getThoroughfare();
        locationGpsCurrent.thoroughfare2 = address.getSubThoroughfare();
        return locationGpsCurrent;
    }
  }

}
