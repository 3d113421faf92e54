// Game server stand-in.
package com.hypixel.hytale.server.core.entity.entities;

import com.hypixel.hytale.component.ComponentType;
import com.hypixel.hytale.protocol.GameMode;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

public record Player(GameMode getGameMode) {
    private static final ComponentType<EntityStore, Player> TYPE = new ComponentType<>();

    public static ComponentType<EntityStore, Player> getComponentType() {
        return TYPE;
    }
}
