/*
 * Turns the particle emitters of a fixed set of crop block types to full, first-emitter-only or
 * none by writing BlockType's private particle field through reflection. apply filters types with
 * isModCrop, remembers each crop's first non-empty particle array and hands that stored array to
 * select. Because selection always starts from the stored array, reapplying never shrinks a crop
 * further, and a crop turned off can be restored. summary compares current emitter counts with the
 * stored ones.
 */
package org.obvarix.endlessember;

import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.asset.type.model.config.ModelParticle;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

final class PlantParticleEffects {
    private static final String[] CROPS = {"AurumBloom", "BlueStarFlower", "ConductiveBlossom", "GlitterThistle",
            "MirrorFlower", "MysticalMountainEye", "OnyxiumHeart", "RustyFlower", "SpectralBloom", "WorldCoreBloom"};

    private final PlantParticleConfig.Mode mode;
    /**
     * Keyed by identity; each value is the first non-empty array seen for that crop and is the
     * source for every later selection.
     */
    private final Map<BlockType, ModelParticle[]> originals = new IdentityHashMap<>();
    private final Field particlesField;
    private final Field cachedPacketField;

    /**
     * Throws a reflective exception if BlockType lacks either field, before any type is changed.
     */
    PlantParticleEffects(PlantParticleConfig.Mode mode) throws ReflectiveOperationException {
        this.mode = mode;
        particlesField = BlockType.class.getDeclaredField("particles");
        particlesField.setAccessible(true);
        cachedPacketField = BlockType.class.getDeclaredField("cachedPacket");
        cachedPacketField.setAccessible(true);
    }

    PlantParticleConfig.Mode getMode() {
        return mode;
    }

    synchronized void apply(Collection<BlockType> blockTypes) {
        for (BlockType type : blockTypes) {
            if (!isModCrop(type.getId())) {
                continue;
            }
            ModelParticle[] particles = type.getParticles();
            // A crop first seen with no particles is not recorded and is skipped until a later
            // call finds some.
            if (!originals.containsKey(type)) {
                if (particles == null || particles.length == 0) {
                    continue;
                }
                originals.put(type, particles);
            }
            ModelParticle[] selected = select(originals.get(type), mode);
            try {
                // FULL, and REDUCED on one emitter, return the stored array itself, so an
                // unchanged crop is not rewritten; OFF and longer REDUCED arrays are new on each
                // call and are rewritten every time.
                if (particles != selected) {
                    // Replace the particles and drop the cached packet so it is rebuilt.
                    particlesField.set(type, selected);
                    cachedPacketField.set(type, null);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot configure plant particles", e);
            }
        }
    }

    synchronized String summary() {
        int originalCount = 0;
        int emitterCount = 0;
        for (Map.Entry<BlockType, ModelParticle[]> entry : originals.entrySet()) {
            // Under REDUCED, two crops with three emitters each give emitters=2/6.
            originalCount += entry.getValue().length;
            ModelParticle[] particles = entry.getKey().getParticles();
            emitterCount += particles == null ? 0 : particles.length;
        }
        return "mode=" + mode + ", crop assets=" + originals.size() + ", emitters=" + emitterCount + "/" + originalCount;
    }

    static boolean isModCrop(String id) {
        if (id == null) {
            return false;
        }
        for (String name : CROPS) {
            // This is a substring match, so text before or after the pattern still counts.
            if (id.contains("Plant_Crop_" + name + "_Block")) {
                return true;
            }
        }
        return false;
    }

    static ModelParticle[] select(ModelParticle[] particles, PlantParticleConfig.Mode mode) {
        return switch (mode) {
            case FULL -> particles;
            // Keeps only the first emitter, so an array of three becomes a copy of length one.
            case REDUCED -> particles.length <= 1 ? particles : Arrays.copyOf(particles, 1);
            case OFF -> new ModelParticle[0];
        };
    }
}
