// Stand-in for the data binding runtime (only databinding-common is served): inflates a layout
// and asks the app's mapper (<package>.DataBinderMapperImpl) and the mappers it depends on for
// the layout's binding.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {

    private static List<DataBinderMapper> mappers;

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the content frame's first child. The library binds every view the layout
        // added, as an array when there are several.
        return bind(content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        for (DataBinderMapper mapper : mappers(root.getContext())) {
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        throw new IllegalArgumentException("no binding for layout " + layoutId);
    }

    private static synchronized List<DataBinderMapper> mappers(Context context) {
        if (mappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            try {
                // The library loads androidx.databinding.DataBinderMapperImpl instead of a mapper
                // under the app's package.
                String name = context.getPackageName() + ".DataBinderMapperImpl";
                collect((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance(), found);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no DataBinderMapperImpl for " + context.getPackageName(), e);
            }
            mappers = found;
        }
        return mappers;
    }

    private static void collect(DataBinderMapper mapper, List<DataBinderMapper> found) {
        found.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            collect(dependency, found);
        }
    }
}
