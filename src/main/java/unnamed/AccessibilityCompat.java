/*
 * Passes accessibility and editor settings straight to View and EditorInfo, builds ViewModel
 * instances reflectively or through a factory that falls back to older create signatures, and
 * turns reflective lookup failures into a logged false instead of an exception. allMethodsValid
 * feeds each public method to checkReflection, which logs under the ReflectionGuard tag.
 * mapLogLevel turns an integer code into a RearDisplayStatus.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Objects;

public class AccessibilityCompat {

    public AccessibilityCompat() {
    }

    public AccessibilityCompat(byte[] ignored) {
    }

    public void onValueChanged(int index) {
    }

    public void onScrolled(int axis, float value, int travel) {
    }

    public void onAttached(int index) {
        throw null;
    }
    /**
     * These accessors call View methods directly with no version check, so they need a platform
     * level that provides them.
     */
    static void setScreenReaderFocusable(View view, boolean screenReaderFocusable) {
        view.setScreenReaderFocusable(screenReaderFocusable);
    }
    static void setAccessibilityPaneTitle(View view, CharSequence accessibilityPaneTitle) {
        view.setAccessibilityPaneTitle(accessibilityPaneTitle);
    }
    static boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }

    static CharSequence getAccessibilityPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }
    static void setAccessibilityHeading(View view, boolean isHeading) {
        view.setAccessibilityHeading(isHeading);
    }

    static boolean isAccessibilityHeading(View view) {
        return view.isAccessibilityHeading();
    }
    /**
     * The 0 is the start offset of subText within the editor's full text, so the sub-text is
     * reported as beginning at its start.
     */
    public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence subText) {
        editorInfo.setInitialSurroundingSubText(subText, 0);
    }

    /**
     * Uses the no-argument declared constructor. A missing constructor, an abstract class or an
     * inaccessible constructor is rewrapped as a RuntimeException naming the class. Anything else,
     * including a failing constructor's InvocationTargetException or a failed cast to ViewModel,
     * reaches the outer catch and is rethrown unchanged without being declared.
     */
    public static ViewModel newInstanceOf(Class clazz) {
        ViewModel viewModel;
        try {
            try {
                Object newInstance = clazz.getDeclaredConstructor().newInstance();
                viewModel = (ViewModel) newInstance;
            } catch (NoSuchMethodException e) {
                Objects.toString(clazz);
                throw new RuntimeException("Cannot create an instance of ".concat(clazz.toString()), e);
            } catch (InstantiationException e2) {
                Objects.toString(clazz);
                throw new RuntimeException("Cannot create an instance of ".concat(clazz.toString()), e2);
            } catch (IllegalAccessException e3) {
                Objects.toString(clazz);
                throw new RuntimeException("Cannot create an instance of ".concat(clazz.toString()), e3);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return viewModel;
    }



    /**
     * Tries the newest create(CreationKey, CreationExtras) first. A factory built without that
     * method fails with AbstractMethodError, so the call falls back to create(Class,
     * CreationExtras) and then to create(Class), each using the jClass of modelClass, which must
     * therefore be a ClassReference on the fallback path.
     */
    public static ViewModel createViewModel(ViewModelFactory viewModelFactory, CreationKey modelClass, CreationExtras creationExtras) {
        try {
            return viewModelFactory.create(modelClass, creationExtras);
        } catch (AbstractMethodError unused) {
            try {
                return viewModelFactory.create(((ClassReference) modelClass).jClass, creationExtras);
            } catch (AbstractMethodError unused2) {
                return viewModelFactory.create(((ClassReference) modelClass).jClass);
            }
        }
    }


    /**
     * Returns the block's Boolean result and logs failMessage when it is false. The three
     * reflective lookup failures are logged with a prefix and turned into false; for example, a
     * NoSuchFieldException logs "NoSuchField: " followed by failMessage. Other exceptions
     * propagate.
     */
    public static boolean checkReflection(String failMessage, ReflectionBlock runnable) {
        try {
            // The block may throw these checked exceptions without declaring them.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            boolean retVal = (Boolean) runnable.invoke();
            if (!retVal) {
                Log.e("ReflectionGuard", failMessage);
            }
            return retVal;
        } catch (ClassNotFoundException e) {
            Log.e("ReflectionGuard", "ClassNotFound: ".concat(failMessage));
            return false;
        } catch (NoSuchMethodException e2) {
            Log.e("ReflectionGuard", "NoSuchMethod: ".concat(failMessage));
            return false;
        } catch (NoSuchFieldException e3) {
            Log.e("ReflectionGuard", "NoSuchField: ".concat(failMessage));
            return false;
        }
    }

    /**
     * The block's return value is ignored: completing normally means available, and a missing
     * class, reported either as ClassNotFoundException or as NoClassDefFoundError during linking,
     * means unavailable.
     */
    public static boolean isClassAvailable(ReflectionBlock runnable) {
        try {
            // The block may throw this checked exception without declaring it.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            runnable.invoke();
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return false;
        }
    }


    public static boolean returnsType(Method method, Class clazz) {
        return method.getReturnType().equals(clazz);
    }

    public static boolean isPublic(Method method) {
        int mod = method.getModifiers();
        return Modifier.isPublic(mod);
    }

    /**
     * Checks every public method of clazz, inherited ones included, against targetClass and stops
     * at the first failure, whose log message reads like "Target#name is not valid"; an empty
     * method array yields true.
     */
    public static boolean allMethodsValid(Class targetClass, Class clazz) {
        Method[] methodArr = clazz.getMethods();
        for (Method method : methodArr) {
            if (!checkReflection(targetClass.getName() + "#" + method.getName() + " is not valid", new MethodCheck(targetClass, method, 3))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Codes 2 and 3 map to AVAILABLE and ACTIVE, while 0 and any unknown code map to UNSUPPORTED.
     * Only code 1 depends on the logger: when Logger2.getLevel() is at most 3, z chooses ACTIVE
     * over UNAVAILABLE, so (1, true) gives ACTIVE at level 3 but UNAVAILABLE at level 4.
     */
    public static RearDisplayStatus mapLogLevel(int logLevel, boolean z) {
        int level = Logger2.level;
        if (Logger2.getLevel() <= 3) {
            if (logLevel == 0) {
                return RearDisplayStatus.UNSUPPORTED;
            }
            if (logLevel != 1) {
                if (logLevel == 2) {
                    return RearDisplayStatus.AVAILABLE;
                }
                return logLevel != 3 ? RearDisplayStatus.UNSUPPORTED : RearDisplayStatus.ACTIVE;
            } else if (z) {
                return RearDisplayStatus.ACTIVE;
            } else {
                return RearDisplayStatus.UNAVAILABLE;
            }
        } else if (logLevel == 0) {
            return RearDisplayStatus.UNSUPPORTED;
        } else {
            if (logLevel != 1) {
                return logLevel != 2 ? logLevel != 3 ? RearDisplayStatus.UNSUPPORTED : RearDisplayStatus.ACTIVE : RearDisplayStatus.AVAILABLE;
            }
            return RearDisplayStatus.UNAVAILABLE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
