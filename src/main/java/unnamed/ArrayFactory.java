/*
 * Builds a new object per int argument, its kind fixed by the constructor's type;
 * RecordedFileManager.startWriting uses type 0 to get one empty LinkedBlockingQueue per channel.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {

    private final int type;

    public ArrayFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(int size) {
        int kind = this.type;
        Object result;
        // Only type 1 uses size, giving an Integer array of that length; type 2 gives an empty
        // MutableLiveData, and any other type one holding a new float[3].
        if (kind == 0) {
            GoogleLogger logger = RecordedFileManager.LOG;
            result = new LinkedBlockingQueue();
        } else {
            switch (kind) {
                default:
                    return new MutableLiveData(new float[3]);
                case 2:
                    return new MutableLiveData();
                case 1:
                    return new Integer[size];
            }
        }
        return result;
    }
}
