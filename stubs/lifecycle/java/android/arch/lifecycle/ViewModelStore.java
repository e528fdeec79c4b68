/*
 * Stand-in for Android Architecture Components 1.x (android.arch.lifecycle:viewmodel and livedata-core),
 * which the registry does not serve: only the members that MaxSerie, support-fragment 28 and the served
 * lifecycle jars (extensions, livedata, runtime) call.
 */
package android.arch.lifecycle;

import java.util.HashMap;

/** The view models of one activity or fragment, by key. */
public class ViewModelStore {
    private final HashMap<String, ViewModel> map = new HashMap<>();

    final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        if (old != null) {
            old.onCleared();
        }
    }

    final ViewModel get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (ViewModel viewModel : map.values()) {
            viewModel.onCleared();
        }
        map.clear();
    }
}
