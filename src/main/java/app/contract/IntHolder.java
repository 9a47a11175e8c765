package app.contract;

/**
 * Read and write access to one int count.
 */
public interface IntHolder {
    int count();
    void setCount(int count);
}
