/*
 * Runs the plugin through the example server. Each act result lists whether the place, use and
 * craft events were cancelled, then how many of the block's three particle emitters remain.
 */
package org.obvarix.endlessember;

import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static com.hypixel.hytale.protocol.GameMode.Adventure;
import static com.hypixel.hytale.protocol.GameMode.Creative;
import static com.hypixel.hytale.server.core.plugin.ExampleServer.act;
import static com.hypixel.hytale.server.core.plugin.ExampleServer.start;
import static org.junit.jupiter.api.Assertions.assertEquals;

class EndlessEmberPluginTest {
    @TempDir
    Path dir;

    @Test
    void cancelsListedCropsOutsideCreative() throws Exception {
        JavaPlugin plugin = start(dir);
        // With no config file the mode is FULL, so all three emitters stay. In Adventure, seeds
        // have place and craft cancelled but not use.
        assertEquals("[true, false, true] 3", act(plugin, Adventure, "Plant_Seeds_SpectralBloom"));
        assertEquals("[true, true, true] 3", act(plugin, Adventure, "Plant_Crop_OnyxiumHeart_Block"));
        assertEquals("[false, true, false] 3", act(plugin, Adventure, "Plant_Crop_OnyxiumHeart_Block_Ripe"));
        // Creative cancels nothing. An empty id also cancels nothing, and for it the place event
        // carries a null item in hand.
        assertEquals("[false, false, false] 3", act(plugin, Creative, "Plant_Crop_OnyxiumHeart_Block"));
        assertEquals("[false, false, false] 3", act(plugin, Adventure, ""));
    }

    @Test
    void keepsTheEmittersTheModeAllows() throws Exception {
        Path config = dir.resolve("plant-particles.properties");
        Files.writeString(config, "mode=reduced");
        JavaPlugin plugin = start(dir);
        assertEquals("[false, false, false] 1", act(plugin, Creative, "Plant_Crop_MirrorFlower_Block"));
        assertEquals("[false, false, false] 3", act(plugin, Creative, "Plant_Crop_Wheat_Block"));
        // start runs again because the mode is read only during setup.
        Files.writeString(config, "mode=OFF");
        assertEquals("[false, false, false] 0", act(start(dir), Creative, "Plant_Crop_MirrorFlower_Block"));
    }
}
