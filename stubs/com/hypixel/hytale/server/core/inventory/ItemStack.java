// Game server stand-in.
package com.hypixel.hytale.server.core.inventory;

public record ItemStack(String getItemId) {
}
