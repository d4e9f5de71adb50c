/*
 * Abstract base joining DeviceUtils with EventObserver; it declares no members.
 */
package rx.subject;

import app.ui.common.DeviceUtils;

import reactive.core.EventObserver;

public abstract class BaseSubject extends DeviceUtils implements EventObserver {
}
