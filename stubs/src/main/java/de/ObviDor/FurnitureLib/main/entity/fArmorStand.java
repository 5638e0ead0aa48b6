package de.ObviDor.FurnitureLib.main.entity;

/** Stand-in for the furniture library: an armor stand. */
public class fArmorStand extends fEntity {
}
