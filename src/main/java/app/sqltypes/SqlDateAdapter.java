/*
 * Converts java.sql.Date values to and from JSON strings written as an abbreviated month name, day
 * and four-digit year. FACTORY supplies a fresh adapter only when the requested raw type is
 * exactly java.sql.Date. Each adapter owns one SimpleDateFormat, which read and write both use
 * under a lock on the adapter, since that class keeps mutable state.
 */
package app.sqltypes;

import java.io.IOException;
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
 * Adapter for java.sql.Date.
 */
public final class SqlDateAdapter extends TypeAdapter<java.sql.Date> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public final TypeAdapter create(Gson gson, TypeToken typeToken) {
      // The identity comparison means subclasses of java.sql.Date get null here, leaving Gson to
      // look elsewhere.
      return typeToken.getRawType() == java.sql.Date.class ? new SqlDateAdapter() : null;
    }
  };

  /**
   * No locale is given, so month names follow the default locale when formatting and parsing.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateAdapter() {}

  @Override public final java.sql.Date read(JsonReader in) throws IOException {
    // 9 is the shrunk token value for a JSON null
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String localDate = in.nextString();
    synchronized (this) {
      TimeZone originalTimeZone = format.getTimeZone();
      try {
        java.util.Date utilDate = format.parse(localDate);
        return new java.sql.Date(utilDate.getTime());
      } catch (ParseException e) {
        // Parse failures surface as JsonSyntaxException carrying the raw string and the JSON path
        // just read.
        throw new JsonSyntaxException(
            "Failed parsing '" + localDate + "' as SQL Date; at path " + in.getPreviousPath(), e);
      } finally {
        format.setTimeZone(originalTimeZone);
      }
    }
  }

  @Override public final void write(JsonWriter out, java.sql.Date value)
      throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String dateFormatAsString;
    synchronized (this) {
      dateFormatAsString = format.format(value);
    }
    out.value(dateFormatAsString);
  }
}
