/*
 * Says what a maker item does when its player uses it. It is filled by lambdas and by menu
 * constructor references.
 */
package de.ObviDor.DiceFunitureMaker.Maker.Inventory;

import org.bukkit.entity.Player;

@FunctionalInterface
public interface ItemAction {
	
	public void use(Player player);
	
}
