package org.bukkit.entity;

/** Stand-in for the server API: a display entity's billboard and brightness. */
public interface Display {

    enum Billboard { FIXED, VERTICAL, HORIZONTAL, CENTER }

    class Brightness {

        private final int blockLight;
        private final int skyLight;

        /**
         * This stub accepts any value, whereas Bukkit's Brightness rejects light levels outside 0
         * to 15.
         */
        public Brightness(int blockLight, int skyLight) {
            this.blockLight = blockLight;
            this.skyLight = skyLight;
        }

        public int getBlockLight() {
            return blockLight;
        }

        public int getSkyLight() {
            return skyLight;
        }

        @Override
        public String toString() {
            return "Brightness(block=" + blockLight + ", sky=" + skyLight + ")";
        }
    }
}
