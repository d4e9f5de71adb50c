/*
 * View model holding the service connection and an events channel; its constructor also passes a
 * new ChannelCollector for this model to AnimationComposables.D0, together with the value of
 * p0_2.E(this).
 */
package app.devices;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.base.AnimationComposables;
import app.base.CoroutineUtils;

public final class DeviceViewModel extends ViewModel {

    public final app.service.ServiceHolder connection;

    public final kotlinx.coroutines.channels.Channel events;

    public DeviceViewModel(app.service.ServiceHolder connection) {

        this.connection = connection;
        this.events = CoroutineUtils.c(-2, null, 6);
        AnimationComposables.D0(p0_2.E(this), null, 0, new ChannelCollector(this, null), 3);
    }


}
