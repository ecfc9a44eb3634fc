// Stand-in for androidx.databinding's runtime (not served): asks each added mapper in turn.
package androidx.databinding;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the library's, getLayoutId and the View[] getDataBinder are not merged here and give the
 * base 0 and null.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Map<Class<?>, DataBinderMapper> mappers = new LinkedHashMap<>();

    // Adds the mapper and, once each, its dependencies
    public void addMapper(DataBinderMapper mapper) {
        if (mappers.putIfAbsent(mapper.getClass(), mapper) == null) {
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers.values()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers.values()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
