/*
 * Offers a TimestampAdapter only when the raw type is exactly java.sql.Timestamp, fetching Gson's
 * current Date adapter at that moment; any other type gets null, so Gson tries other factories.
 * The cast to TypeAdapter<T> holds because T is Timestamp in that branch.
 */
package app.sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

/**
 * Factory that builds a TimestampAdapter on top of the java.util.Date adapter.
 */
public class TimestampAdapterFactory implements TypeAdapterFactory {

  @Override
  public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    if (type.getRawType() == Timestamp.class)
    {
      TypeAdapter<Date> dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
      //noinspection unchecked
      return (TypeAdapter<T>) new TimestampAdapter(dateAdapter);
    } else {
      return null;
    }
  }
}
