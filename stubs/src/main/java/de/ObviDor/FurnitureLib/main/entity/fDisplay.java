/*
 * Keeps display settings in plain fields with fixed starting values, which the setters only store
 * and which fEntity.update lists by reflection.
 */
package de.ObviDor.FurnitureLib.main.entity;

import org.bukkit.entity.Display;

/** Stand-in for the furniture library: a display entity's glow, shadow, billboard and brightness. */
public abstract class fDisplay extends fEntity {

    private int glowOverride = -1;
    private float shadowRadius = 1F;
    private float shadowStrength = 0F;
    private Display.Billboard billboard = Display.Billboard.FIXED;
    private Display.Brightness brightness = new Display.Brightness(-1, -1);

    public int getGlowOverride() {
        return glowOverride;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public float getShadowStrength() {
        return shadowStrength;
    }

    public void setShadowStrength(float shadowStrength) {
        this.shadowStrength = shadowStrength;
    }

    public Display.Billboard getBillboard() {
        return billboard;
    }

    public void setBillboard(Display.Billboard billboard) {
        this.billboard = billboard;
    }

    public Display.Brightness getBrightnessObject() {
        return brightness;
    }

    public void setBrightness(Display.Brightness brightness) {
        this.brightness = brightness;
    }
}
