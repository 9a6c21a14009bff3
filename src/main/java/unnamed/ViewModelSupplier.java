package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.apps.diagnosticstool.checker.sensor.halleffect.HallEffectCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.function.Supplier;

/**
 * A screen's view model, by kind: 2 is the hall effect screen's {@link HallEffectViewModel}, over
 * the components the screen was started with (or, without any, one component named after the
 * check, which takes the device's first hall effect sensor).
 */
public final class ViewModelSupplier implements Supplier<Object> {
    private final Object owner;
    private final int kind;

    public ViewModelSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 2) {
            throw new UnsupportedOperationException("ViewModelSupplier kind " + kind);
        }
        HallEffectCheckerActivity activity = (HallEffectCheckerActivity) owner;
        ImmutableList components = activity.getComponentIds();
        if (components.isEmpty()) {
            components = ImmutableList.of(new ComponentType(new HardwareSpec(
                    ImmutableMap.<String, Object>of(
                            HardwareSpec.DEVICE_NAME, Strings.nullToEmpty(activity.getCheckerType())))));
        }
        ImmutableList componentTypes = components;
        ViewModelProvider.Factory factory =
                new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return modelClass.cast(
                                new HallEffectViewModel(activity.getApplication(), componentTypes));
                    }

                    @Override
                    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                        return create(modelClass);
                    }
                };
        return new ViewModelProvider(activity, factory).get(HallEffectViewModel.class);
    }
}
