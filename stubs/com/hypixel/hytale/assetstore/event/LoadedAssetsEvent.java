// Game server stand-in.
package com.hypixel.hytale.assetstore.event;

import java.util.Map;

public record LoadedAssetsEvent<K, T>(Map<K, T> getLoadedAssets) {
}
