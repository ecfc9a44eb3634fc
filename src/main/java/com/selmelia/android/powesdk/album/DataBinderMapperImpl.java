package com.selmelia.android.powesdk.album;

import androidx.databinding.DataBinderMapper;

// Data-binding mapper of this SDK module: no layouts or variables of its own.
public class DataBinderMapperImpl extends DataBinderMapper {
}
