/*
 * Chooses how the network's IP address is assigned: DHCP, IPv4 or IPv6.
 */
package com.garnelix.common_utils.data

enum class IpAssignmentType {
  DHCP,
  IP_V4,
  IP_V6
}
