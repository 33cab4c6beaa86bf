/*
 * Gets a view model scoped to this fragment, observes its school list for the life of the view,
 * then asks it to load. Each new list rebuilds the adapter with school names in list order. A tap
 * takes the item at the same position from the view model's current list, passes it to
 * SchoolInfoManager and finishes the hosting activity.
 */
package com.brameza.mobilegroup.selectschool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.selectschool.viewmodel.SelectSchoolFragmentViewModel;
import com.brameza.run.R;

import java.util.ArrayList;
import java.util.List;

import lib.core.module.common.data.SchoolInfoManager;

/**
 * Shows the schools from the server; a tap makes that school the current one and closes the list.
 */
public class SelectSchoolFragment extends Fragment {

    public SelectSchoolFragmentViewModel viewModel;
    public ListView schoolListView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_school, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and its loaded list survive a configuration
        // change.
        viewModel = new ViewModelProvider(this).get(SelectSchoolFragmentViewModel.class);
        schoolListView = view.findViewById(R.id.school_list);
        // The view's lifecycle owner stops updates once the view is destroyed, even while the
        // fragment lives on.
        viewModel.schoolList.observe(getViewLifecycleOwner(), schools -> {
            List<String> names = new ArrayList<>();
            // A null list shows an empty list instead of failing.
            if (schools != null) {
                for (SchoolListBean.SchoolListItem school : schools) {
                    names.add(school.uniName);
                }
            }
            // A new adapter is built per update; its positions match the list's indices, which the
            // click handler relies on.
            schoolListView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        });
        schoolListView.setOnItemClickListener((parent, item, position, id) -> {
            SchoolInfoManager.getInstance().setCurrentSchool(viewModel.schoolList.getValue().get(position));
            requireActivity().finish();
        });
        // Called after the observer is set; a list the view model already holds is delivered to
        // the observer as soon as the view is started.
        viewModel.loadSchools();
    }
}
