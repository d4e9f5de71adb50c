/*
 * Lists the two kinds of network test that a TestedConnection's type can name.
 */
package com.garnelix.common_utils.data

enum class NetworkTestType {
    LOGITECH,
    SERVICE_PROVIDER;
}
