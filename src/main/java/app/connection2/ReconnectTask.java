/*
 * Runnable that decides whether a ConnectionManager reconnects now or after a delay. With
 * $$handlerCount 0 it schedules one 5000 ms delayed retry through the owner's ReconnectTimer in
 * the network-over-BLE case. In every other case it calls stopReconnectTimeout if a retry is
 * pending and then calls tryAutoReconnect at once. Any other $$handlerCount calls tryAutoReconnect
 * directly. The timer's timerTask field, read and written under its lock, marks whether a delayed
 * retry is pending.
 */
package app.connection2;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

import app.ble2.DiscoveryConfig;

import app.ipc.connection.ReconnectTimer;

import callbacks.DelayedCallback;

import jvmsupport.Intrinsics;

import v4.Logger2;

public final class ReconnectTask implements Runnable {
    public final int $$handlerCount;
    public final ConnectionManager owner;

    public ReconnectTask(ConnectionManager connectionManager, int i) {
        this.$$handlerCount = i;
        this.owner = connectionManager;
    }

    @Override
    public final void run() {
        ConnectionManager owner = this.owner;
        switch (this.$$handlerCount) {
            case 0: {
                boolean autoReconnect = owner.autoReconnect;
                ReconnectTimer reconnectTimer = owner.reconnectScheduler;
                // With auto-reconnect off, control falls to the immediate path below, which still
                // calls tryAutoReconnect.
                if (autoReconnect) {
                    EndpointRegistry endpointRegistry = owner.endpointRegistry;
                    // Reconnect only when a network-over-BLE setup lost its network link while BLE is still active
                    if (endpointRegistry.connectedEndpoint == null && endpointRegistry.loadPersistentEndpoint() != null
                            && owner.connectionStrategy.configuredMethod() == DiscoveryConfig.NETWORK_BLE
                            && owner.currentConnectionType() == DiscoveryConfig.NETWORK
                            && owner.discoverer.getTransport() == DiscoveryConfig.BLE) {
                        owner.log.debug("Need to schedule reconnection");
                        // When the delay ends, ScheduleReconnect posts a ReconnectTask with
                        // $$handlerCount 1 to the main handler, and that task calls
                        // tryAutoReconnect.
                        ScheduleReconnect scheduleReconnect = new ScheduleReconnect(owner);
                        Logger2 timerLogger = reconnectTimer.logger;
                        timerLogger.debug("setDelay called with timeout value 5000 ms");
                        ReentrantLock lock = reconnectTimer.lock;
                        lock.lock();
                        TimerTask pendingTask;
                        try {
                            pendingTask = reconnectTimer.timerTask;
                        } finally {
                            lock.unlock();
                        }
                        // A pending retry blocks a second timer, so repeated runs within the 5000
                        // ms window add no further retries.
                        if (pendingTask != null) {
                            timerLogger.trace();
                            return;
                        }
                        // A fresh Timer comes from the factory each time, and the task is recorded
                        // as pending only after schedule returns.
                        Timer timer = (Timer) reconnectTimer.timerFactory.invoke();
                        DelayedCallback delayedCallback = new DelayedCallback(reconnectTimer, 24, scheduleReconnect);
                        Intrinsics.checkNotNullParameter(timer, "<this>");
                        DelayedTask task = new DelayedTask(1, delayedCallback);
                        timer.schedule(task, 5000L);
                        ReentrantLock lock2 = reconnectTimer.lock;
                        lock2.lock();
                        try {
                            reconnectTimer.timerTask = task;
                        } finally {
                            lock2.unlock();
                        }
                        return;
                    }
                }
                ReentrantLock lock = reconnectTimer.lock;
                lock.lock();
                TimerTask pendingTask;
                try {
                    pendingTask = reconnectTimer.timerTask;
                } finally {
                    lock.unlock();
                }
                // stopReconnectTimeout is called only when a task is recorded as pending, and
                // always before the immediate attempt.
                if (pendingTask != null) {
                    reconnectTimer.stopReconnectTimeout();
                }
                owner.tryAutoReconnect();
                return;
            }
            default:
                owner.tryAutoReconnect();
                return;
        }
    }
}
