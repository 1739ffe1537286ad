/*
 * Drives the real settings window end to end: each test fills the world the client sees, starts
 * the script, and finds the window once the event thread has shown it. Every read and write of
 * Swing state goes through onEdt, and anything a background worker finishes is polled for with
 * await, so the assertions see the workers' results. Each window is disposed afterwards.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.dreambot.api.methods.interactive.NPCs;
import org.dreambot.api.methods.interactive.Players;
import org.dreambot.api.methods.map.Tile;
import org.dreambot.api.wrappers.interactive.NPC;
import org.dreambot.api.wrappers.interactive.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the settings window, each through the window that the script's start opens.
 */
public class TaskMachineTest {
    /**
     * Tile has no equals, so these exact instances are what the identity and list checks below
     * expect back.
     */
    private static final Tile BABY_1 = new Tile(2571, 4319, 0);
    private static final Tile BABY_2 = new Tile(2580, 4325, 0);

    private TaskMachine machine;

    @Before
    public void start() throws Exception {
        // The world as the launcher fills it: implings of two kinds, no player logged in.
        NPCs.setWorld(Arrays.asList(new NPC("Baby impling", BABY_1), new NPC("Ninja impling", new Tile(2600, 4300, 0)),
                new NPC("Baby impling", BABY_2)));
        Players.setLocal(null);
        // onStart returns before the window exists, hence the polling below.
        new ImplingScript().onStart();
        machine = await(() -> {
            for (Frame frame : Frame.getFrames()) {
                // Frame.getFrames can still list windows disposed by earlier tests, so only a
                // showing one is taken.
                if (frame instanceof TaskMachine && frame.isShowing()) {
                    return (TaskMachine) frame;
                }
            }
            return null;
        });
    }

    @After
    public void close() throws Exception {
        onEdt(() -> {
            machine.dispose();
            return null;
        });
    }

    @Test
    public void startOpensTheWindow() throws Exception {
        assertTrue(onEdt(machine::isShowing));
    }

    @Test
    public void choosingAKindListsItsTilesAndAddsTheFirst() throws Exception {
        chooseBabyImplings();
        onEdt(() -> {
            assertSame(BABY_1, machine.tileBox.getItemAt(0));
            assertSame(BABY_2, machine.tileBox.getItemAt(1));
            assertSame(BABY_1, machine.tileBox.getSelectedItem());
            // Only the worker's default pick is added, once, not every listed tile.
            assertEquals(Collections.singletonList(BABY_1), machine.tiles);
            // No Dragon implings are in the world, so this load is expected to empty the box.
            machine.kindBox.setSelectedItem(Implings.ImplingType.DRAGON);
            return null;
        });
        await(() -> machine.tileBox.getItemCount() == 0);
    }

    @Test
    public void choosingAnotherTileAddsIt() throws Exception {
        chooseBabyImplings();
        List<Tile> tiles = onEdt(() -> {
            // The SELECTED event fires inside this call, so the copy already includes the second
            // tile.
            machine.tileBox.setSelectedIndex(1);
            return new ArrayList<>(machine.tiles);
        });
        assertEquals(Arrays.asList(BABY_1, BABY_2), tiles);
    }

    @Test
    public void ownTileButtonShowsThePlayersTile() throws Exception {
        JTextField field = machine.tileField;
        // No player: run the worker on the event thread, where its done() follows at once.
        onEdt(() -> {
            // With no player logged in, the tile stays unset and the field blank.
            new TileWorker(machine).run();
            assertNull(machine.playerTile);
            assertEquals("", field.getText());
            assertNull(field.getToolTipText());
            return null;
        });

        Tile own = new Tile(3210, 3425, 1);
        Players.setLocal(new Player(own));
        onEdt(() -> {
            machine.tileButton.doClick();
            return null;
        });
        // The click runs the worker in the background, so the text is polled for; the checks avoid
        // relying on Tile's exact text format.
        String text = await(() -> field.getText().isEmpty() ? null : field.getText());
        assertTrue(text, text.startsWith("3210") && text.contains("3425") && text.endsWith("1"));
        assertNotNull(onEdt(field::getToolTipText));
        assertSame(own, onEdt(() -> machine.playerTile));
    }

