// Game server stand-in.
package com.hypixel.hytale.server.core.event.events.ecs;

import com.hypixel.hytale.component.system.CancellableEcsEvent;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;

public class UseBlockEvent {
    public static class Pre extends CancellableEcsEvent {
        private final BlockType blockType;

        public Pre(BlockType blockType) {
            this.blockType = blockType;
        }

        public BlockType getBlockType() {
            return blockType;
        }
    }
}
