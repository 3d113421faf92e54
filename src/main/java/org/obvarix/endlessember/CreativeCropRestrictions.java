/*
 * Three event systems share one base: each runs only for entities that have a Player component,
 * returns early for players in creative mode, and otherwise cancels the event when its own
 * predicate matches. The predicates for placement and crafting test item ids, and the one for
 * block use tests the block type id. Ids are compared against patterns built from the CROPS names.
 * Nothing is enforced until register has installed the systems.
 */
package org.obvarix.endlessember;

import com.hypixel.hytale.component.ArchetypeChunk;
import com.hypixel.hytale.component.CommandBuffer;
import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.component.query.Query;
import com.hypixel.hytale.component.system.EcsEvent;
import com.hypixel.hytale.component.system.EntityEventSystem;
import com.hypixel.hytale.component.system.ICancellableEcsEvent;
import com.hypixel.hytale.protocol.GameMode;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.ecs.CraftRecipeEvent;
import com.hypixel.hytale.server.core.event.events.ecs.PlaceBlockEvent;
import com.hypixel.hytale.server.core.event.events.ecs.UseBlockEvent;
import com.hypixel.hytale.server.core.inventory.MaterialQuantity;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import java.util.function.Predicate;

/**
 * Cancels placing, using and crafting of the listed crops for players outside creative mode.
 */
final class CreativeCropRestrictions {
    /**
     * Each name expands into several ids. For example, "SpectralBloom" yields
     * Plant_Seeds_SpectralBloom, Ingredient_SpectralBloom_Pollen and
     * Plant_Crop_SpectralBloom_Block, so adding one name restricts all its forms.
     */
    private static final String[] CROPS = new String[]{
            "MysticalMountainEye",
            "OnyxiumHeart",
            "SpectralBloom",
    };

    static void register(EndlessEmberPlugin plugin) {
        plugin.getEntityStoreRegistry().registerSystem(new Placement());
        plugin.getEntityStoreRegistry().registerSystem(new Use());
        plugin.getEntityStoreRegistry().registerSystem(new Crafting());
    }

    /**
     * Requires an exact match with one of the three patterns of some crop. A null id is never
     * restricted.
     */
    static boolean isRestrictedItem(String itemId) {
        if (itemId == null) {
            return false;
        }
        for (String crop : CROPS) {
            if (itemId.equals("Plant_Seeds_" + crop)
                    || itemId.equals("Ingredient_" + crop + "_Pollen")
                    || itemId.equals("Plant_Crop_" + crop + "_Block")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike isRestrictedItem, this uses a substring test, so any longer block id that contains
     * Plant_Crop_<name>_Block also matches.
     */
    static boolean isRestrictedBlock(String blockId) {
        if (blockId == null) {
            return false;
        }
        for (String crop : CROPS) {
            if (blockId.contains("Plant_Crop_" + crop + "_Block")) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any non-null entry has a restricted id. A null array and null entries count
     * as unrestricted.
     */
    private static boolean hasRestrictedItem(MaterialQuantity[] quantities) {
        if (quantities == null) {
            return false;
        }
        for (MaterialQuantity quantity : quantities) {
            if (quantity != null && isRestrictedItem(quantity.getItemId())) {
                return true;
            }
        }
        return false;
    }

    private static abstract class Restriction<E extends EcsEvent & ICancellableEcsEvent> extends EntityEventSystem<EntityStore, E> {
        private final Predicate<E> restricted;

        Restriction(Class<E> eventType, Predicate<E> restricted) {
            super(eventType);
            this.restricted = restricted;
        }

        @Override
        public Query<EntityStore> getQuery() {
            return Player.getComponentType();
        }

        @Override
        public void handle(int index, ArchetypeChunk<EntityStore> chunk, Store<EntityStore> store,
                CommandBuffer<EntityStore> commandBuffer, E event) {
            Player player = chunk.getComponent(index, Player.getComponentType());
            // An entity without a Player component is skipped. Creative players return before the
            // predicate is ever evaluated.
            if (player == null || player.getGameMode() == GameMode.Creative) {
                return;
            }
            if (this.restricted.test(event)) {
                // This only ever sets cancellation to true, so it never clears a cancel made
                // elsewhere.
                event.setCancelled(true);
            }
        }
    }

    private static final class Placement extends Restriction<PlaceBlockEvent> {
        Placement() {
            // An empty hand is treated as unrestricted rather than failing.
            super(PlaceBlockEvent.class, event -> event.getItemInHand() != null
                    && isRestrictedItem(event.getItemInHand().getItemId()));
        }
    }

    private static final class Use extends Restriction<UseBlockEvent.Pre> {
        Use() {
            super(UseBlockEvent.Pre.class, event -> event.getBlockType() != null
                    && isRestrictedBlock(event.getBlockType().getId()));
        }
    }

    private static final class Crafting extends Restriction<CraftRecipeEvent.Pre> {
        Crafting() {
            // Checking both inputs and outputs blocks any recipe that consumes a restricted item
            // as well as any that produces one.
            super(CraftRecipeEvent.Pre.class, event -> hasRestrictedItem(event.getCraftedRecipe().getInput())
                    || hasRestrictedItem(event.getCraftedRecipe().getOutputs()));
        }
    }
}
