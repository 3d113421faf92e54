// Game server stand-in.
package com.hypixel.hytale.component;

import java.util.List;
import java.util.Map;

public record ArchetypeChunk<ECS_TYPE>(List<Map<ComponentType<ECS_TYPE, ?>, Object>> entities) {
    @SuppressWarnings("unchecked")
    public <T> T getComponent(int index, ComponentType<ECS_TYPE, T> type) {
        return (T) entities.get(index).get(type);
    }
}
