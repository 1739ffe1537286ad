// Stand-in for the client's API (the client is served by no registry): only what the script calls.
package org.dreambot.api.methods.interactive;

import org.dreambot.api.wrappers.interactive.Player;

public final class Players {
    private static volatile Player local;

    private Players() {
    }

    /** The logged-in player, or null while no player is logged in. */
    public static Player getLocal() {
        return local;
    }

    /** Logs a player in (null logs out); the stand-in launcher's part. */
    public static void setLocal(Player player) {
        local = player;
    }
}
