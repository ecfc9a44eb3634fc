// Stand-in for this library's generated data-binding mapper (not served): no layouts or variables.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
