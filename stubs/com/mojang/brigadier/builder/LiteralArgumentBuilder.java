// Stand-in for brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

/**
 * Unlike brigadier's generic builder, this keeps only the literal and one command, with no child
 * nodes.
 */
public class LiteralArgumentBuilder {
    public final String literal;
    public Command command;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public LiteralArgumentBuilder executes(Command command) { this.command = command; return this; }
}
