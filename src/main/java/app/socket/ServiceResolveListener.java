/*
 * Reads the advertiseMessageNumber attribute of a resolved service and hands the service to
 * owner.parseServiceInfo unless that number repeats the one kept from the previous resolve. The
 * owner's requestedPort field holds that last number, and its discovering flag turns the duplicate
 * check on.
 */
package app.socket;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import gb.Intrinsics;

import v4.Logger2;

import java.nio.charset.StandardCharsets;

/**
 * Handles resolved services, skipping those that repeat the last advertise package number.
 */
public final class ServiceResolveListener implements NsdManager.ResolveListener {

    public final NsdDiscovery owner;

    public ServiceResolveListener(NsdDiscovery owner) {
        this.owner = owner;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        NsdDiscovery owner = this.owner;
        // The resolve is not retried here; a RestartRunnable is posted to the owner's main
        // handler, and the error code is not used.
        owner.mainHandler.post(new RestartRunnable(owner, 1));
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        NsdDiscovery owner = this.owner;
        Logger2 logger = owner.logger;
        Intrinsics.S(serviceInfo, "onServiceResolved ");
        logger.d();

        owner.serviceParser.getClass();
        // Stays null when the info is null, the attribute is missing or its bytes are not a
        // decimal integer, since the catch swallows the parse error; for example the bytes of "42"
        // give 42, while "4x" leaves null.
        Integer advertisePackageNumber = null;
        try {
            byte[] advertisePackageNumberArray = serviceInfo != null ? (byte[]) serviceInfo.getAttributes().get("advertiseMessageNumber") : null;
            if (advertisePackageNumberArray != null) {
                advertisePackageNumber = Integer.parseInt(new String(advertisePackageNumberArray, StandardCharsets.UTF_8));
            }
        } catch (Exception ignored) {}

        String message = "received advertise package message number - " + advertisePackageNumber + ", latest advertise package message number - " + owner.requestedPort;

        Logger2 logger1 = owner.logger;
        logger1.b(message);

        // With discovering false every resolve is parsed; with it true a missing number is still
        // parsed, and a number is parsed only if it differs from the stored one, so stored 7 then
        // received 7 is skipped, while received 8 is parsed.
        if (!owner.discovering) {
            logger1.b("Consider advertise package Number = false. Ignoring advertise package number");
            owner.parseServiceInfo(serviceInfo, advertisePackageNumber);
        } else if (advertisePackageNumber == null) {
            logger1.b("Can't read advertise package message number");
            owner.parseServiceInfo(serviceInfo, advertisePackageNumber);
        } else {

            int intValue = advertisePackageNumber;
            Integer latest = owner.requestedPort;
            if (latest == null || intValue != latest.intValue()) {
                owner.parseServiceInfo(serviceInfo, advertisePackageNumber);
            } else {
                logger1.b("Detected the same advertise package number. Ignoring it.");
            }
        }

        // Stored in every case, even null or a skipped duplicate, so after a null the next
        // numbered resolve is always parsed.
        owner.requestedPort = advertisePackageNumber;


    }
}
