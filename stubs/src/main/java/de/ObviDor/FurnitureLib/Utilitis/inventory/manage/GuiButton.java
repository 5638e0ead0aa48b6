package de.ObviDor.FurnitureLib.Utilitis.inventory.manage;

import de.ObviDor.FurnitureLib.Utilitis.ItemStackBuilder;

import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the furniture library: a menu item and what a click on it does. */
public class GuiButton {

    final ItemStack stack;
    final Consumer<Event> onClick;

    public GuiButton(ItemStack stack, Consumer<Event> onClick) {
        this.stack = stack;
        this.onClick = onClick;
    }

    public GuiButton(ItemStackBuilder builder, Consumer<Event> onClick) {
        this(builder.build(), onClick);
    }
}
