// Game server stand-in.
package com.hypixel.hytale.component;

public class Store<ECS_TYPE> {
}
