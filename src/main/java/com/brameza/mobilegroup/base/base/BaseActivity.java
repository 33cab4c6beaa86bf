/*
 * Sets up a data-bound activity in onCreate. Subclasses first create their view models, then
 * describe the layout and variables, which are bound with the activity as lifecycle owner.
 */
package com.brameza.mobilegroup.base.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import lib.app.base.core.binding.DataBindingConfig;

/**
 * Base of the data-bound screens outside the run home: view models first, then the layout with
 * its variables.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ViewDataBinding dataBinding;
    private ViewModelProvider viewModelProvider;

    /**
     * The provider is made on first use and tied to this activity, so asking for a class twice,
     * even across a rotation, yields the same instance.
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before getBindingConfig because the config carries the view model, which must exist
        // by then.
        initViewModel();
        DataBindingConfig config = getBindingConfig();
        dataBinding = DataBindingUtil.setContentView(this, config.layoutId);
        // Lets bound LiveData update the views while the activity is active.
        dataBinding.setLifecycleOwner(this);
        dataBinding.setVariable(config.variableId, config.viewModel);
        // Binds each extra variable by its id, after the main one.
        for (int i = 0; i < config.bindingParams.size(); i++) {
            dataBinding.setVariable(config.bindingParams.keyAt(i), config.bindingParams.valueAt(i));
        }
    }

    public abstract DataBindingConfig getBindingConfig();

    public abstract void initViewModel();
}
