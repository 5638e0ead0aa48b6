package de.ObviDor.FurnitureLib.main.entity;

/** Stand-in for the furniture library: a block display. */
public class fBlock_display extends fDisplay {
}
