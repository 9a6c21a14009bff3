package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a checker activity that needs hardware specs: on a foldable device CheckGroup lists it only
 * when its title has specs (TriageCodeRegistry.isHardwareSupported).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HardwareSpecRequired {
}
