// Stand-in for the client (served by no registry): does the client's part for a script and no more.
// Arguments: the script class's name, the local player's x y z, then name x y z for each NPC of the world.
import java.util.ArrayList;
import java.util.List;

import org.dreambot.api.methods.interactive.NPCs;
import org.dreambot.api.methods.interactive.Players;
import org.dreambot.api.methods.map.Tile;
import org.dreambot.api.script.AbstractScript;
import org.dreambot.api.wrappers.interactive.NPC;
import org.dreambot.api.wrappers.interactive.Player;

public final class ClientLauncher {
    private ClientLauncher() {
    }

    public static void main(String[] args) throws Exception {
        Players.setLocal(new Player(tile(args, 1)));
        List<NPC> npcs = new ArrayList<>();
        for (int at = 4; at + 3 < args.length; at += 4) {
            npcs.add(new NPC(args[at], tile(args, at + 1)));
        }
        NPCs.setWorld(npcs);
        AbstractScript script = (AbstractScript) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        script.onStart();
        while (true) {
            Thread.sleep(script.onLoop());
        }
    }

    private static Tile tile(String[] args, int at) {
        return new Tile(Integer.parseInt(args[at]), Integer.parseInt(args[at + 1]), Integer.parseInt(args[at + 2]));
    }
}
