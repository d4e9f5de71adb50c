package core

/** Kotlin's `lazy { }`: the initializer runs once, on the first read of [value]. */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
