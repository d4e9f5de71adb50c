package logconfig;

/** logback's Joran configurator, which io/sentry/h3_2 (ContextInitializer) makes and runs. */
public class LogConfigurator extends ch.qos.logback.classic.joran.JoranConfigurator {
}
