package app.scanner

/** The system refused a scan because the app started too many in a short time. */
data object ScanThrottled
