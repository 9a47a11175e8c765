package app.sqltypes;

import com.google.gson.TypeAdapterFactory;

public abstract class SqlTypeAdapters {

  /**
   * Factory for Gson to use when instantiating an adapter instance of SQL Date.
   */
  public static TypeAdapterFactory sqlDateFactory;

  /**
   * Factory for Gson to use when instantiating an adapter instance of SQL Time.
   */
  public static TypeAdapterFactory sqlTimeFactory;

  /**
   * Factory for Gson to use when instantiating an adapter instance of SQL Timestamp.
   */
  public static TimestampAdapterFactory timestampFactory;

  /**
   * Whether or not the enclosing class has access to java.sql.Date.
   */
  public static final boolean sqlDateSupported;
  static {
    boolean sqlDateIsPresent = false;
    try {
      // Probes by name so runtimes without java.sql still load this class. There all three
      // factories stay null, and callers must check sqlDateSupported first.
      Class.forName("java.sql.Date");
      sqlDateIsPresent = true;
    } catch (ClassNotFoundException ignored) {
      // ignored
    }
    sqlDateSupported = sqlDateIsPresent;

    // The adapter classes are only initialised inside this branch.
    if (sqlDateSupported) {
      sqlDateFactory = SqlDateAdapter.FACTORY;
      sqlTimeFactory = SqlTimeAdapter.FACTORY;
      timestampFactory = TimestampAdapter.FACTORY;
    } else {
      sqlDateFactory = null;
      sqlTimeFactory = null;
      timestampFactory = null;
    }
  }

}
