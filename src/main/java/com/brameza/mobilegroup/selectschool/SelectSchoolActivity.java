/*
 * Hosts SelectSchoolFragment as the screen's whole content.
 */
package com.brameza.mobilegroup.selectschool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The school list screen: holds SelectSchoolFragment.
 */
public class SelectSchoolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SelectSchoolFragment())
                    .commit();
        }
    }
}
