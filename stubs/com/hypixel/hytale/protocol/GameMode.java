// Game server stand-in.
package com.hypixel.hytale.protocol;

public enum GameMode {
    Adventure,
    Creative
}
