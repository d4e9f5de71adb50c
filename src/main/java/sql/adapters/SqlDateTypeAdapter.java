/*
 * Gson-style adapter that turns java.sql.Date values into JSON strings in the "MMM d, yyyy"
 * pattern and back. JSON null maps to a Java null in both directions. A single SimpleDateFormat
 * per adapter is shared under the adapter's monitor.
 */
package sql.adapters;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import jsoncore.JsonParseException;
import jsoncore.TypeAdapter;

import jsonfactory.TypeAdapterFactory;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public final class SqlDateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory(3);
    /**
     * SimpleDateFormat is not thread-safe, so every parse and format below synchronizes on this.
     * Month names follow the default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader in) {
        Date date;
        // 9: the next token is null
        if (in.peek() == 9) {
            in.nextNull();
            date = null;
        } else {
            // Any non-null token is read as a string, so a value that is not a string fails inside
            // the reader.
            String dateStr = in.nextString();

            try {
                java.util.Date parsed;
                synchronized (this) {
                    parsed = this.dateFormat.parse(dateStr);
                }
                // The parsed java.util.Date is copied into java.sql.Date through its milliseconds.
                date = new Date(parsed.getTime());
            } catch (ParseException e) {
                // A string that does not match the pattern becomes a JsonParseException naming the
                // input and its JSON path.
                throw new JsonParseException("Failed parsing '" + dateStr + "' as SQL Date; at path " + in.getPath(true), e, 1);
            }
        }

        return date;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Date date = (Date) value;
        // A null value is written as JSON null, not as an empty string.
        if (date == null) {
            out.nullValue();
        } else {
            String formatted;
            synchronized (this) {
                formatted = this.dateFormat.format(date);
            }

            out.value(formatted);
        }
    }
}
