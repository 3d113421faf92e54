// Game server stand-in.
package com.hypixel.hytale.server.core.asset.type.model.config;

public class ModelParticle {
}
