/*
 * On creation, checks each location permission and, at the first one not granted, requests both
 * together in one system dialog.
 */
package com.brameza.gaodemap;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the location permissions that the map and the location client need, when not yet
 * granted.
 */
public class CheckMapPermissionsActivity extends AppCompatActivity {

    public static final String[] MAP_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private static final int PERMISSION_REQUEST_CODE = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If every permission is granted, the loop ends and nothing is requested.
        for (String permission : MAP_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // Both permissions are requested even if one is already granted; request code 0
                // identifies the answer in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, MAP_PERMISSIONS, PERMISSION_REQUEST_CODE);
                // Stops after one request so the dialog is not raised twice.
                return;
            }
        }
    }
}
