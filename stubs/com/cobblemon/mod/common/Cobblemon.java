// Stand-in for Cobblemon: its party storage.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import net.minecraft.server.level.ServerPlayer;

import java.util.HashMap;
import java.util.Map;

public class Cobblemon {
    public static final Cobblemon INSTANCE = new Cobblemon();
    public final Map<ServerPlayer, PlayerPartyStore> parties = new HashMap<>();

    /**
     * Returns itself, unlike Cobblemon, whose storage is a separate manager.
     */
    public Cobblemon getStorage() { return this; }
    public PlayerPartyStore getParty(ServerPlayer player) { return parties.get(player); }
}
