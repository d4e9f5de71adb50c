package logging;

import androidx.lifecycle.p0_2;
import java.util.function.Function;

/** Makes the logger for a name in LoggerRegistry: the app's v4.Logger2 under that tag. */
public final class LoggerCreator implements Function<String, Object> {
    public final String name;

    public LoggerCreator(String name) {
        this.name = name;
    }

    @Override
    public Object apply(String key) {
        // The map key is not read, so a creator made for one name always gives that name's logger,
        // with a null level.
        return p0_2.b(name, null);
    }
}
