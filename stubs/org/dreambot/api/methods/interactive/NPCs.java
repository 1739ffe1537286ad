// Stand-in for the client's API (the client is served by no registry): only what the script calls.
package org.dreambot.api.methods.interactive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.dreambot.api.wrappers.interactive.NPC;

public final class NPCs {
    private static volatile List<NPC> world = Collections.emptyList();

    private NPCs() {
    }

    /** The NPCs of the world that bear one of the given names. */
    public static List<NPC> all(String... names) {
        List<String> wanted = Arrays.asList(names);
        List<NPC> found = new ArrayList<>();
        for (NPC npc : world) {
            if (wanted.contains(npc.getName())) {
                found.add(npc);
            }
        }
        return found;
    }

    /** Replaces the NPCs the client sees; the stand-in launcher's part. */
    public static void setWorld(List<NPC> npcs) {
        world = new ArrayList<>(npcs);
    }
}
