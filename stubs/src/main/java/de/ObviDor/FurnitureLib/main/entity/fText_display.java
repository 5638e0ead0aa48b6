/*
 * Adds text-display settings as plain fields on top of those in fDisplay; the setters only store
 * values, and update reports them together with the inherited display fields.
 */
package de.ObviDor.FurnitureLib.main.entity;

import org.bukkit.entity.TextDisplay;

/** Stand-in for the furniture library: a text display's line width, alignment and background. */
public class fText_display extends fDisplay {

    private int lineWidth = 200;
    private TextDisplay.TextAlignment alignment = TextDisplay.TextAlignment.CENTER;
    private boolean seeThrough;
    private boolean shadowed;
    private boolean defaultBackground;
    // Packed ARGB.
    private int backgroundColor = -1;

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public TextDisplay.TextAlignment getTextAligment() {
        return alignment;
    }

    public void setAlignment(TextDisplay.TextAlignment alignment) {
        this.alignment = alignment;
    }

    public boolean isSeeThrough() {
        return seeThrough;
    }

    public void setSeeThrough(boolean seeThrough) {
        this.seeThrough = seeThrough;
    }

    public boolean isShadowed() {
        return shadowed;
    }

    public void setShadowed(boolean shadowed) {
        this.shadowed = shadowed;
    }

    public boolean isDefaultBackground() {
        return defaultBackground;
    }

    public void setDefaultBackground(boolean defaultBackground) {
        this.defaultBackground = defaultBackground;
    }

    public int getBackgroundColorInt() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
