/*
 * Drives a data-bound fragment through its lifecycle. View models and data are set up once per
 * fragment in onCreate, the layout is inflated and bound each time the view is created, and events
 * are wired once the view exists. Subclasses supply the binding config and override only the empty
 * hooks they need.
 */
package com.brameza.mobilegroup.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import lib.app.base.core.binding.DataBindingConfig;

/**
 * Base of the data-bound pages: view models and data when created, then the layout with its
 * variables, then the events once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    public ViewDataBinding dataBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * Scoped to the fragment, so the same class gives the same instance for as long as the
     * fragment lives.
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, before any view exists; a view recreated from the back
        // stack does not load again.
        initViewModel();
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DataBindingConfig config = getBindingConfig();
        // Not attached here; the fragment manager adds the root to the container.
        dataBinding = DataBindingUtil.inflate(inflater, config.layoutId, container, false);
        // Uses the view's owner rather than the fragment, so bindings stop when the view is
        // destroyed while the fragment lives on.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        dataBinding.setVariable(config.variableId, config.viewModel);
        for (int i = 0; i < config.bindingParams.size(); i++) {
            dataBinding.setVariable(config.bindingParams.keyAt(i), config.bindingParams.valueAt(i));
        }
        // dataBinding is replaced with each new view.
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so dataBinding is already set.
        initEvents();
    }

    public abstract DataBindingConfig getBindingConfig();

    public void initViewModel() {
    }

    public void initData() {
    }

    public void initEvents() {
    }
}
