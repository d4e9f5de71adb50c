package requests;

import androidx.lifecycle.p0_2;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.Job;

import v4.Logger2;

/**
 * The peripheral side's work in progress for requests, by unique request id: the job that serves
 * each request until it is answered or cancelled.
 */
public final class RequestRegistry {
    public final Logger2 logger = p0_2.b(RequestRegistry.class.getSimpleName(), null);
    /**
     * One job per request id. Putting an id again replaces the job stored for it.
     */
    public final Map<Integer, Job> pending = new HashMap<>();
}
