/*
 * Writes an ImmutableList as a Parcelable list and reads it back as an ImmutableList, loading
 * elements with the subclass's class loader; lists must be read in the order they were written.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

public abstract class ParcelableListSerializer {
	public ParcelableListSerializer() {
	}

	public static final void writeList(ImmutableList immutableList, Parcel parcel) {
		List list = new ArrayList(immutableList);
		parcel.writeParcelableList(list, 0);
	}

	public final ImmutableList readList(Parcel parcel) {
		ClassLoader classLoader = getClassLoader();
		List parcelables = new ArrayList();
		parcel.readParcelableList(parcelables, classLoader);
		// ImmutableList.copyOf rejects null elements, so a read list holding a null fails here.
		return ImmutableList.copyOf(parcelables);
	}

	/** readList under the name ExecutionResult's CREATOR calls. */
	public final ImmutableList read(Parcel parcel) {
		return readList(parcel);
	}

	public abstract ClassLoader getClassLoader();

	public ParcelableListSerializer(int i) {
	}
}
