/*
 * Loading this class tries once to build androidx FragmentTransitionSupport by reflection as a bx;
 * any exception is caught, and LOADED is 0 either way.
 */
package unnamed;

public final class TransitionSupportLoader {
    public static final int LOADED;

    static {
        LOADED = 0;
        try {
            Class<?> transitionSupportClass = Class.forName(
                    "androidx.transition.FragmentTransitionSupport");
            bx transitionSupport = (bx) transitionSupportClass.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
        }
    }
}
