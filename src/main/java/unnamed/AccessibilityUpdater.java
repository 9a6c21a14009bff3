/*
 * Forwards each b() callback from bcq to the delegate held in delegate, so the pager's page
 * actions are rebuilt on every such call.
 */
package unnamed;

public final class AccessibilityUpdater extends bcq {
    final PagerAccessibilityDelegate delegate;

    public AccessibilityUpdater(PagerAccessibilityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.bcq
    public final void b() {
        this.delegate.updatePageActions();
    }
}
