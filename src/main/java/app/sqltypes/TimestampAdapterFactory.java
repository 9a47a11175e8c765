package app.sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import gson.Gson;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;

import reflect.TypeToken;

/**
 * Factory that builds a TimestampAdapter on top of the java.util.Date adapter.
 */
public class TimestampAdapterFactory implements TypeAdapterFactory {

  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    if (type.rawType == Timestamp.class)
    {
      // Uses whatever java.util.Date adapter this Gson has, so a custom Date adapter also controls
      // Timestamp input and output.
      TypeAdapter<Date> dateAdapter = gson.getAdapter(new TypeToken<>(Date.class));
      //noinspection unchecked
      return (TypeAdapter<T>) new TimestampAdapter(dateAdapter);
    } else {
      return null;
    }
  }
}
