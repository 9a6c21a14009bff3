/*
 * A Consumer that calls update with a fixed index, count and result on each ResultsSource it
 * accepts, so one update can be applied to several sources.
 */
package unnamed;


import java.util.function.Consumer;

public final class ValueDispatcher implements Consumer {
  public final int index;
  public final int count;
  public final DiagnosticResult value;

  public ValueDispatcher(final int index, final int count, final DiagnosticResult value) {
    this.index = index;
    this.count = count;
    this.value = value;
  }

  @Override
  public final void accept(final Object o) {
    ((ResultsSource)o).update(this.index, this.count, this.value);
  }

  public final Consumer andThen(final Consumer consumer) {
    return Consumer.super.andThen(consumer);
  }
}
