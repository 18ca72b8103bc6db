// Stand-in for Brigadier's builders and tree nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ArgumentBuilder<S> {
    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }
    public interface SuggestionProvider<S> { CompletableFuture<List<String>> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder); }

    public final String name;
    public final boolean literal;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Command<S> command;
    public SuggestionProvider<S> suggestions;

    public ArgumentBuilder(String name, boolean literal) { this.name = name; this.literal = literal; }
    /**
     * Adds a child even when one has that name; Brigadier merges same-named children.
     */
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> suggests(SuggestionProvider<S> provider) { suggestions = provider; return this; }
    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
}
