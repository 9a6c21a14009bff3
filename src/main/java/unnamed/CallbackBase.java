package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer callback of a pass/fail dialog: the dialog hands it "pass" or "fail". It travels in
 * the dialog fragment's arguments, so it is Parcelable; it holds live references to its screen
 * and writes nothing, so it is only meaningful within the process that made it.
 *
 * <p>Subclasses name the answer method in one of four ways (onResult, onStatusChosen,
 * onDialogResult, a); each one passes the answer on to the next, so overriding any one of them
 * receives it.
 */
public abstract class CallbackBase implements Parcelable {

  /** Gives the answer of a dialog's positive (true) or negative (false) button. */
  public static void apply(CallbackBase callback, boolean positive) {
    callback.onResult(positive ? "pass" : "fail");
  }

  public void onResult(String result) {
    onStatusChosen(result);
  }

  public void onStatusChosen(String result) {
    onDialogResult(result);
  }

  public void onDialogResult(String result) {
    a(result);
  }

  /** The last of the chain: a subclass that handles the answer overrides one of the four. */
  public void a(String result) {
    throw new UnsupportedOperationException(getClass().getName() + " handles no answer");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The callback's state is its references to live objects; none of it can be written.
  }
}
