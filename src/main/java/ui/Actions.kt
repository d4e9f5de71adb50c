package ui

/** A primary button action; DiagnosticsTask kind 9 runs [onAction] on click. */
class PrimaryAction(@JvmField val onAction: () -> Unit)

/** A secondary button action; DiagnosticsTask kind 10 runs [onAction] on click. */
class SecondaryAction(@JvmField val onAction: () -> Unit)
