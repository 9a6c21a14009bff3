package unnamed;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.List;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.AndroidViewModel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import androidx.lifecycle.MutableLiveData;

/**
 * One checker per spec; specs, checkers, liveResults and states share an index, so entry i of each
 * list belongs to the same spec.
 */
public final class SensorCheckerViewModel extends AndroidViewModel
{

    /**
     * A single shared array is written to every slot whose sensor is null or refuses registration,
     * so that slot shows zeros instead of staying empty.
     */
    private static final float[] defaultValues = new float[] {0f, 0f, 0f};
    public final ImmutableList criteria;
    public final ImmutableList specs;
    public final List checkers;

    public final int count;
    public final ImmutableList liveResults;
    public final ImmutableList states;
    private final AtomicBoolean started = new AtomicBoolean();
    private ImmutableMap listeners;

    public SensorCheckerViewModel(Application application, ImmutableList sensorManager,
                                  ImmutableList specs, ImmutableList criteria)
    {
        super(application);
        this.specs = specs;
        checkers = (List) specs.stream()
                            .map(new SpecMapper(9))
                            .map(new FunctionDispatcher(sensorManager, 16))
                            .map(new SpecMapper(10))
                            .collect(Collectors.toList());
        count = checkers.size();
        this.criteria = criteria;
        liveResults = (ImmutableList) IntStream.range(0, count)
                              .mapToObj(new ArrayFactory(3))
                              .collect(ImmutableList.toImmutableList());
        listeners = ImmutableMap.of();
        states = (ImmutableList) IntStream.range(0, count)
                        .mapToObj(new ArrayFactory(2))
                        .collect(ImmutableList.toImmutableList());
        // Runs last because the per-index action is given this model, and liveResults and states
        // must already hold count entries by then.
        IntStream.range(0, count).forEach(new SensorActionListener(this, 0));
    }

    private final SensorManager getSensorManager() {
        return getApplication().getSystemService(SensorManager.class);
    }

    /**
     * allMatch is true on an empty stream, so with no criteria this holds for every target status.
     */
    private final boolean allStatusIs(String targetStatus)
    {
        return criteria.stream()
            .map(new SpecMapper(7))
            .allMatch(new FilterPredicate2(targetStatus, 6));
    }

    public final MutableLiveData getState(int index)
    {
        return (MutableLiveData) states.get(index);
    }

    public final ImmutableList getActiveSpecs()
    {
        return (ImmutableList) IntStream.range(0, count)
                            .filter(new RunnerPredicate(this, 2))
                            .mapToObj(new IndexedMapper(specs, 9))
                            .map(new SpecMapper(8))
                            .collect(ImmutableList.toImmutableList());
    }

    @Override
    protected final void onCleared()
    {
        // Unregisters every listener whatever the started flag says.
        listeners.values().forEach(new DispatchingConsumer(
            getSensorManager(), 2));
    }

    public final String getFailedNames()
    {
        return (String) IntStream.range(0, count)
                    .filter(new RunnerPredicate(this, 3))
                    .mapToObj(new IndexedMapper(this, 10))
                    .collect(Collectors.joining(", "));
    }

    /**
     * "pass" is tested first, so empty criteria report "pass". Any mix of statuses reports "fail".
     */
    public final String getOverallStatus()
    {
        if (allStatusIs("pass"))
        {
            return "pass";
        }
        else if (allStatusIs("not_ready"))
        {
            return "not_ready";
        }
        else
        {
            return "fail";
        }
    }

    public final void startListening()
    {
        // getAndSet makes a repeated start register nothing more until stopListening clears the
        // flag.
        boolean alreadyStarted = started.getAndSet(true);
        if (alreadyStarted) return;

        // The map is built before the loop because each registration looks up its listener by
        // index.
        listeners = (ImmutableMap) IntStream.range(0, checkers.size())
                        .boxed()
                        .filter(new FilterPredicate2(this, 8))
                        .collect(ImmutableMap.toImmutableMap(
                            index -> index,
                            new FunctionDispatcher(this, 15)
                        ));
        for (int i = 0; i < checkers.size(); i++)
        {
            Sensor sensor = (Sensor) checkers.get(i);
            boolean shouldClear = true;
            if (sensor != null)
            {
                // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL. A false return counts as not
                // registered, and that slot is reset to zeros.
                shouldClear = !getSensorManager().registerListener(
                    (SensorEventListener) listeners.get(i), sensor, 3);
            }
            if (shouldClear)
            {
                ((MutableLiveData) liveResults.get(i)).setValue(defaultValues);
            }
        }
    }

    public final void stopListening()
    {
        // Only unregisters after a start. The listeners map is kept, so release can still
        // unregister the same listeners.
        boolean wasStarted = started.getAndSet(false);
        if (!wasStarted) return;

        listeners.values().forEach(new DispatchingConsumer(
            getSensorManager(), 2));
    }


    // The temperature screen's form of this model (its factory matches each spec to its sensor
    // itself) and the names that screen reads.

    /** = specs: the hardware spec of each entry. */
    public ImmutableList hardwareSpecs;

    /**
     * A model whose sensors are already matched to the specs: sensorsBySpec[i] is the sensor of
     * specs.get(i) (null where the device has none), criteria.get(i) its rule.
     */
    public SensorCheckerViewModel(Application application, ImmutableList specs,
                                  ImmutableList criteria, Sensor[] sensorsBySpec)
    {
        super(application);
        this.specs = specs;
        this.hardwareSpecs = specs;
        checkers = Arrays.asList(sensorsBySpec.clone());
        count = checkers.size();
        this.criteria = criteria;
        // Each slot is empty until its first reading (a spec without a sensor gets zeros when
        // listening starts); startListening's per-entry listeners (FunctionDispatcher 15) write
        // into it and take it as an ObservableValue.
        liveResults = (ImmutableList) IntStream.range(0, count)
                              .mapToObj(index -> new ObservableValue())
                              .collect(ImmutableList.toImmutableList());
        listeners = ImmutableMap.of();
        states = (ImmutableList) IntStream.range(0, count)
                        .mapToObj(new ArrayFactory(2))
                        .collect(ImmutableList.toImmutableList());
        IntStream.range(0, count).forEach(new SensorActionListener(this, 0));
    }

    /**
     * "pass" when every rule passed, "not_ready" when none has decided, "fail" otherwise (a sensor
     * that never reported counts as failed once it was started). With no rule the check passes.
     */
    public final String getResult()
    {
        boolean allPass = true;
        boolean allNotReady = true;
        for (Object rule : criteria)
        {
            String status = ((SensorChecker) rule).status;
            allPass &= Objects.equals(status, "pass");
            allNotReady &= Objects.equals(status, "not_ready");
        }
        return allPass ? "pass" : allNotReady ? "not_ready" : "fail";
    }

    /** = getFailedNames(): the error message of each entry that has one. */
    public final String getResultDetail()
    {
        return getFailedNames();
    }

    /** = getState(index): the formatted last reading of the entry. */
    public final MutableLiveData getSpecState(int index)
    {
        return getState(index);
    }

    /** = startListening(). */
    public final void resume()
    {
        startListening();
    }

    /** Unregisters every listener that startListening registered; the next resume registers anew. */
    public final void pause()
    {
        if (!started.getAndSet(false))
        {
            return;
        }
        SensorManager sensorManager = getSensorManager();
        for (Object listener : listeners.values())
        {
            sensorManager.unregisterListener((SensorEventListener) listener);
        }
        listeners = ImmutableMap.of();
    }

}