    @Test
    public void inputFieldGivesTheNumbersOrNull() throws Exception {
        assertArrayEquals(new int[] {4, -5, 6}, type(machine.inputField, " 4, -5,6", () -> machine.result));
        // Blank text, a non-number, a leading empty part and a value beyond int range must each
        // give null.
        for (String bad : new String[] {" ", "4,x,6", ",4", "4,99999999999"}) {
            // Setting valid text first makes a null afterwards come from the bad text, not from
            // leftover state.
            type(machine.inputField, "7", () -> machine.result);
            assertNull(bad, type(machine.inputField, bad, () -> machine.result));
        }
        // split drops a trailing empty part.
        assertArrayEquals(new int[] {4}, type(machine.inputField, "4,", () -> machine.result));
    }

    @Test
    public void valueFieldKeepsAnIntegerWithin0To28() throws Exception {
        JTextField field = machine.valueField;
        type(field, "150", () -> null);
        // 150 exceeds the upper bound of 28, so the corrected text is polled for rather than read
        // in the typing task.
        await(() -> "28".equals(field.getText()));
        assertEquals(28, (int) onEdt(() -> machine.value));
        // The filter refuses letters, so the text stays as it was.
        assertEquals("28", type(field, "abc", field::getText));
        assertEquals(0, (int) type(field, "", () -> machine.value));
        onEdt(() -> {
            // Each focus listener is called directly, so the check does not depend on the window
            // actually holding focus.
            for (FocusListener listener : field.getFocusListeners()) {
                listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
            }
            return null;
        });
        assertEquals("0", onEdt(field::getText));
    }

    @Test
    public void valueFieldRules() throws Exception {
        JTextField field = machine.valueField;
        // Typing replaces, and the whole text must be an integer: a lone minus is refused.
        assertEquals("0", type(field, "-", field::getText));
        // -5 passes the filter but is below 0, so the field is expected back at 0.
        type(field, "-5", () -> null);
        await(() -> "0".equals(field.getText()));
        // An insert is checked on its own piece only, so a digit may go inside the text.
        type(field, "12", () -> null);
        assertEquals(28, (int) onEdt(() -> {
            // Inserting 7 at index 1 of 12 gives 172, which is expected to clamp to 28.
            field.getDocument().insertString(1, "7", null);
            return machine.value;
        }));
        await(() -> "28".equals(field.getText()));
        // Beyond int range the text stays as typed and the value as it was.
        assertEquals(28, (int) onEdt(() -> {
            // 28 becomes 28999999999, above 2147483647, so it cannot parse as an int.
            field.getDocument().insertString(2, "999999999", null);
            return machine.value;
        }));
        assertEquals("28999999999", onEdt(field::getText));
    }

    private void chooseBabyImplings() throws Exception {
        onEdt(() -> {
            machine.kindBox.setSelectedItem(Implings.ImplingType.BABY);
            return null;
        });
        // Two items, the count of Baby implings in the world set by start.
        await(() -> machine.tileBox.getItemCount() == 2);
    }

    /**
     * Setting and reading in one event-thread task sees what the document listeners did
     * synchronously.
     */
    private static <T> T type(JTextField field, String text, Callable<T> then) throws Exception {
        return onEdt(() -> {
            field.setText(text);
            return then.call();
        });
    }

    /**
     * FutureTask keeps any throwable and get() rethrows it wrapped, so a failed assertion inside
     * reaches the test thread.
     */
    private static <T> T onEdt(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        SwingUtilities.invokeAndWait(future);
        return future.get();
    }

    // Polls on the event thread until the probe gives something other than null or false.
    private static <T> T await(Callable<T> probe) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            T value = onEdt(probe);
            // Any value but null or FALSE ends the wait, so one helper serves both yes/no probes
            // and value probes.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting on the window");
            }
            // Sleeping on the test thread leaves the event thread free to run workers' done()
            // between polls.
            Thread.sleep(20);
        }
    }
}
