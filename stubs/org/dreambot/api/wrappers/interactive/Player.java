// Stand-in for the client's API (the client is served by no registry): only what the script calls.
package org.dreambot.api.wrappers.interactive;

import org.dreambot.api.methods.map.Tile;

public class Player {
    private final Tile tile;

    public Player(Tile tile) {
        this.tile = tile;
    }

    public Tile getTile() {
        return tile;
    }
}
