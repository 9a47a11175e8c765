/*
 * Converts java.sql.Time values to and from JSON strings in twelve-hour form with seconds and an
 * AM/PM marker, such as 02:30:00 PM. FACTORY returns a new adapter only for the exact raw type
 * Time. Read and write share one SimpleDateFormat per adapter, guarded by synchronizing on the
 * adapter.
 */
package app.sqltypes;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adapter for java.sql.Time.
 */
public final class SqlTimeAdapter extends TypeAdapter<Time> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public final TypeAdapter create(Gson gson, TypeToken typeToken) {
      return typeToken.getRawType() == Time.class ? new SqlTimeAdapter() : null;
    }
  };

  /**
   * Because the pattern has no date fields, a parsed value carries its time of day on the epoch
   * day in the default time zone.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeAdapter() {}

  @Override
  public final Time read(JsonReader in) throws IOException {
    // 9 is the shrunk token value for a JSON null
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String localDate = in.nextString();
    synchronized (this) {
      // The time zone is captured before parsing and put back in finally, so it is restored even
      // when parsing throws.
      TimeZone originalTimeZone = format.getTimeZone();
      try {
        java.util.Date utilDate = format.parse(localDate);
        return new Time(utilDate.getTime());
      } catch (ParseException e) {
        throw new JsonSyntaxException(
            "Failed parsing '" + localDate + "' as SQL Time; at path " + in.getPreviousPath(), e);
      } finally {
        format.setTimeZone(originalTimeZone);
      }
    }
  }

  @Override
  public final void write(JsonWriter out, Time value)
      throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String timeFormatAsString;
    synchronized (this) {
      timeFormatAsString = format.format(value);
    }
    out.value(timeFormatAsString);
  }
}
