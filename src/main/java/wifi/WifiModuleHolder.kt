package wifi

import org.koin.dsl.module

/**
 * The Wi-Fi module that the app's start loads: the two modules that the tree holds under the name
 * WifiModuleHolder, network selection and Wi-Fi setup.
 */
object WifiModuleHolder {
    @JvmField
    val module = module {
        includes(app.wifi.selection.WifiModuleHolder.module, app.setup.WifiModuleHolder.module)
    }
}
