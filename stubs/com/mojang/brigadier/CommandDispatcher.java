// Stand-in for brigadier's CommandDispatcher: runs a registered literal command by its name.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.util.*;

public class CommandDispatcher {
    private final Map<String, Command> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder command) { commands.put(command.literal, command.command); }

    public int execute(String input, Object source) {
        // Exact names only; brigadier parses, throwing CommandSyntaxException.
        Command command = commands.get(input);
        if (command == null) throw new IllegalArgumentException("Unknown command: " + input);
        return command.run(source);
    }
}
