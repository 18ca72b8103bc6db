// Stand-in for Cobblemon's party; null is an empty slot.
package com.cobblemon.mod.common.api.storage.party;

import com.cobblemon.mod.common.pokemon.Pokemon;

public record PlayerPartyStore(Pokemon[] slots) {
    public int size() { return slots.length; }
    public Pokemon get(int index) { return slots[index]; }
}
