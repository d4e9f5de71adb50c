/*
 * Names the two transport protocols, TCP and UDP, a network port can use.
 */
package com.garnelix.common_utils.data

enum class NetworkPortType {
    TCP,
    UDP
}
