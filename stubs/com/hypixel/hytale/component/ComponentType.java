// Game server stand-in.
package com.hypixel.hytale.component;

import com.hypixel.hytale.component.query.Query;

public class ComponentType<ECS_TYPE, T> implements Query<ECS_TYPE> {
}
