package logstatus;

/** logback's InfoStatus as io/sentry/h3_2 makes it: (kind 1 = info, origin, message). */
public class StatusEntry extends ch.qos.logback.core.status.InfoStatus {
  public StatusEntry(int kind, Object origin, String message) {
    // kind is not read: every entry is an info status, whatever kind says.
    super(message, origin);
  }
}
