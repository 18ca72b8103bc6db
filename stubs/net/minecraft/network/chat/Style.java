// Stand-in for Minecraft's chat style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style EMPTY = new Style();

    /**
     * Ignores its argument; Minecraft returns a new style.
     */
    public Style withColor(ChatFormatting color) { return this; }
    public Style withUnderlined(Boolean underlined) { return this; }
    public Style withClickEvent(ClickEvent event) { return this; }
}
