/*
 * Runs once at class load. It parses the Java version found in java.version and discards the
 * number. It also fixes the line separator and the brace strings.
 */
package telemetry.scope;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import textutil.JavaVersions;

public abstract class ScopeConstants {
    public static final String lineSeparator;
    public static final String openBrace;
    public static final String closeBrace;

    static {
        Pattern versionPattern = JavaVersions.VERSION_PATTERN;
        String property = System.getProperty("java.version", "");
        Matcher matcher = versionPattern.matcher(property);
        if (matcher.find()) {
            // If the second group is not a number, NumberFormatException is thrown and class
            // initialisation fails.
            Integer.parseInt(matcher.group(2));
        }

        lineSeparator = System.getProperty("line.separator");
        // Char code 123 is '{' and 125 is '}'.
        openBrace = new String(new char[]{123});
        closeBrace = new String(new char[]{125});
    }
}
