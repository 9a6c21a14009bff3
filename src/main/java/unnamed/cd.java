/*
 * Base class with two flags; its scene-root and shared-element hooks do nothing and d returns
 * false.
 */
package unnamed;

import android.view.ViewGroup;

public class cd {

  public boolean b;

  public boolean c;

  public void a(ViewGroup sceneRoot) {}

  public void b(ViewGroup sceneRoot) {}

  public void c(ViewGroup sceneRoot) {}

  public boolean d() {
    return false;
  }

  public void e(ll sharedElements) {}
}
