// Game server stand-in.
package com.hypixel.hytale.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class EventRegistry {
    private final Map<Object, Consumer<Object>> listeners = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E> void register(Class<? super E> eventClass, Object key, Consumer<E> consumer) {
        listeners.put(key, event -> consumer.accept((E) eventClass.cast(event)));
    }

    public void dispatch(Object key, Object event) {
        listeners.getOrDefault(key, ignored -> { }).accept(event);
    }
}
