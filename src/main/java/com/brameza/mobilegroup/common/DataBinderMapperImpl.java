package com.brameza.mobilegroup.common;

import androidx.databinding.DataBinderMapper;

/**
 * The data binding mapper of this module, which binds no layout of the run module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
