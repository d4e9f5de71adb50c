/*
 * Abstract type combining TaskBase with Runnable, adding no members of its own.
 */
package app.task;

import core.TaskBase;

public abstract class ScopedRunnable extends TaskBase implements Runnable {
}
