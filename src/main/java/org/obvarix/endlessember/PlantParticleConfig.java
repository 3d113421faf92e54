/*
 * Gives the particle mode from the mode key of an optional properties file in the plugin's data
 * directory.
 */
package org.obvarix.endlessember;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Properties;

final class PlantParticleConfig {
    enum Mode { FULL, REDUCED, OFF }

    static Mode load(Path dataDirectory) throws IOException {
        Path file = dataDirectory.resolve("plant-particles.properties");
        Properties properties = new Properties();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                properties.load(reader);
            }
        }
        // A missing file or key gives FULL, and the value is upper-cased so that "reduced"
        // matches. Any other value makes valueOf throw IllegalArgumentException, which setup does
        // not catch.
        return Mode.valueOf(properties.getProperty("mode", "FULL").toUpperCase(Locale.ROOT));
    }
}
