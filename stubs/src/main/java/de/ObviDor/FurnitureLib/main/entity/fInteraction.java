package de.ObviDor.FurnitureLib.main.entity;

/** Stand-in for the furniture library: an interaction entity. */
public class fInteraction extends fEntity {
}
