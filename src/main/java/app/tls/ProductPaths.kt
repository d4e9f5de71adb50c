@file:JvmName("ProductPaths")

package app.tls

import android.os.Environment
import java.io.File

/**
 * A file of the product partition ("/product/..."), under the root Android gives that partition
 * (Environment.getProductDirectory(): "/product" on a device); other paths are taken as they are.
 */
fun productFile(path: String): File =
    if (path.startsWith("/product/")) File(Environment.getProductDirectory(), path.removePrefix("/product/")) else File(path)
