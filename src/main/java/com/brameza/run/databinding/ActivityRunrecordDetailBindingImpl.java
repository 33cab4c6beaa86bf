/*
 * Shows a run record's detail from its view model. The start time goes straight into its text, and
 * each new actual node list rebuilds the node container with one text line per node.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brameza.run.net.bean.GetRecordRunActualNodeListBean;
import com.brameza.run.run_statistics.viewmodel.RunRecordDetailViewModel;

public class ActivityRunrecordDetailBindingImpl extends ActivityRunrecordDetailBinding {

    private static final int VARIABLE_VIEW_MODEL = 4;

    public ActivityRunrecordDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        RunRecordDetailViewModel viewModel = (RunRecordDetailViewModel) value;
        observe(viewModel.startTime, recordDetailTime::setText);
        observe(viewModel.actualNodes, this::showNodes);
        return true;
    }

    /** One line per actual node: its name and where it is. */
    private void showNodes(GetRecordRunActualNodeListBean nodes) {
        // Cleared first so each new list replaces the old lines. A null list or null data
        // therefore leaves the container empty.
        recordDetailNodes.removeAllViews();
        if (nodes == null || nodes.data == null) {
            return;
        }
        for (GetRecordRunActualNodeListBean.DataBean node : nodes.data) {
            TextView line = new TextView(recordDetailNodes.getContext());
            // The padding is in raw pixels, not dp.
            line.setPadding(0, 12, 0, 12);
            // For example, a node named A at 30.5, 120.1 reads "A  30.5, 120.1".
            line.setText(node.nodeName + "  " + node.latitude + ", " + node.longitude);
            recordDetailNodes.addView(line);
        }
    }
}
