// Stand-in for brigadier.
package com.mojang.brigadier;

public interface Command {
    int run(Object context);
}
