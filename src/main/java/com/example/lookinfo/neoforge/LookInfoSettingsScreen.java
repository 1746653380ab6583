/*
 * Settings screen that lists every block (except air), item (except air) and entity type from the
 * built-in registries, each with an On/Off toggle stored through LookInfoVisibility. The
 * constructor builds the sorted entry list once, and init sizes the panel and derives how many
 * rows fit. Every state change (tab, query, scroll, toggle) goes through rebuildRows, which
 * refilters the list and recreates all widgets for the current page. extractRenderState then draws
 * the frame, row backgrounds, icons, names, scrollbar and position label, with the widgets on top.
 * In the All tab, an item whose id equals its block's id is folded into the block row, which
 * toggles both.
 */
package com.example.lookinfo.neoforge;

import com.example.lookinfo.LookInfoEntityIcons;
import com.example.lookinfo.LookInfoNames;
import com.example.lookinfo.LookInfoVisibility;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class LookInfoSettingsScreen extends Screen {
    private enum Tab { ALL, BLOCKS, ITEMS, ENTITIES }
    /**
     * type doubles as the visibility category. Entries only ever get BLOCKS, ITEMS or ENTITIES,
     * never ALL.
     */
    private record Entry(Identifier id, Component name, ItemStack icon, Tab type) {}

    private final List<Entry> entries = new ArrayList<>();
    /**
     * Ids where an item and its block share one id, such as minecraft:stone. These are merged in
     * the All tab.
     */
    private final Set<Identifier> pairedBlockItems = new HashSet<>();
    /**
     * Entries on the current filter, empty until the first rebuildRows.
     */
    private List<Entry> filtered = List.of();
    private Tab tab = Tab.ALL;
    private EditBox search;
    private String query = "";
    /**
     * Index of the first shown filtered entry, clamped by rebuildRows to 0..max(0, size - rows).
     */
    private int scrollOffset;
    private int left;
    private int top;
    private int panelWidth;
    private int panelHeight;
    /**
     * Rows per page, at least 1.
     */
    private int rows;
    private static final int ROW_HEIGHT = 28;

    public LookInfoSettingsScreen() {
        super(Component.translatable("screen.lookinfo.settings"));
        BuiltInRegistries.BLOCK.forEach(block -> {
            if (block == Blocks.AIR)
                return;
            Identifier id = BuiltInRegistries.BLOCK.getKey(block);
            // A block with no item form gets a barrier stack so its row still has an icon.
            entries.add(new Entry(id,
                    LookInfoNames.readable(block.getName(), id, "block"),
                    block.asItem() == Items.AIR ? new ItemStack(Items.BARRIER) : block.asItem().getDefaultInstance(),
                    Tab.BLOCKS));
        });
        BuiltInRegistries.ITEM.forEach(item -> {
            if (item == Items.AIR)
                return;
            Identifier id = BuiltInRegistries.ITEM.getKey(item);
            // Only records a pair when the item and block ids are equal; block items under a
            // different id stay separate rows.
            if (item instanceof BlockItem blockItem && BuiltInRegistries.BLOCK.getKey(blockItem.getBlock()).equals(id))
                pairedBlockItems.add(id);
            entries.add(new Entry(id,
                    LookInfoNames.readable(item.getName(item.getDefaultInstance()), id, "item"),
                    item.getDefaultInstance(),
                    Tab.ITEMS));
        });
        BuiltInRegistries.ENTITY_TYPE.forEach(type -> {
            Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
            entries.add(new Entry(id,
                    LookInfoNames.readable(type.getDescription(), id, "entity"),
                    LookInfoEntityIcons.forType(type),
                    Tab.ENTITIES));
        });
        // Sorted case-insensitively by display name, and List.sort is stable, so equal names keep
        // block, then item, then entity order.
        entries.sort(Comparator.comparing(entry -> entry.name().getString().toLowerCase(Locale.ROOT)));
    }

    @Override
    protected void init() {
        // The panel is capped at 410x360 and shrinks with margins; for example, width 300 gives
        // panelWidth 276 and left 12.
        panelWidth = Math.min(410, width - 24);
        panelHeight = Math.min(360, height - 20);
        left = (width - panelWidth) / 2;
        top = (height - panelHeight) / 2;
        // 125 px are reserved for the header, search, tabs and footer; panelHeight 360 gives
        // (235)/28 = 8 rows.
        rows = Math.max(1, (panelHeight - 125) / ROW_HEIGHT);
        rebuild();
    }

    private void rebuild() {
        clearWidgets();
        // init runs again on resize and creates a new box, so typed text carries over from the old
        // box, or from query before any box exists.
        String previous = search == null ? query : search.getValue();
        int innerLeft = left + 12;
        int innerWidth = panelWidth - 24;
        search = new EditBox(font, innerLeft, top + 31, innerWidth, 19,
                Component.translatable("screen.lookinfo.search"));
        search.setMaxLength(100);
        // Set before the responder is attached, so restoring the text does not reset the scroll.
        search.setValue(previous);
        search.setHint(Component.translatable("screen.lookinfo.search_hint"));
        // Each edit returns to the top, and focus is restored because rebuildRows clears and
        // re-adds the box.
        search.setResponder(value -> { query = value; scrollOffset = 0; rebuildRows(); setFocused(search); });
        rebuildRows();
    }

    private void changeTab(Tab selected) {
        tab = selected;
        scrollOffset = 0;
        rebuildRows();
    }

    private void rebuildRows() {
        String text = search == null ? query : search.getValue();
        query = text;
        // Keeps entries of the active tab, hides paired items in All, and matches the query as a
        // case-insensitive substring of either name or id; an empty query matches everything.
        filtered = entries.stream()
            .filter(entry -> (tab == Tab.ALL || entry.type() == tab)
                    && (tab != Tab.ALL || entry.type() != Tab.ITEMS || !pairedBlockItems.contains(entry.id()))
                    && (entry.name().getString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))
                            || entry.id().toString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))))
                .toList();

        // For example, 50 matches with 8 rows give maxOffset 42.
        int maxOffset = Math.max(0, filtered.size() - rows);
        // Clamped because a narrower filter can leave the old offset past the end.
        scrollOffset = Math.min(scrollOffset, maxOffset);
        // Widgets are rebuilt every time so toggle labels and row bindings match the current page.
        clearWidgets();
        addRenderableWidget(search);
        int innerLeft = left + 12;
        int innerWidth = panelWidth - 24;
        // Four tabs share the inner width minus three 4 px gaps; innerWidth 386 gives 93.
        int tabWidth = (innerWidth - 12) / 4;
        addRenderableWidget(Button.builder(Component.translatable("screen.lookinfo.all"),
            button -> changeTab(Tab.ALL)).bounds(innerLeft, top + 57, tabWidth, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("screen.lookinfo.blocks"),
            button -> changeTab(Tab.BLOCKS)).bounds(innerLeft + tabWidth + 4, top + 57, tabWidth, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("screen.lookinfo.items"),
            button -> changeTab(Tab.ITEMS)).bounds(innerLeft + 2 * (tabWidth + 4), top + 57, tabWidth, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("screen.lookinfo.entities"),
            button -> changeTab(Tab.ENTITIES)).bounds(innerLeft + 3 * (tabWidth + 4), top + 57, tabWidth, 20).build());

        for (int index = scrollOffset; index < Math.min(filtered.size(), scrollOffset + rows); index++) {
            Entry entry = filtered.get(index);
            int y = top + 84 + (index - scrollOffset) * ROW_HEIGHT;
            // These strings form the category part of LookInfoVisibility keys.
            String category = entry.type() == Tab.ENTITIES ? "entity" : entry.type() == Tab.ITEMS ? "item" : "block";
            // Only block rows in All can be paired, because the matching item rows are filtered
            // out there.
            boolean paired = tab == Tab.ALL && entry.type() == Tab.BLOCKS && pairedBlockItems.contains(entry.id());
            // A paired row reads On if either its block or its item is visible. For example, block
            // hidden and item shown gives On, and a click hides both.
            boolean visible = LookInfoVisibility.isVisible(entry.id(), category)
                    || paired && LookInfoVisibility.isVisible(entry.id(), "item");
            addRenderableWidget(Button.builder(Component.translatable(
                    visible ? "screen.lookinfo.on" : "screen.lookinfo.off"), button -> {
                LookInfoVisibility.setVisible(entry.id(), category, !visible);
                if (paired)
                    LookInfoVisibility.setVisible(entry.id(), "item", !visible);
                // visible was captured when the button was built, so the page is rebuilt to show
                // the new saved state.
                rebuildRows();
            }).bounds(left + panelWidth - 72, y + 3, 55, 21).build());
        }

        int footerY = top + panelHeight - 27;
        addRenderableWidget(Button.builder(Component.literal("<"), button -> {
            // Paging moves by a whole page, clamped at the first entry.
            scrollOffset = Math.max(0, scrollOffset - rows);
            rebuildRows();
        }).bounds(innerLeft, footerY, 42, 20).build());
        addRenderableWidget(Button.builder(Component.literal(">"), button -> {
            scrollOffset = Math.min(maxOffset, scrollOffset + rows);
            rebuildRows();
        }).bounds(left + panelWidth - 54, footerY, 42, 20).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        // Dims the game behind the panel.
        context.fill(0, 0, width, height, 0x48000000);
        drawFrame(context);
        context.text(font, title, left + 12, top + 12, 0xFFFFFFFF);
        context.text(font, Component.translatable("screen.lookinfo.close"),
                left + panelWidth - 82, top + 12, 0xFFADB0B7);
        int activeTab = tab.ordinal();
        // Equals (innerWidth - 12) / 4 from rebuildRows, so the underline lines up with the active
        // tab button.
        int tabWidth = (panelWidth - 36) / 4;
        context.fill(left + 12 + activeTab * (tabWidth + 4), top + 78,
            left + 12 + activeTab * (tabWidth + 4) + tabWidth, top + 80, 0xFFDDDDE2);

        for (int index = scrollOffset; index < Math.min(filtered.size(), scrollOffset + rows); index++) {
            Entry entry = filtered.get(index);
            int y = top + 84 + (index - scrollOffset) * ROW_HEIGHT;
            boolean hovered = mouseX >= left + 10 && mouseX < left + panelWidth - 10
                    && mouseY >= y && mouseY < y + ROW_HEIGHT - 2;
            context.fill(left + 10, y, left + panelWidth - 10, y + ROW_HEIGHT - 2,
                hovered ? 0x70545A63 : index % 2 == 0 ? 0x4843474E : 0x303B3D43);
            // An empty stack has nothing to draw, so a framed "?" stands in for it.
            if (entry.icon().isEmpty()) {
                context.fill(left + 16, y + 3, left + 39, y + 26, 0xFF777982);
                context.fill(left + 17, y + 4, left + 38, y + 25, 0xFF22242A);
                context.centeredText(font, "?", left + 27, y + 10, 0xFFCDD0D6);
            } else {
                // Push and pop keep the 1.25 scale and the offset limited to this icon.
                context.pose().pushMatrix();
                context.pose().translate(left + 17, y + 4);
                context.pose().scale(1.25F, 1.25F);
                context.item(entry.icon(), 0, 0);
                context.pose().popMatrix();
            }
            // Trims the name so it does not run under the toggle button.
            String name = font.plainSubstrByWidth(entry.name().getString(), panelWidth - 143);
            context.text(font, name, left + 48, y + 9, 0xFFF2F2F2);
        }

        int trackTop = top + 84;
        int trackHeight = rows * ROW_HEIGHT - 2;
        int trackX = left + panelWidth - 13;
        context.fill(trackX, trackTop, trackX + 3, trackTop + trackHeight, 0x665E626B);
        if (!filtered.isEmpty()) {
            // The thumb is proportional to the visible share, at least 12 px; 8 rows give a 222 px
            // track, and with 50 entries that is 222*8/50 = 35.
            int thumbHeight = Math.max(12, trackHeight * Math.min(rows, filtered.size()) / filtered.size());
            int maxOffset = Math.max(0, filtered.size() - rows);
            // Scrolling maps 0..maxOffset onto the free track; offset 21 of 42 gives
            // (222-35)*21/42 = 93 px down.
            int thumbY = trackTop + (maxOffset == 0 ? 0 : (trackHeight - thumbHeight) * scrollOffset / maxOffset);
            context.fill(trackX, thumbY, trackX + 3, thumbY + thumbHeight, 0xFFE1E2E6);
        }
        // One-based range, such as "9–16 / 50".
        String position = filtered.isEmpty() ? "0 / 0"
                : scrollOffset + 1 + "–" + Math.min(filtered.size(), scrollOffset + rows) + " / " + filtered.size();
        context.centeredText(font, position, width / 2, top + panelHeight - 21, 0xFFBFC1C7);
        // Called last so the widgets draw above the panel.
        super.extractRenderState(context, mouseX, mouseY, delta);
    }

    /**
     * Layered fills: drop shadow, dark outline, border, translucent body, bevel edges, header and
     * footer bands, and corner studs.
     */
    private void drawFrame(GuiGraphicsExtractor context) {
        int right = left + panelWidth;
        int bottom = top + panelHeight;
        context.fill(left + 5, top + 6, right + 6, bottom + 7, 0x88000000);
        context.fill(left - 3, top + 2, right + 3, bottom - 2, 0xFF18191C);
        context.fill(left + 2, top - 3, right - 2, bottom + 3, 0xFF18191C);
        context.fill(left - 2, top + 2, right + 2, bottom - 2, 0xFF777982);
        context.fill(left + 2, top - 2, right - 2, bottom + 2, 0xFF777982);
        context.fill(left, top, right, bottom, 0xDD24262B);
        context.fill(left + 2, top, right - 2, top + 2, 0xFFA9ABB2);
        context.fill(left, top + 2, left + 2, bottom - 2, 0xFF9698A1);
        context.fill(left + 2, bottom - 2, right - 2, bottom, 0xFF35373E);
        context.fill(right - 2, top + 2, right, bottom - 2, 0xFF35373E);
        context.fill(left + 3, top + 3, right - 3, top + 27, 0x9C111216);
        context.fill(left + 3, top + 27, right - 3, top + 28, 0xAA72747D);
        context.fill(left + 3, bottom - 32, right - 3, bottom - 31, 0xAA72747D);
        context.fill(left + 3, bottom - 31, right - 3, bottom - 3, 0x8014161A);
        context.fill(left - 2, top + 2, left + 2, top + 6, 0xFF4C4E55);
        context.fill(right - 2, top + 2, right + 2, top + 6, 0xFF4C4E55);
        context.fill(left - 2, bottom - 6, left + 2, bottom - 2, 0xFF4C4E55);
        context.fill(right - 2, bottom - 6, right + 2, bottom - 2, 0xFF4C4E55);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Scrolling only applies over the list area, between the tabs and the footer.
        if (mouseX >= left && mouseX <= left + panelWidth
                && mouseY >= top + 80 && mouseY <= top + panelHeight - 29) {
            int maxOffset = Math.max(0, filtered.size() - rows);
            // Only the sign of the wheel counts, 3 rows per notch; at offset 2, scrolling up gives
            // max(0, -1) = 0.
            scrollOffset = Math.max(0, Math.min(maxOffset,
                    scrollOffset - (int) Math.signum(verticalAmount) * 3));
            rebuildRows();
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean isPauseScreen() {
        // The game keeps running while this screen is open.
        return false;
    }
}
