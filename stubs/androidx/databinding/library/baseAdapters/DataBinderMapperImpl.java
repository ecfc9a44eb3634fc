// Stand-in for this library's generated data-binding mapper (not served): no layouts or variables.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
