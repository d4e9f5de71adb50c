package actions

/**
 * What DiagnosticsTask kind 12 returns: another R8-merged lambda (kind 13) holding the object it
 * was made for. Kind 12 is the lazy initializer app.device.SecureAppStateStore builds around
 * itself; that lazy value is never read (R8 dropped the field that held it), and the body of
 * kind 13 is in no file of the tree, so this only carries the two values.
 */
class ActionTask(@JvmField val kind: Int, @JvmField val target: Any?)
