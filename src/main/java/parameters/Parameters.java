package parameters;

import java.util.ArrayList;
import java.util.Arrays;

import org.koin.core.parameter.ParametersHolder;

/** Koin's ParametersHolder (what parametersOf gives) under the name some files use. */
public final class Parameters extends ParametersHolder {
    public Parameters(Object... values) {
        // Copied into a new ArrayList, so the holder's list never shares the varargs array.
        super(new ArrayList<>(Arrays.asList(values)), null);
    }
}
