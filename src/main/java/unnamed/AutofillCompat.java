/*
 * Passes autofill importance straight to View and tags a view with its ViewModelStoreOwner. It
 * also builds a ViewModel factory from a map that putInitializer fills with one initializer per
 * key and toViewModelStore then wraps.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import com.google.android.apps.diagnosticstool.R;

public class AutofillCompat {

    public AutofillCompat() {
    }

    public AutofillCompat(char[] ignored) {
    }

    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }

    public boolean matchesFlag(int flag) {
        throw null;
    }

    public static void setImportantForAutofill(View view, int mode) {
        view.setImportantForAutofill(mode);
    }

    /**
     * Initializers reach the factory in the map's iteration order.
     */
    public static ViewModelFactory toViewModelStore(Map map) {
        Collection values = map.values();
        ViewModelInitializer[] viewModelInitializerArr;
        return new InitializerViewModelFactory(Arrays.copyOf(viewModelInitializerArr = (ViewModelInitializer[]) values.toArray(new ViewModelInitializer[0]), viewModelInitializerArr.length));
    }

    /**
     * A key already present throws IllegalArgumentException naming it through ClassNames.nameOf
     * and leaves the map unchanged.
     */
    public static void putInitializer(CreationKey clazz, InitializerLambda initializer, Map initializers) {
        if (initializers.containsKey(clazz)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + ClassNames.nameOf(clazz) + ".");
        }
        initializers.put(clazz, new ViewModelInitializer(clazz, initializer));
    }

    public static void setOwnerTag(View view, ViewModelStoreOwner owner) {
        view.setTag(R.id.view_tree_view_model_store_owner, owner);
    }
}
