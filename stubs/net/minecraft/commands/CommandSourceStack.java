// Stand-in for Minecraft's command source.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.level.ServerPlayer;

/**
 * Carries only a player, no permission level.
 */
public record CommandSourceStack(ServerPlayer player) {
    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) { throw new CommandSyntaxException("A player is required to run this command here"); }
        return player;
    }
}
