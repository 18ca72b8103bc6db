// Stand-in for Minecraft's player; chat goes to stdout.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;

public record ServerPlayer(String name) {
    public Component getName() { return Component.literal(name); }
    public void sendSystemMessage(Component message) { System.out.println(message.getString()); }
}
