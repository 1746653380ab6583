package com.example.lookinfo;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Names shown for blocks, items and entities, by the HUD and the settings screen alike.
 */
public final class LookInfoNames {
    private LookInfoNames() {}

    /**
     * Only a name still equal to its translation key, such as block.minecraft.copper_lamp, is
     * rebuilt from the path.
     */
    public static Component readable(Component name, Identifier id, String category) {
        // Still the bare translation key: untranslated, so "copper_lamp" reads "Copper Lamp".
        if (!name.getString().equals(id.toLanguageKey(category))) return name;
        return Component.literal(Arrays.stream(id.getPath().split("_"))
                .filter(word -> !word.isEmpty())
                .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" ")));
    }
}
