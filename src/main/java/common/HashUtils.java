package common;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

/**
 * Helpers that R8 outlined from Kotlin code: data-class hash and toString steps, and Koin's
 * inlined factory registration.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a data class's hash chain: adds the field's hash, then multiplies. */
    public static int combineHash(Object field, int hash, int multiplier) {
        // A null field adds 0. Example: hash 1, field hash 5, multiplier 31 gives (1 + 5) * 31 =
        // 186.
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    public static String buildString(StringBuilder builder, String value, String suffix) {
        // Returns the builder's whole text, not only what was appended.
        return builder.append(value).append(suffix).toString();
    }

    public static String appendIntField(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Koin's `factory { }`: the definition is wrapped in a factory and indexed by its type. */
    public static void registerFactory(BeanDefinition definition, Module module) {
        // Each call wraps the definition in a new factory, so every lookup makes a new instance.
        module.indexPrimaryType(new FactoryInstanceFactory(definition));
    }
}
