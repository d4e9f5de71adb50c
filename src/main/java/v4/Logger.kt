package v4

/** The app's tagged logger. */
typealias Logger = Logger2
