// Game server stand-in.
package com.hypixel.hytale.component.system;

public abstract class CancellableEcsEvent extends EcsEvent implements ICancellableEcsEvent {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
