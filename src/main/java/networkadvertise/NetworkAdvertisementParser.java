package networkadvertise;

import analytics.AnalyticsManager;

import app.advertise.DeviceAdvertisementParser;

/**
 * The frame and advertisement parser of the NETWORK communication method. Frames and device data
 * have the same layout on both methods, so it parses as its base does (nothing in the source
 * shows it doing otherwise).
 */
public class NetworkAdvertisementParser extends DeviceAdvertisementParser {
    /**
     * Adds nothing to the base parser; the analytics manager goes straight to it.
     */
    public NetworkAdvertisementParser(AnalyticsManager analyticsManager) {
        super(analyticsManager);
    }
}
