/*
 * Base activity that sets up data binding. onCreate calls initData first, then builds the layout
 * from createBindingConfig, binds the main view model and any extra params, and keeps the binding.
 * Subclasses must set any view model that createBindingConfig passes on inside initData, because
 * initData runs before the config is read.
 */
package com.brameza.run.run_main;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import lib.app.base.core.binding.DataBindingConfig;

import com.brameza.gaodemap.CheckMapPermissionsActivity;

public abstract class RunBaseActivity extends CheckMapPermissionsActivity {

    public ViewDataBinding binding;
    public ViewModelProvider viewModelProvider;

    /**
     * The provider is created lazily with this activity as owner, so repeated calls for one class
     * return the same ViewModel instance, which also survives configuration changes.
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
        // Must precede createBindingConfig; otherwise a subclass would bind a null view model.
        initData();
        DataBindingConfig bindingConfig = createBindingConfig();
        ViewDataBinding binding = DataBindingUtil.setContentView(this,
                bindingConfig.layoutId);

        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);

        binding.setVariable(bindingConfig.variableId, bindingConfig.viewModel);
        // Extra params such as click handlers are set after the main variable, keyed by their
        // variable ids.
        SparseArray bindingParams = bindingConfig.bindingParams;
        for (int i = 0, length = bindingParams.size(); i < length; i++) {

            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }
        this.binding = binding;

    }


    /**
     * 用来初始化 ViewModel
     */
    public abstract void initData();

    /**
     * 用来初始化 DataBinding
     */
    public abstract DataBindingConfig createBindingConfig();


}
