/*
 * An immutable key that names one piece of acoustic data by sensor id type, process sequential
 * index and criteria name. The applied case is fixed at "universal". All four fields feed equals,
 * hashCode and toString.
 */
package unnamed;

public final class AcousticDataKey
{
    public final String sensorIdType;
    private final int processSequentialIndex;
    public final String criteriaName;
    public final String appliedCase;

    public AcousticDataKey()
    {
        throw null;
    }

    public AcousticDataKey(String sensorIdType, int processSequentialIndex, String criteriaName)
    {
        this.sensorIdType = sensorIdType;
        this.processSequentialIndex = processSequentialIndex;
        this.criteriaName = criteriaName;
        // Every key made by this constructor has the same applied case, so such keys differ only
        // by the other three fields.
        this.appliedCase = "universal";
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof AcousticDataKey)
        {
            AcousticDataKey that = (AcousticDataKey) o;
            return sensorIdType.equals(that.sensorIdType)
                    && processSequentialIndex == that.processSequentialIndex
                    && criteriaName.equals(that.criteriaName)
                    && appliedCase.equals(that.appliedCase);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int h = 1;
        h *= 1000003;
        h ^= sensorIdType.hashCode();
        h *= 1000003;
        // The index is XORed in raw. For example, keys that differ only by index 1 versus 2
        // diverge at this step, and the later multiplications carry the difference forward.
        h ^= processSequentialIndex;
        h *= 1000003;
        h ^= criteriaName.hashCode();
        h *= 1000003;
        h ^= appliedCase.hashCode();
        return h;
    }

    @Override
    public final String toString()
    {
        return "AcousticDataKey{sensorIdType=" + sensorIdType + ", processSequentialIndex=" + processSequentialIndex
                + ", criteriaName=" + criteriaName + ", appliedCase=" + appliedCase + "}";
    }
}
