// Game server stand-in.
package com.hypixel.hytale.server.core.asset.type.blocktype.config;

import com.hypixel.hytale.server.core.asset.type.model.config.ModelParticle;

public class BlockType {
    private String id;
    private ModelParticle[] particles;
    private Object cachedPacket;

    public BlockType(String id, ModelParticle... particles) {
        this.id = id;
        this.particles = particles;
    }

    public String getId() {
        return id;
    }

    public ModelParticle[] getParticles() {
        return particles;
    }
}
