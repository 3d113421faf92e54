/*
 * Setup registers the crop restrictions, then reads the particle mode and, if that succeeds,
 * listens for loaded block types so it can apply the particle effects to them and log a summary.
 */
package org.obvarix.endlessember;

import com.hypixel.hytale.assetstore.event.LoadedAssetsEvent;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EndlessEmberPlugin extends JavaPlugin {
    private static final Logger LOGGER = Logger.getLogger(EndlessEmberPlugin.class.getName());

    public EndlessEmberPlugin(JavaPluginInit init) {
        super(init);
    }

    @Override
    protected void setup() {
        CreativeCropRestrictions.register(this);
        PlantParticleEffects effects;
        try {
            effects = new PlantParticleEffects(PlantParticleConfig.load(getDataDirectory()));
        } catch (IOException | ReflectiveOperationException e) {
            LOGGER.log(Level.WARNING, "Plant particles left unchanged", e);
            return;
        }
        // The mode is read once, here in setup, so a changed config file takes effect only on a
        // new setup.
        getEventRegistry().<LoadedAssetsEvent<?, BlockType>>register(LoadedAssetsEvent.class, BlockType.class, event -> {
            effects.apply(event.getLoadedAssets().values());
            LOGGER.info(effects.summary());
        });
    }
}
