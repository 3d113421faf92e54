// Game server stand-in.
package com.hypixel.hytale.server.core.event.events.ecs;

import com.hypixel.hytale.component.system.CancellableEcsEvent;
import com.hypixel.hytale.server.core.asset.type.item.config.CraftingRecipe;

public class CraftRecipeEvent {
    public static class Pre extends CancellableEcsEvent {
        private final CraftingRecipe craftedRecipe;

        public Pre(CraftingRecipe craftedRecipe) {
            this.craftedRecipe = craftedRecipe;
        }

        public CraftingRecipe getCraftedRecipe() {
            return craftedRecipe;
        }
    }
}
