package com.brameza.mobilegroup.lib_voiceannouncements;

import androidx.databinding.DataBinderMapper;

/**
 * The data binding mapper of this module, which binds no layout of the run module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
