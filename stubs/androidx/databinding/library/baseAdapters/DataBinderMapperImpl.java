// Stand-in: the data binding mapper of an outside library; none of its layouts is bound here.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
