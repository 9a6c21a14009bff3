/*
 * Builds one object per call to b(), chosen by the id fixed at construction. Each case casts the
 * stored provider to the type that id expects, takes a value from it, and returns a new or
 * resolved object. Ids 0 to 19 have their own cases; any other id, negative ones included, falls
 * to the default. A provider of the wrong type for its id fails with ClassCastException on the
 * first call to b().
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.StrictMode;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ProviderFactory implements fdj {
    /**
     * Selects the switch branch in b() and never changes after construction.
     */
    private final int id;
    private final fdn provider;

    public ProviderFactory(fdn provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override
    public final Object b() {
        fdn source;
        switch (id) {
            case 0:
                source = provider;
                Set set = ((fdp) source).b();
                // getClass() acts as a null check here and on the later results: a null value
                // throws NullPointerException instead of being returned.
                set.getClass();
                return new SimStoreOwner(set);
            case 1:
                // The provider's value must be a SimStoreOwner.
                return new SimCheckerStore((SimStoreOwner) provider.b());
            case 2:
                // The provider's value is cast and null-checked but is not passed to the new
                // PhoneCallUtil.
                source = provider;
                ((ContextPermissionHelper) source.b()).getClass();
                return new PhoneCallUtil();
            case 3:
                source = provider;
                ((dtt) source).b();
                return new SystemUpdateUtil();
            case 4:
                source = provider;
                Context context = ((fdb) source).b();
                return new WifiCallingUtil(context);
            case 5:
                Context context1;
                source = provider;
                context1 = ((fdb) source).b();
                // Cases 5 and 6 use two different ContextPermissionHelper constructors with the
                // same Context source: three nulls here, two null byte arrays in case 6.
                return new ContextPermissionHelper(context1, null, null, null);
            case 6:
                Context context2;
                source = provider;
                context2 = ((fdb) source).b();
                return new ContextPermissionHelper(context2, (byte[]) null, (byte[]) null);
            case 7:
                ThreadFactory threadFactory = (ThreadFactory) provider.b();
                // The new thread receives looperFuture through cts; the Looper is then read from
                // that future, and an ExecutionException is rethrown as a RuntimeException.
                emg looperFuture = new emg();
                StrictMode.ThreadPolicy policy = cwd.f();
                ThreadFactory liteFactory = cwd.h("Lite", new cup(threadFactory, 0));
                new ctr(liteFactory, policy).newThread(new cts(looperFuture)).start();
                Looper looper;
                try {
                    looper = (Looper) a.g(looperFuture);
                } catch (ExecutionException e) {
                    throw new RuntimeException(e);
                }
                looper.getClass();
                return looper;
            case 8:
                ContextPermissionHelper helper = ((cuj) provider).b();
                ScheduledThreadPoolExecutor executor = new ctt(cwd.h("Scheduler", new alv(2)));
                // Cancelled tasks are removed from the work queue at once instead of staying there
                // until their delay expires.
                executor.setRemoveOnCancelPolicy(true);
                ely resolveOrDefault = helper.resolveOrDefault(doo.B(executor));
                resolveOrDefault.getClass();
                return resolveOrDefault;
            case 9:
                Executor backgroundExecutor = (Executor) provider.b();
                return new czi();
            case 10:
                // Cases 10, 11, 13, 18 and the default pass the value held by the fdk to cwd.c.
                // Cases 12, 15, 16 and 19 pass an OptionalProvider's resolve() result instead.
                // Each case uses a cwu built with its own int.
                Object c = cwd.c((dwp) ((fdk) provider).a, new cwu(2));
                c.getClass();
                return c;
            case 11:
                Object c2 = cwd.c((dwp) ((fdk) provider).a, new cwu(1));
                c2.getClass();
                return c2;
            case 12:
                OptionalProvider optionalProvider = (OptionalProvider) provider;
                Object c3 = cwd.c(optionalProvider.resolve(), new cwu(9));
                c3.getClass();
                return c3;
            case 13:
                Object c4 = cwd.c((dwp) ((fdk) provider).a, new cwu(0));
                c4.getClass();
                return c4;
            case 14:
                dwp optional = (dwp) ((fdk) provider).a;
                // When e() is true, the held value's b() result is cast to dak and wrapped with
                // dwp.f; otherwise dwc.a is returned.
                if (optional.e()) {
                    return dwp.f((dak) ((ffz) optional.b()).b());
                }
                return dwc.a;
            case 15:
                Object c5 = cwd.c(((OptionalProvider) provider).resolve(), new cwu(3));
                c5.getClass();
                return c5;
            case 16:
                OptionalProvider optionalProvider2 = (OptionalProvider) provider;
                Object c6 = cwd.c(optionalProvider2.resolve(), new cwu(4));
                c6.getClass();
                return c6;
            case 17:
                dwp optional2 = (dwp) ((fdk) provider).a;
                cxl threadsConfig = new cxl(null);
                boolean z = true;
                // z is true only when the new cxl's b field is positive; czt.M receives it with
                // the message and the number 2, and the cxl is then passed to c() of the held dwp.
                if (threadsConfig.b <= 0) {
                    z = false;
                }
                czt.M(z, "Thread pool size must be less than or equal to %s", 2);
                return (cxl) optional2.c(threadsConfig);
            case 18:
                Object c7 = cwd.c((dwp) ((fdk) provider).a, new cwu(10));
                c7.getClass();
                return c7;
            case 19:
                Object c8 = cwd.c(((OptionalProvider) provider).resolve(), new cwu(6));
                c8.getClass();
                return c8;
            default:
                Object c9 = cwd.c((dwp) ((fdk) provider).a, new cwu(8));
                c9.getClass();
                return c9;
        }
    }
}
