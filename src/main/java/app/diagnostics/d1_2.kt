package app.diagnostics

/**
 * The name BlePeripheralManagerService.dump calls DiagnosticsTask under (`d1_2(18, fout)`, the
 * service's diagnostics dump).
 */
typealias d1_2 = DiagnosticsTask
