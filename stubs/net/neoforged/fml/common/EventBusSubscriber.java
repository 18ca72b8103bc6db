// Stand-in for NeoForge's subscriber mark.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
    String modid();
}
