/*
 * Binds each route to a card that shows its name and, when the phone's position and the route's
 * first node are both known, the distance between them; otherwise it shows a no-location text.
 * Selection lives outside the adapter in selectedRouteId: cards read it while binding and write it
 * when tapped, and the whole list is rebound after a tap so the marks follow. latitude, longitude
 * and selectedRouteId may be left null, in which case no distance is shown and a tap only redraws.
 */
package com.brameza.run.run_runtype.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.run.util.DistanceCalculator;

import com.brameza.run.R;
import com.brameza.run.net.bean.NetRouteDetailModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal route cards: each shows the route and how far its start is from the phone; a tap
 * selects the route.
 */
public class RunTypeCardRecycleAdapter extends RecyclerView.Adapter<RunTypeCardRecycleAdapter.CardHolder> {

    public final List<NetRouteDetailModelBean.DataBean> dataList = new ArrayList<>();
    /** The selected route's id (-1 for none), and the phone's place, shared with the page's view model. */
    public MutableLiveData<Integer> selectedRouteId;
    public MutableLiveData<Double> latitude;
    public MutableLiveData<Double> longitude;

    /**
     * Copies the given routes; a null list leaves the adapter empty.
     */
    public RunTypeCardRecycleAdapter(List<NetRouteDetailModelBean.DataBean> data) {
        if (data != null) {
            dataList.addAll(data);
        }
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_runtype_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        NetRouteDetailModelBean.DataBean route = dataList.get(position);
        holder.name.setText(route.routeName);
        Double lat = latitude == null ? null : latitude.getValue();
        Double lon = longitude == null ? null : longitude.getValue();
        // The first node of routeNodeList is taken as the route's start, so a route with no nodes
        // falls back to the no-location text.
        if (lat != null && lon != null && route.routeNodeList != null && !route.routeNodeList.isEmpty()) {
            NetRouteDetailModelBean.DataBean.RouteNodeListBean start = route.routeNodeList.get(0);
            // The start's coordinates are strings and are parsed here; a non-numeric value makes
            // Double.parseDouble throw during the bind.
            double metres = DistanceCalculator.distance(lat, lon, Double.parseDouble(start.latitude), Double.parseDouble(start.longitude));
            // The result divided by 1000 fills the card's format string; for example, 2350 becomes
            // 2.35.
            holder.distance.setText(holder.itemView.getContext().getString(R.string.runtype_card_distance, metres / 1000));
        } else {
            holder.distance.setText(R.string.runtype_card_nolocation);
        }
        Integer selected = selectedRouteId == null ? null : selectedRouteId.getValue();
        holder.itemView.setSelected(selected != null && selected == route.routeId);
        holder.itemView.setOnClickListener(v -> {
            if (selectedRouteId != null) {
                selectedRouteId.setValue(route.routeId);
            }
            // Rebinds every card so the previously selected one loses its mark and the tapped one
            // gains it.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView distance;

        public CardHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_runtype_card_name);
            distance = itemView.findViewById(R.id.item_runtype_card_distance);
        }
    }
}
