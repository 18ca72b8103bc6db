// Stand-in for Cobblemon's Pokemon, read from a party file.
package com.cobblemon.mod.common.pokemon;

import net.minecraft.network.chat.Component;

import java.util.List;

public record Pokemon(String species, int level, String ability, String nature, String item, List<String> moves) {
    /**
     * Species and ability are bare names here; Cobblemon returns full species and ability objects.
     */
    public record Named(String getName) {}
    public record ResourceName(String id) { public String getPath() { return id.substring(id.indexOf(':') + 1); } }
    public record Nature(ResourceName getName) {}
    public record ItemStack(String name) {
        public boolean isEmpty() { return name == null; }
        public Component getHoverName() { return Component.literal(name); }
    }
    public record Move(Named getTemplate) {}
    public record MoveSet(List<Move> getMoves) {}

    public Named getSpecies() { return new Named(species); }
    public int getLevel() { return level; }
    public Named getAbility() { return new Named(ability); }
    public Nature getNature() { return new Nature(new ResourceName(nature)); }
    public ItemStack heldItem() { return new ItemStack(item); }
    public MoveSet getMoveSet() { return new MoveSet(moves.stream().map(move -> new Move(new Named(move))).toList()); }
}
