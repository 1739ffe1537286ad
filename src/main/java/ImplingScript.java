/*
 * Starts the script by opening the settings window on the Swing event thread; the loop then only
 * sleeps.
 */
import javax.swing.SwingUtilities;

import org.dreambot.api.script.AbstractScript;
import org.dreambot.api.script.Category;
import org.dreambot.api.script.ScriptManifest;

/**
 * The class the client starts: opens the TaskMachine settings window.
 */
@ScriptManifest(name = "Impling tiles", version = 1.0, category = Category.HUNTING)
public class ImplingScript extends AbstractScript {

    @Override
    public void onStart() {
        // invokeLater returns at once, so onStart does not wait for the window to be built.
        SwingUtilities.invokeLater(() -> new TaskMachine().setVisible(true));
    }

    @Override
    public int onLoop() {
        return 600;
    }
}
