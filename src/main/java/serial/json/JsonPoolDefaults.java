package serial.json;

public abstract class JsonPoolDefaults {

    public static final int poolSize;

    static {
        Object result;
        try {
            String systemProp = System.getProperty("kotlinx.serialization.json.pool.size");
            result = systemProp != null ? im.x_2.e0(systemProp) : null;
        } catch (Throwable th) {
            result = ee.b_2.x(th);
        }
        // A failed parse leaves a failure marker instead of a number
        Integer num = (Integer) (!(result instanceof ll.m) ? result : null);
        // Falls back to 2097152 when the property is unset or when reading or parsing it throws.
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
