package k4

/**
 * DiagnosticsTask kind 7 (`k4.f0_2()`): a library lambda that returns a new instance of this class.
 * `k4` is the obfuscated package of androidx.navigation (k4.e0_2 = NavHostController, k4.s_2 =
 * NavController in app.ble.timer.DispatchLambda), but which navigation class has a no-argument
 * constructor built from a lambda could not be identified; only that constructor is here. Nothing
 * in the app constructs kind 7.
 */
class f0_2
