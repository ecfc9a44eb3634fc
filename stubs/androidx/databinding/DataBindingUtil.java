// Stand-in for androidx.databinding's runtime (not served): inflates a layout and asks the app's
// mapper for its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Attached inflates bind the parent here; the library binds the added children.
        return (T) sMapper.getDataBinder(null, inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }
}
