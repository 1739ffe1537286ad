// Stand-in for the client's API (the client is served by no registry): only what the script calls.
package org.dreambot.api.methods.map;

public class Tile {
    private final int x;
    private final int y;
    private final int z;

    public Tile(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    @Override
    public String toString() {
        return "Tile(" + x + ", " + y + ", " + z + ")";
    }
}
