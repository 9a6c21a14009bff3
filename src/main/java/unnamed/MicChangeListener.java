package unnamed;

/** Told when a checker's outcome changed (a check finished or failed). */
public interface MicChangeListener {
    void onChanged();
}
