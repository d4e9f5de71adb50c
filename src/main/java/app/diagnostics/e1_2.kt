package app.diagnostics

/**
 * DiagnosticsTask kind 0 (`(captured as e1_2).b = null`): a library lambda that clears one field
 * of the object it captured. The library class could not be identified (its neighbours in the
 * merged class are Compose UI, navigation and kotlin-reflect lambdas); this holds only the field
 * that branch writes. Nothing in the app constructs kind 0.
 */
class e1_2 {
    @JvmField
    var b: Any? = null
}
