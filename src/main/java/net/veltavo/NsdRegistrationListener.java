/*
 * Receives NsdManager's callbacks for the service NsdAdvertiser registers. The two success
 * callbacks flip the advertiser's isRegistered flag. The two failure callbacks only log the
 * service info and error code and leave the flag alone.
 */
package net.veltavo;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {

    public final NsdAdvertiser advertiser;

    public NsdRegistrationListener(NsdAdvertiser advertiser) {
        this.advertiser = advertiser;
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        NsdAdvertiser owner = this.advertiser;
        owner.logger.debug("Service registration failed: " + serviceInfo + ", errorCode = " + errorCode);
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo serviceInfo) {
        NsdAdvertiser owner = this.advertiser;
        
        // The only place isRegistered becomes true, which makes isAdvertising report true.
        owner.isRegistered = true;
        
        owner.logger.debug(gb.k_2.S(serviceInfo, "Service registered: "));
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        NsdAdvertiser owner = this.advertiser;
        
        // Cleared once unregistration completes, not when stopAdvertising is called.
        owner.isRegistered = false;
        
        owner.logger.debug(gb.k_2.S(serviceInfo, "Service unregistered: "));
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        NsdAdvertiser owner = this.advertiser;
        owner.logger.debug("Service unregistration failed: " + serviceInfo + ", errorCode = " + errorCode);
    }
}
