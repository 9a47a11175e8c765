package app.contract;

/**
 * Holder for a single long timestamp, readable and settable.
 */
public interface TimestampHolder {
    void setTimestamp(long timestamp);
    long getTimestamp();
}
