/*
 * Lists the three ways a proxy can be assigned: none, auto or manual.
 */
package com.garnelix.common_utils.data

enum class ProxyAssignmentType {
    NONE,
    AUTO,
    MANUAL,
}
