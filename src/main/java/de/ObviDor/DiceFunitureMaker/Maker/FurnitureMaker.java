/*
 * Keeps one player's spawned entities and hotbar sides, where each side is a list of items paired
 * with actions. giveSide records the side and the type, then copies that side's stacks into hotbar
 * slots 0 to 8. use later matches a used stack against the recorded side only, so the two must
 * stay in step. Spawn items add an entity of a fixed type by reflection, and the other items build
 * a new menu for the player on each use.
 */
package de.ObviDor.DiceFunitureMaker.Maker;

import de.ObviDor.DiceFunitureMaker.Flags.DisplaySettings;
import de.ObviDor.DiceFunitureMaker.Flags.EntitySelectorInventory;
import de.ObviDor.DiceFunitureMaker.Flags.SpawnEntityInventory;
import de.ObviDor.DiceFunitureMaker.Maker.Inventory.ItemActionInterface;
import de.ObviDor.DiceFunitureMaker.Maker.Inventory.MakerItem;
import de.ObviDor.FurnitureLib.main.entity.fArmorStand;
import de.ObviDor.FurnitureLib.main.entity.fBlock_display;
import de.ObviDor.FurnitureLib.main.entity.fEntity;
import de.ObviDor.FurnitureLib.main.entity.fInteraction;
import de.ObviDor.FurnitureLib.main.entity.fItem_display;
import de.ObviDor.FurnitureLib.main.entity.fText_display;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * One player's maker: its entities, the selected entity type and the hotbar sides. Side 0 is the
 * main hotbar; sides 1 and 3 to 6 each belong to one entity type and start with its spawn item.
 */
public class FurnitureMaker {

    private final Player player;
    /**
     * Holds every entity spawned through addEntity, in spawn order. getEntityList returns this
     * list itself, so changes made through it show up here.
     */
    private final List<fEntity> entityList = new ArrayList<>();
    /**
     * Maps a side number to its items. An item's index is its hotbar slot, so only the first nine
     * items of a side are ever shown.
     */
    private final Map<Integer, List<ItemActionInterface>> sides = new HashMap<>();
    private Class<? extends fEntity> selectedEntityType;
    private int side;

    public FurnitureMaker(Player player) {
        this.player = player;
        // These are constructor references, so each use of either item builds a new menu for the
        // player.
        sides.put(0, List.of(new MakerItem(Material.EMERALD, "Spawn Furniture Entity", SpawnEntityInventory::new), new MakerItem(Material.BOOK, "Edit Furniture Entities", EntitySelectorInventory::new)));
        addSide(1, fArmorStand.class, Material.ARMOR_STAND, "Spawn Armor Stand", false);
        addSide(3, fBlock_display.class, Material.GRASS_BLOCK, "Spawn Block Display", true);
        addSide(4, fText_display.class, Material.OAK_SIGN, "Spawn Text Display", true);
        addSide(5, fItem_display.class, Material.ITEM_FRAME, "Spawn Item Display", true);
        addSide(6, fInteraction.class, Material.LEAD, "Spawn Interaction", false);
    }

    private void addSide(int side, Class<? extends fEntity> type, Material material, String name, boolean display) {
        List<ItemActionInterface> items = new ArrayList<>();
        // The lambda captures type, so every use of this slot-0 item spawns one more entity of the
        // side's type.
        items.add(new MakerItem(material, name, user -> addEntity(type)));
        if (display) {
            items.add(new MakerItem(Material.COMPARATOR, "Display Settings", DisplaySettings::new));
        }
        sides.put(side, items);
    }

    public Optional<ItemStack> getItem(int side, int slot) {
        List<ItemActionInterface> items = sides.getOrDefault(side, List.of());
        // Past the side's items the slot is empty. For example, side 1 has one item, so slot 0
        // gives its stack and slots 1 to 8 give empty.
        return slot < items.size() ? Optional.of(items.get(slot).getStack()) : Optional.empty();
    }

    /**
     * Selects the type and fills the player's hotbar with the side's items.
     */
    public void giveSide(int side, Class<? extends fEntity> type) {
        // Both fields are set before the hotbar is filled, and use relies on side matching what
        // the hotbar now shows.
        this.side = side;
        this.selectedEntityType = type;
        for (int slot = 0; slot < 9; slot++) {
            // Null clears the slot, so items of the previous side don't linger where this side has
            // none.
            player.getInventory().setItem(slot, getItem(side, slot).orElse(null));
        }
    }

    public void addEntity(Class<? extends fEntity> type) {
        try {
            // Needs an accessible no-argument constructor. Any failure here, such as an abstract
            // type, surfaces as IllegalStateException.
            fEntity entity = type.getDeclaredConstructor().newInstance();
            entityList.add(entity);
            entity.update(player);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getEntitySize(Class<? extends fEntity> type) {
        // Compares exact classes, so subclasses don't count. With two text displays spawned,
        // fText_display gives 2 but fDisplay gives 0.
        return (int) entityList.stream().filter(entity -> entity.getClass().equals(type)).count();
    }

    public List<fEntity> getEntityList() {
        return entityList;
    }

    public Class<? extends fEntity> getSelectedEntityType() {
        return selectedEntityType;
    }

    /**
     * Runs the action of the current side's item that the player used; any other item does nothing.
     */
    public void use(ItemStack stack) {
        // The first similar item wins. isSimilar ignores the amount, so a stack of any size with
        // the same material and name still matches.
        sides.get(side).stream().filter(item -> item.getStack().isSimilar(stack)).findFirst().ifPresent(item -> item.getItemAction().use(player));
    }
}
