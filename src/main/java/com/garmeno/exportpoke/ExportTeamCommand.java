/*
 * Registers an /exportteam command that saves the calling player's Cobblemon party to a file and
 * offers the same text for copying in chat. The command takes one word that chooses the format.
 * exportTeam hands the party to one of two generators, and each generator walks the party slots in
 * order and skips empty ones. The resulting string is written to a per-player file in a
 * cobblemon_exports directory, which is resolved against the server's working directory. That same
 * string then becomes the clipboard payload of a clickable chat message. The command returns 1 on
 * success and 0 for an unknown format or an I/O failure.
 */
package com.garmeno.exportpoke;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "cobblemon_exporter")
public class ExportTeamCommand {
    /**
     * Pretty printing indents the JSON export, so both the file and the copied text span several
     * lines.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        dispatcher.register(Commands.literal("exportteam")
                .then(Commands.argument("format", StringArgumentType.word())
                        .suggests((context, builder) -> {
                            builder.suggest("json");
                            builder.suggest("pokepaste");
                            return builder.buildFuture();
                        })
                        .executes(context -> {
                            String format = StringArgumentType.getString(context, "format");
                            // getPlayerOrException makes the command fail for non-player sources,
                            // such as the console, before any export starts.
                            ServerPlayer player = context.getSource().getPlayerOrException();
                            return exportTeam(player, format);
                        })
                )
        );
    }

    private static int exportTeam(ServerPlayer player, String format) {
        PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(player);
        String content = "";
        String extension = "";

        // Matching ignores case, so "JSON" or "PokePaste" also work, and any other word gets a
        // reply and returns 0 without writing anything.
        if (format.equalsIgnoreCase("json")) {
            content = generateJson(party);
            extension = ".json";
        } else if (format.equalsIgnoreCase("pokepaste")) {
            content = generatePokepaste(party);
            extension = ".txt";
        } else {
            player.sendSystemMessage(Component.literal("Invalid format. Use 'json' or 'pokepaste'."));
            return 0;
        }

        try {
            File exportDir = new File("cobblemon_exports");
            if (!exportDir.exists()) { exportDir.mkdir(); }
            // The file name comes from the player's name; for example, a player named Steve
            // choosing json writes cobblemon_exports/Steve_team.json. Because FileWriter
            // truncates, each export replaces that player's earlier file of the same format.
            File file = new File(exportDir, player.getName().getString() + "_team" + extension);
            try (FileWriter writer = new FileWriter(file)) { writer.write(content); }

            MutableComponent baseMessage = Component.literal("Team exported successfully! ");
            MutableComponent copyButton = Component.literal("[Click here to copy to clipboard]")
                    .withStyle(Style.EMPTY
                            .withColor(ChatFormatting.GREEN)
                            .withUnderlined(true)
                            .withClickEvent(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, content))
                    );
            player.sendSystemMessage(baseMessage.append(copyButton));

        } catch (IOException e) {
            player.sendSystemMessage(Component.literal("There was an error saving the file."));
            e.printStackTrace();
            return 0;
        }

        return 1;
    }

    private static String generateJson(PlayerPartyStore party) {
        JsonArray teamArray = new JsonArray();
        // Empty slots are skipped rather than written as null, so the array holds only occupied
        // slots and is shorter than the party when gaps exist.
        for (int i = 0; i < party.size(); i++) {
            Pokemon pokemon = party.get(i);
            if (pokemon != null) {
                JsonObject pokeObj = new JsonObject();
                pokeObj.addProperty("species", pokemon.getSpecies().getName());
                pokeObj.addProperty("level", pokemon.getLevel());
                pokeObj.addProperty("ability", pokemon.getAbility().getName());
                // getPath keeps only the path part of the nature's resource location and drops the
                // namespace.
                pokeObj.addProperty("nature", pokemon.getNature().getName().getPath());
                teamArray.add(pokeObj);
            }
        }
        return GSON.toJson(teamArray);
    }

    private static String generatePokepaste(PlayerPartyStore party) {
        StringBuilder paste = new StringBuilder();
        for (int i = 0; i < party.size(); i++) {
            Pokemon pokemon = party.get(i);
            if (pokemon != null) {
                String species = pokemon.getSpecies().getName();
                String item = "";
                // The " @ item" suffix is added only for a non-empty held stack, giving a header
                // such as "Pikachu @ Light Ball".
                if (pokemon.heldItem() != null && !pokemon.heldItem().isEmpty()) {
                    item = " @ " + pokemon.heldItem().getHoverName().getString();
                }
                paste.append(species).append(item).append("\n");
                paste.append("Ability: ").append(pokemon.getAbility().getName()).append("\n");
                paste.append("Level: ").append(pokemon.getLevel()).append("\n");
                String nature = pokemon.getNature().getName().getPath();
                // This capitalises the first letter, so "adamant" becomes "Adamant" and the line
                // reads "Adamant Nature".
                nature = nature.substring(0, 1).toUpperCase() + nature.substring(1);
                paste.append(nature).append(" Nature\n");
                // Null move entries are skipped, and each remaining move becomes a "- Name" line.
                pokemon.getMoveSet().getMoves().forEach(move -> {
                    if (move != null) {
                        paste.append("- ").append(move.getTemplate().getName()).append("\n");
                    }
                });
                // A blank line ends each Pokémon's block, which keeps the entries apart in the
                // paste.
                paste.append("\n");
            }
        }
        return paste.toString();
    }
}
