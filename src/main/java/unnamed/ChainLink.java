/*
 * Chain-of-responsibility node. runOrDelegate runs this link's action when its condition supplier
 * yields true. Otherwise it passes the call down the next links, and it stops quietly where no
 * next link exists.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Supplier;

public class ChainLink {
  public Runnable action;
  private Optional condition = Optional.empty();
  public Optional next = Optional.empty();

  public final void runOrDelegate() {
    // Without a condition set, a default ObjectSupplier decides.
    if (((Boolean) ((Supplier) this.condition.orElse(new ObjectSupplier(3))).get()).booleanValue()) {
      this.action.run();
    } else if (true == this.next.isPresent()) {
      ((ChainLink) this.next.get()).runOrDelegate();
    }
  }

  public final void setNext(ChainLink chainLink) {
    // Passing null ends the chain at this link.
    this.next = Optional.ofNullable(chainLink);
  }

  public final void setCondition(Supplier supplier) {
    this.condition = Optional.of(supplier);
  }
}
