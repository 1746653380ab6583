package com.example.lookinfo;

import static org.junit.jupiter.api.Assertions.*;

import com.example.lookinfo.forge.LookInfoForge;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LookInfoTest {
    @TempDir
    Path dir;

    private Main start() throws Exception {
        return new Main(LookInfoForge.class.getName(), dir);
    }

    /**
     * Returns only the last action's frame, or an empty list when there are no actions.
     */
    private static List<String> act(Main game, String... actions) throws Exception {
        List<String> frame = List.of();
        for (String action : actions) frame = game.act(action);
        return frame;
    }

    @Test
    void keyOpensTheScreenOnTheNextTick() throws Exception {
        Main game = start();
        // The key press alone opens nothing; the tick after it does.
        assertFalse(game.act("key 18").contains("LookInfo Settings"));
        assertTrue(game.act("tick 1").contains("LookInfo Settings"));
    }

    @Test
    void commandOpensTheScreenTwoTicksLater() throws Exception {
        Main game = start();
        assertFalse(act(game, "chat /lookinfo", "tick 1").contains("LookInfo Settings"));
        assertTrue(game.act("tick 1").contains("LookInfo Settings"));
    }

    @Test
    void screenListsFiltersPagesAndSavesToggles() throws Exception {
        Main game = start();
        List<String> all = act(game, "key 18", "tick 1");
        assertTrue(all.containsAll(List.of("icon minecraft:barrier", "Barrier", "Cow", "1–8 / 17")));
        assertEquals(List.of("[5] OFF", "icon minecraft:barrier", "Barrier"), game.act("click 5").subList(7, 10));
        String saved = Files.readString(dir.resolve("config/lookinfo-visibility.json"));
        // Hiding the barrier row saves it under both the block and the item category.
        assertTrue(saved.contains("\"block:minecraft:barrier\"") && saved.contains("\"item:minecraft:barrier\""));
        assertTrue(game.act("click 14").contains("9–16 / 17"));
        // A scroll of 1 moves the window back to start at row 6 rather than by a whole page.
        assertTrue(game.act("scroll 1").contains("6–13 / 17"));
        assertTrue(game.act("click 3").contains("1–8 / 11"));
        assertTrue(act(game, "click 0", "type egg").containsAll(List.of("Pig Spawn Egg", "1–1 / 1")));
    }

    @Test
    void entityRowsShowTheirItemTheirSpawnEggOrNothing() throws Exception {
        List<String> entities = act(start(), "key 18", "tick 1", "click 4");
        assertEquals("icon minecraft:minecart", entities.get(entities.indexOf("Minecart") - 1));
        assertEquals("icon minecraft:pig_spawn_egg", entities.get(entities.indexOf("Pig") - 1));
        // The item entity type has neither an item of its own nor a spawn egg, so a "?" stands
        // next to its name.
        assertEquals("?", entities.get(entities.indexOf("Item") + 1));
    }

    @Test
    void untranslatedNamesReadAsTheirPath() {
        Identifier id = Identifier.parse("copper_lamp");
        // No translation is loaded for this key, so getString gives the key back and the path is
        // title-cased.
        assertEquals("Copper Lamp", LookInfoNames.readable(Component.translatable("block.minecraft.copper_lamp"), id, "block").getString());
        assertEquals("Lamp", LookInfoNames.readable(Component.literal("Lamp"), id, "block").getString());
    }

    @Test
    void hudNamesWhatIsLookedAtUnlessHidden() throws Exception {
        Main game = start();
        assertEquals(List.of("icon minecraft:stone", "Stone"), game.act("look block minecraft:stone"));
        // Water has no item form, so only the name is drawn.
        assertEquals(List.of("Water"), game.act("look block minecraft:water"));
        assertEquals(List.of("icon minecraft:pig_spawn_egg", "Pig"), game.act("look entity minecraft:pig"));
        assertEquals(List.of("icon minecraft:diamond", "Diamond"), game.act("look item minecraft:diamond"));
        assertEquals(List.of(), game.act("look none"));
        List<String> items = act(game, "key 18", "tick 1", "click 3", "click 6");
        assertEquals(List.of("[6] OFF", "icon minecraft:diamond", "Diamond"), items.subList(10, 13));
        assertEquals(List.of(), act(game, "close", "look item minecraft:diamond"));
    }

    @Test
    void visibilityFileLoadsAtStartAndAMalformedOneHidesNothing() throws Exception {
        Path file = Files.createDirectories(dir.resolve("config")).resolve("lookinfo-visibility.json");
        // The {} entry is skipped, and the valid id still hides stone.
        Files.writeString(file, "{\"hidden\": [{}, \"block:minecraft:stone\"]}");
        assertEquals(List.of(), start().act("look block minecraft:stone"));
        // Truncated JSON fails to load and so hides nothing.
        Files.writeString(file, "{\"hidden\": ");
        assertEquals(List.of("icon minecraft:stone", "Stone"), start().act("look block minecraft:stone"));
    }
}
