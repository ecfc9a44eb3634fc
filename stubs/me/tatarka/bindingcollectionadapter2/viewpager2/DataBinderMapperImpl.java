// Stand-in for this library's generated data-binding mapper (not served): no layouts or variables.
package me.tatarka.bindingcollectionadapter2.viewpager2;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
