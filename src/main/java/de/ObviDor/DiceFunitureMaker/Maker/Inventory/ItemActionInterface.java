/*
 * Declares what each item must provide: an action, an ItemStack and a name, plus update and tick
 * hooks.
 */
package de.ObviDor.DiceFunitureMaker.Maker.Inventory;

import org.bukkit.inventory.ItemStack;

public interface ItemActionInterface {
	
	public ItemAction getItemAction();
	public ItemStack getStack();
	public String getName();
	public void update();
	public void tick();
	
}
