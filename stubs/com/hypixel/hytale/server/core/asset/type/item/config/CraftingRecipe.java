// Game server stand-in.
package com.hypixel.hytale.server.core.asset.type.item.config;

import com.hypixel.hytale.server.core.inventory.MaterialQuantity;

public record CraftingRecipe(MaterialQuantity[] getInput, MaterialQuantity[] getOutputs) {
}
