// Game server stand-in.
package com.hypixel.hytale.component;

import com.hypixel.hytale.component.system.EcsEvent;
import com.hypixel.hytale.component.system.EntityEventSystem;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistryProxy<ECS_TYPE> {
    private final List<EntityEventSystem<ECS_TYPE, EcsEvent>> systems = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void registerSystem(EntityEventSystem<ECS_TYPE, ?> system) {
        systems.add((EntityEventSystem<ECS_TYPE, EcsEvent>) system);
    }

    public void invoke(ArchetypeChunk<ECS_TYPE> chunk, int index, EcsEvent event) {
        for (EntityEventSystem<ECS_TYPE, EcsEvent> system : systems) {
            if (system.getEventType().isInstance(event)) {
                system.handle(index, chunk, new Store<>(), new CommandBuffer<>(), event);
            }
        }
    }
}
