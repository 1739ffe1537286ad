/*
 * Names each impling kind by its NPC's in-game name and finds the tiles where the client currently
 * sees NPCs of a kind.
 */
import java.util.ArrayList;
import java.util.List;

import org.dreambot.api.methods.interactive.NPCs;
import org.dreambot.api.methods.map.Tile;
import org.dreambot.api.wrappers.interactive.NPC;

/**
 * The kinds of impling and where the client sees them.
 */
class Implings {

    enum ImplingType {
        BABY("Baby impling"),
        YOUNG("Young impling"),
        GOURMET("Gourmet impling"),
        EARTH("Earth impling"),
        ESSENCE("Essence impling"),
        ECLECTIC("Eclectic impling"),
        NATURE("Nature impling"),
        MAGPIE("Magpie impling"),
        NINJA("Ninja impling"),
        CRYSTAL("Crystal impling"),
        DRAGON("Dragon impling"),
        LUCKY("Lucky impling");

        // The name the game gives the impling's NPC.
        final String npcName;

        ImplingType(String npcName) {
            this.npcName = npcName;
        }
    }

    /**
     * Builds a fresh list with one tile per matching NPC, in the order NPCs.all returns them; two
     * Baby implings in the world give their two tiles, none gives an empty list.
     */
    static List<Tile> getImplingTiles(ImplingType type) {
        List<Tile> tiles = new ArrayList<>();
        for (NPC npc : NPCs.all(type.npcName)) {
            tiles.add(npc.getTile());
        }
        return tiles;
    }
}
