/*
 * Three constants, WIFI, ETHERNET and UNKNOWN, in that ordinal order.
 */
package net.veltavo;

public enum NetworkType {
    WIFI,
    ETHERNET,
    UNKNOWN;
}
