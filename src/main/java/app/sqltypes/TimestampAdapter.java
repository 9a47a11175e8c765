/*
 * Handles java.sql.Timestamp by delegating to a java.util.Date adapter. read turns a non-null Date
 * into a Timestamp with the same millisecond time and maps null to null. write passes the
 * Timestamp straight through, which compiles because Timestamp extends Date.
 */
package app.sqltypes;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

/**
 * Adapter for java.sql.Timestamp.
 */
public final class TimestampAdapter extends TypeAdapter<Timestamp> {
  public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();

  public final TypeAdapter<Date> dateAdapter;

  /**
   * Constructs the adapter on top of a java.util.Date adapter.
   * @param dateAdapter a regular date adapter to handle parsing
   */
  public TimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public final Timestamp read(JsonReader in) throws IOException {
    // The Date adapter consumes the token itself, so JSON null handling and parse errors come from
    // it.
    Date date = dateAdapter.read(in);
    if (date != null) {
      return new Timestamp(date.getTime());
    }
    else {
      return null;
    }
  }

  @Override
  public final void write(JsonWriter out, Timestamp value) throws IOException {
    dateAdapter.write(out, value);
  }
}
