package unnamed;

import android.os.IInterface;

/** A connection to the touch GIA service: service is its com.google.input.gia.core.IGiaService. */
public final class GiaServiceHandle {
    public final IInterface service;

    public GiaServiceHandle(IInterface service) {
        this.service = service;
    }
}
