// Stand-in for Minecraft's chat text, unstyled.
package net.minecraft.network.chat;

public record MutableComponent(String getString) implements Component {
    public MutableComponent append(Component part) { return new MutableComponent(getString + part.getString()); }
    /**
     * The style is dropped here.
     */
    public MutableComponent withStyle(Style style) { return this; }
}
