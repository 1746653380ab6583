// Stand-in for the game and Forge's loader: loads one mod, then a person acts as the player, an action a line.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.ForgeLayeredDraw;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

public final class Main {
    private final List<Method> listeners = new ArrayList<>();
    private final RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
    private final ForgeLayeredDraw layers = new ForgeLayeredDraw();
    private final CommandDispatcher commands = new CommandDispatcher();
    private final Minecraft client = new Minecraft();

    /**
     * Unlike Minecraft's launcher entry point, which parses options and opens the game, this reads
     * one action per line from standard input and prints each frame's lines, then a blank line; a
     * failing action prints its exception instead.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main(args[0], Path.of(args[1]));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); System.out.println()) {
            try { game.act(in.nextLine()).forEach(System.out::println); } catch (Exception e) { System.out.println(e); }
        }
    }

    public Main(String modClassName, Path gameDirectory) throws ReflectiveOperationException {
        List.of(Blocks.AIR, Items.AIR, EntityType.ITEM); // fills the registries, blocks before items
        FMLPaths.loadAbsolutePaths(gameDirectory);
        Class<?> mod = Class.forName(modClassName);
        Component.loadLanguage("minecraft");
        Component.loadLanguage(mod.getAnnotation(Mod.class).value());
        mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext());
        for (Class<?> subscriber : mod.getDeclaredClasses())
            for (Method method : subscriber.getMethods())
                if (subscriber.isAnnotationPresent(Mod.EventBusSubscriber.class) && method.isAnnotationPresent(SubscribeEvent.class))
                    listeners.add(method);
        client.level = new Level();
        client.player = new Player(client.level);
        post(keys);
        post(new AddGuiOverlayLayersEvent(layers));
        post(new RegisterClientCommandsEvent(commands));
    }

    private void post(Object event) throws ReflectiveOperationException {
        for (Method method : listeners)
            if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
    }

    public List<String> act(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ", 3);
        Screen screen = client.screen;
        Level level = client.level;
        switch (words[0]) {
            case "key" -> keys.mappings.forEach(key -> { if (screen == null && key.key == Integer.parseInt(words[1])) key.click(); });
            case "chat" -> commands.execute(words[1].substring(1), null);
            // Only the Post phase fires here, unlike Forge, which also fires a Pre event every
            // tick.
            case "tick" -> { for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) post(new TickEvent.ClientTickEvent.Post()); }
            case "look" -> {
                Identifier id = Identifier.parse(words.length > 2 ? words[2] : "air");
                level.block = words[1].equals("block") ? BuiltInRegistries.BLOCK.getOptional(id).orElseThrow().defaultBlockState() : null;
                level.entity = words[1].equals("entity") ? new Entity(BuiltInRegistries.ENTITY_TYPE.getOptional(id).orElseThrow(), level)
                        : words[1].equals("item") ? new ItemEntity(level, 0, 0, 1, new ItemStack(BuiltInRegistries.ITEM.getOptional(id).orElseThrow())) : null;
            }
            case "click" -> { AbstractWidget widget = screen.children().get(Integer.parseInt(words[1])); screen.setFocused(widget); widget.onClick(); }
            case "type" -> { if (screen.getFocused() instanceof EditBox box) box.insertText(line.substring(5)); }
            case "scroll" -> screen.mouseScrolled(screen.width / 2.0, screen.height / 2.0, 0, Double.parseDouble(words[1]));
            case "close" -> client.setScreenAndShow(null);
            default -> { }
        }
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(854);
        // Each frame uses a fresh 854-wide canvas with the partial tick fixed at 1, so lines hold
        // only what this frame drew.
        layers.render(graphics, runsNormally -> 1F);
        if (client.screen != null) client.screen.extractRenderState(graphics, 0, 0, 1F);
        return graphics.lines();
    }
}
