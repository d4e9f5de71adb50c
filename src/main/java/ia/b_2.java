package ia;

import io.reactivex.functions.Predicate;

/** RxJava's Predicate under its obfuscated name (its member keeps the real name, test). */
public interface b_2 extends Predicate {
}
