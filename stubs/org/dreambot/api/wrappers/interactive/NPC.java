// Stand-in for the client's API (the client is served by no registry): only what the script calls.
package org.dreambot.api.wrappers.interactive;

import org.dreambot.api.methods.map.Tile;

public class NPC {
    private final String name;
    private final Tile tile;

    public NPC(String name, Tile tile) {
        this.name = name;
        this.tile = tile;
    }

    public String getName() {
        return name;
    }

    public Tile getTile() {
        return tile;
    }
}
