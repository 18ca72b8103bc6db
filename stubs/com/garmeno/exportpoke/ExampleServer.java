// Example host; arguments: <player> <party file> <command>, "/command" for the player.
package com.garmeno.exportpoke;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import java.nio.file.Files;
import java.nio.file.Path;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        ExportTeamCommand.onRegisterCommands(new RegisterCommandsEvent(dispatcher));
        ServerPlayer player = new ServerPlayer(args[0]);
        String party = Files.readString(Path.of(args[1]));
        Cobblemon.INSTANCE.parties.put(player, new PlayerPartyStore(new Gson().fromJson(party, Pokemon[].class)));
        boolean typedByPlayer = args[2].startsWith("/");
        // Without a leading slash the source carries no player, as for the console.
        CommandSourceStack source = new CommandSourceStack(typedByPlayer ? player : null);
        System.out.println("Result: " + dispatcher.execute(args[2].substring(typedByPlayer ? 1 : 0), source));
    }
}
