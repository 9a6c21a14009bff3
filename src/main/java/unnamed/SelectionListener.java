/*
 * Callback pair: onSelected receives an int choice, onCancelled reports none.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(int i);

    void onCancelled();
}
