/*
 * Serves as a stateless base for request models; the constructor takes a key and stores nothing.
 */
package com.brameza.mobilegroup.base.model;

/**
 * Base of the models that request data from the server. T is the type of result a model loads;
 * the argument names the model's cache key, which the models here leave unused.
 */
public class MvvmBaseModel<T> {

    public MvvmBaseModel(String cachedKey) {
    }
}
