/*
 * A page that is built only from its arguments. newInstance packs the name, latitude and longitude
 * into a Bundle, and onCreateView reads them back into a single TextView. Because the values live
 * in the arguments, a recreated fragment still has them.
 */
package com.brameza.run.run_community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brameza.run.R;

/**
 * One node page of the route detail: the node's name and where it is.
 */
public class RouteNodeFragment extends Fragment {

    private static final String ARG_NAME = "nodeName";
    private static final String ARG_LATITUDE = "latitude";
    private static final String ARG_LONGITUDE = "longitude";

    /**
     * Values go through setArguments rather than fields, because the framework recreates fragments
     * with the no-argument constructor and the saved arguments.
     */
    public static RouteNodeFragment newInstance(String name, String latitude, String longitude) {
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        args.putString(ARG_LATITUDE, latitude);
        args.putString(ARG_LONGITUDE, longitude);
        RouteNodeFragment fragment = new RouteNodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was made without newInstance.
        Bundle args = requireArguments();
        TextView text = new TextView(inflater.getContext());
        text.setTextColor(getResources().getColor(R.color.color_routedetail_title));
        // e.g. name A with 30.1 and 120.2 shows A on one line and 30.1, 120.2 below it; a missing
        // value prints as null.
        text.setText(args.getString(ARG_NAME) + "\n" + args.getString(ARG_LATITUDE) + ", " + args.getString(ARG_LONGITUDE));
        return text;
    }
}
