/*
 * Reads and writes java.sql.Timestamp by handing the JSON work to a wrapped java.util.Date
 * adapter. The precision and text format are therefore set by that adapter.
 */
package sql.adapters;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import jsoncore.TypeAdapter;

import jsonfactory.TypeAdapterFactory;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public final class SqlTimestampTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory(5);
    public final TypeAdapter dateAdapter;

    public SqlTimestampTypeAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(JsonReader in) {
        // JSON null comes back from the date adapter as null and stays null.
        Date date = (Date)this.dateAdapter.read(in);
        // Only milliseconds are copied, so the Timestamp has no sub-millisecond nanos.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // The Timestamp is passed as it is, because it is a java.util.Date; nanos beyond
        // milliseconds are not written.
        this.dateAdapter.write(out, timestamp);
    }
}
