package work

/**
 * A job the user starts from a button: DiagnosticsTask kind 11 (the click action of
 * app.ui.compose.AnyOfSearch's default kind, which passes its `targets.DiagnosticsTarget`) runs it.
 */
interface PendingJob {
    fun execute()
}
