package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.apps.diagnosticstool.checker.CheckerRun;
import com.google.android.apps.diagnosticstool.main.AppServices;

/**
 * The start command (README): boots the application under Robolectric, opens the launcher screen or
 * what -Dstart names, prints the screen's texts and writes target/screenshot.png.
 * -Dstart takes an activity class (".main.MainActivity" or a full name) or an intent URI
 * ("android_secret_code://3823", "intent:#Intent;action=...;end"); an intent that a receiver of the
 * app takes is broadcast, and the activity it starts is opened. The app's own services are created
 * for the screens' binds (AppServices), as the system would.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  /** Boots the manifest's application; while its class is out of the build, says so and opens nothing. */
  public static class Runner extends RobolectricTestRunner {
    public Runner(Class<?> testClass) throws InitializationError {
      super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrapped)
        throws Throwable {
      try {
        super.beforeTest(sandbox, method, bootstrapped);
      } catch (RuntimeException e) {
        if (!(e.getCause() instanceof ClassNotFoundException)) {
          throw e;
        }
        System.out.println("NOT OPENED: the application class is not in the build yet: "
            + e.getCause().getMessage());
        System.setProperty("start.skip", "true");
      }
    }
  }

  @Test
  public void start() throws Exception {
    if (Boolean.getBoolean("start.skip")) {
      return;
    }
    Context context = RuntimeEnvironment.getApplication();
    AppServices.bind((Application) context);
    String start = System.getProperty("start", "");
    Intent intent = toIntent(context, start);
    if (intent == null) {
      return;
    }
    List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
    if (intent.getComponent() == null && !receivers.isEmpty()) {
      System.out.println("BROADCAST " + intent + " to " + receivers.get(0).activityInfo.name);
      intent = deliver((Application) context, intent);
      if (intent == null) {
        System.out.println("NOT OPENED: the receiver started no activity");
        return;
      }
    }
    ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
    String name = info != null ? info.activityInfo.targetActivity != null
        ? info.activityInfo.targetActivity : info.activityInfo.name
        : intent.getComponent() != null ? intent.getComponent().getClassName() : null;
    Class<? extends Activity> cls;
    try {
      cls = Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException | NullPointerException e) {
      System.out.println("NOT OPENED: " + (name == null ? "no activity takes " + intent
          : "the activity " + name + " is not in the build yet"));
      return;
    }
    System.out.println("OPEN " + cls.getName());
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    ShadowLooper.idleMainLooper();
    View root = activity.getWindow().getDecorView();
    for (String text : CheckerRun.texts(root).split("\n")) {
      if (!text.isEmpty()) {
        System.out.println("TEXT " + text);
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
        Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File(System.getProperty("screenshot", "target/screenshot.png"));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("SCREENSHOT " + png.getAbsolutePath());
  }

  /**
   * Delivers a broadcast as the system does, to each receiver whose manifest filter takes it, by
   * name (Robolectric registers a manifest receiver with its actions only, so a broadcast that
   * carries data, such as a dial code, would reach none): the activity a receiver then started, or null.
   */
  public static Intent deliver(Application app, Intent broadcast) {
    for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(broadcast, 0)) {
      app.sendBroadcast(new Intent(broadcast)
          .setClassName(receiver.activityInfo.packageName, receiver.activityInfo.name));
    }
    ShadowLooper.idleMainLooper();
    return shadowOf(app).getNextStartedActivity();
  }

  private static Intent toIntent(Context context, String start) throws Exception {
    if (start.isEmpty()) {
      Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      if (launcher == null) {
        System.out.println("NOT OPENED: the manifest has no launcher activity");
      }
      return launcher;
    }
    if (start.startsWith("android_secret_code:")) {
      return new Intent("android.provider.Telephony.SECRET_CODE", android.net.Uri.parse(start))
          .setPackage(context.getPackageName());
    }
    if (start.contains(":")) {
      return Intent.parseUri(start.startsWith("intent:") ? start : "intent:" + start + "#Intent;end", 0)
          .setPackage(context.getPackageName());
    }
    String cls = start.startsWith(".") ? context.getPackageName() + start : start;
    return new Intent().setComponent(new ComponentName(context.getPackageName(), cls));
  }
}
