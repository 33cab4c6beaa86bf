package com.brameza.mobilegroup.lib_identify_fingerprint_and_face;

import androidx.databinding.DataBinderMapper;

/**
 * The data binding mapper of this module, which binds no layout of the run module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
