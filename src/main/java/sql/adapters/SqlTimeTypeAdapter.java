/*
 * Gson-style adapter that turns java.sql.Time values into 12-hour "hh:mm:ss a" strings and back.
 * JSON null maps to a Java null. Parsing and formatting share one SimpleDateFormat guarded by the
 * adapter's monitor.
 */
package sql.adapters;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jsoncore.JsonParseException;
import jsoncore.TypeAdapter;

import jsonfactory.TypeAdapterFactory;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public final class SqlTimeTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory(4);
    /**
     * Twelve-hour clock with an AM/PM marker; the marker text follows the default locale. Parsed
     * times carry no date fields, so they fall on the epoch day.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader in) {
        Time time;
        // 9: the next token is null
        if (in.peek() == 9) {
            in.nextNull();
            time = null;
        } else {
            String timeStr = in.nextString();

            try {
                // The Time is built inside the lock as well, though only the parse needs it.
                synchronized (this) {
                    Date parsed = this.timeFormat.parse(timeStr);
                    time = new Time(parsed.getTime());
                }
            } catch (ParseException e) {
                // A mismatched string becomes a JsonParseException that names the input and its
                // JSON path.
                throw new JsonParseException("Failed parsing '" + timeStr + "' as SQL Time; at path " + in.getPath(true), e, 1);
            }
        }

        return time;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Time time = (Time) value;
        // A null Time is written as JSON null.
        if (time == null) {
            out.nullValue();
        } else {
            String formatted;
            synchronized (this) {
                formatted = this.timeFormat.format(time);
            }

            out.value(formatted);
        }
    }
}
