// Stand-in for Brigadier's dispatcher, the tree's root.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() { super("", true); }

    public void register(ArgumentBuilder<S> command) { then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = this;
        Map<String, String> arguments = new HashMap<>();
        for (String word : input.trim().split("\\s+")) {
            // Takes the first child in list order that is an argument or a matching literal;
            // Brigadier prefers a matching literal.
            node = node.children.stream().filter(child -> !child.literal || child.name.equals(word)).findFirst()
                    .orElseThrow(() -> new CommandSyntaxException("Unknown command: " + word));
            if (!node.literal) { arguments.put(node.name, word); }
        }
        if (node.command == null) { throw new CommandSyntaxException("Incomplete command"); }
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
