/*
 * Builds the app's merged data-binding mapper by adding the app module's mapper once, when this
 * mapper is constructed.
 */
package androidx.databinding;

/**
 * The app's merged mapper, as the Android build generates it: this app's mapper and, through it,
 * every library mapper it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.velvotro.powerapp.shiwuzhong.DataBinderMapperImpl());
    }
}
