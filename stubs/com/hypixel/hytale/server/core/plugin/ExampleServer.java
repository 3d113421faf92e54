// Game server stand-in: starts the plugin that manifest.json names and hands it player actions.
package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.assetstore.event.LoadedAssetsEvent;
import com.hypixel.hytale.component.ArchetypeChunk;
import com.hypixel.hytale.component.system.CancellableEcsEvent;
import com.hypixel.hytale.protocol.GameMode;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.asset.type.item.config.CraftingRecipe;
import com.hypixel.hytale.server.core.asset.type.model.config.ModelParticle;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.ecs.CraftRecipeEvent;
import com.hypixel.hytale.server.core.event.events.ecs.PlaceBlockEvent;
import com.hypixel.hytale.server.core.event.events.ecs.UseBlockEvent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.inventory.MaterialQuantity;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

public final class ExampleServer {
    public static JavaPlugin start(Path dataDirectory) throws Exception {
        String main;
        try (var in = ExampleServer.class.getResourceAsStream("/manifest.json")) {
            main = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s).*\"Main\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor(JavaPluginInit.class)
                .newInstance(new JavaPluginInit(dataDirectory));
        plugin.setup();
        return plugin;
    }

    public static String act(JavaPlugin plugin, GameMode mode, String itemId) {
        BlockType blockType = new BlockType(itemId, new ModelParticle(), new ModelParticle(), new ModelParticle());
        plugin.getEventRegistry().dispatch(BlockType.class, new LoadedAssetsEvent<>(Map.of(itemId, blockType)));
        ArchetypeChunk<EntityStore> chunk = new ArchetypeChunk<>(List.of(Map.of(Player.getComponentType(), new Player(mode))));
        List<CancellableEcsEvent> events = List.of(
                new PlaceBlockEvent(itemId.isEmpty() ? null : new ItemStack(itemId)),
                new UseBlockEvent.Pre(blockType),
                new CraftRecipeEvent.Pre(new CraftingRecipe(new MaterialQuantity[0],
                        new MaterialQuantity[]{new MaterialQuantity(itemId)})));
        for (CancellableEcsEvent event : events) {
            plugin.getEntityStoreRegistry().invoke(chunk, 0, event);
        }
        return events.stream().map(CancellableEcsEvent::isCancelled).toList() + " " + blockType.getParticles().length;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = start(Path.of(args[0]));
        for (int i = 2; i < args.length; i++) {
            System.out.println(args[i] + ": " + act(plugin, GameMode.valueOf(args[1]), args[i]));
        }
    }
}
