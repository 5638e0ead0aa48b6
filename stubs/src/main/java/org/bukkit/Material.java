package org.bukkit;

/** Stand-in for the server API: the item types that the plug-in and the furniture library stand-in use. */
public enum Material {
    /**
     * This stub has only these constants, whereas Bukkit's enum lists every item and block.
     */
    ARMOR_STAND, BLACK_WOOL, BOOK, COAL, COMPARATOR, DIAMOND, EMERALD, ENCHANTED_BOOK, GLASS_BOTTLE, GLOW_ITEM_FRAME, GLOWSTONE,
    GRASS_BLOCK, GRAY_STAINED_GLASS_PANE, INK_SAC, ITEM_FRAME, KNOWLEDGE_BOOK, LEAD, LIGHT, OAK_SIGN, PAINTING
}
