/*
 * Sets poolSize from the kotlinx.serialization.json.pool.size system property, and falls back to
 * 2097152 when the property is unset, not an integer, or throws on read.
 */
package serial.json;

public abstract class JsonPoolDefaults {

    public static final int poolSize;

    static {
        Object result;
        try {
            String systemProp = System.getProperty("kotlinx.serialization.json.pool.size");
            result = systemProp != null ? kotlin.text.StringsKt.toIntOrNull(systemProp) : null;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // A failed parse leaves a failure marker instead of a number
        Integer num = (Integer) (!(result instanceof kotlin.Result.Failure) ? result : null);
        // For example, "64" yields 64, while "abc" parses to null and yields 2097152.
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
