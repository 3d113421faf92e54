// Game server stand-in.
package com.hypixel.hytale.server.core.inventory;

public record MaterialQuantity(String getItemId) {
}
