/*
 * Builds the settings window and holds what the user picks in it. Choosing an impling kind starts
 * a background worker that refills the tile box, and selected tiles are appended to a list. A
 * button starts a worker for the player's tile, and the two text fields feed listeners tied to the
 * number array and the bounded value. Helper classes reach the window's fields and state through
 * static accessors that each take the window as an argument.
 */
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

import org.dreambot.api.methods.map.Tile;

/**
 * The script's settings window: the impling tiles, the player's own tile, a list of numbers and a value.
 */
class TaskMachine extends JFrame {

    final JComboBox<Implings.ImplingType> kindBox = new JComboBox<>(Implings.ImplingType.values());
    final JComboBox<Tile> tileBox = new JComboBox<>();
    final JTextField tileField = new JTextField(12);
    final JButton tileButton = new JButton("Own tile");
    final JTextField inputField = new JTextField(12);
    final JTextField valueField = new JTextField("0", 4);

    /**
     * Tiles picked so far; addTile only appends, so a tile selected again after another one
     * appears twice.
     */
    final List<Tile> tiles = new ArrayList<>();
    Tile playerTile;
    int[] result;
    /**
     * Starts at 0, matching the field's initial text, so restoring the field on focus loss shows 0
     * before any edit.
     */
    int value;

    TaskMachine() {
        super("TaskMachine");
        // Closing the window only disposes it, leaving the client's process running.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // No kind is chosen at first, so that choosing any kind, the first too, loads its tiles.
        kindBox.setSelectedIndex(-1);
        kindBox.addItemListener(event -> {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                new ImplingTileWorker(this, (Implings.ImplingType) event.getItem()).execute();
            }
        });
        // A five-digit prototype fixes the box's width before any tiles are loaded, so pack()
        // makes room for them.
        tileBox.setPrototypeDisplayValue(new Tile(10000, 10000, 0));
        // ImplingTileWorker's own pick of the first tile fires no SELECTED event, so it is not added twice.
        tileBox.addItemListener(event -> {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                addTile(this, (Tile) event.getItem());
            }
        });
        tileField.setEditable(false);
        tileButton.addActionListener(event -> new TileWorker(this).execute());
        inputField.getDocument().addDocumentListener(new TaskMachineListener(this));
        ((AbstractDocument) valueField.getDocument()).setDocumentFilter(new IntegerDocumentFilter(this));
        valueField.getDocument().addDocumentListener(new BoundedFieldListener(this, valueField, 0, 28));
        valueField.getDocument().addDocumentListener(new ValueFieldListener(this));
        valueField.addFocusListener(new ValueFieldFocusListener(this));

        // BoxLayout must target the content pane, since add() below forwards to it.
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        addRow("Impling:", kindBox);
        addRow("Tiles:", tileBox);
        addRow("Player tile:", tileField, tileButton);
        addRow("Numbers:", inputField);
        addRow("Value:", valueField);
        pack();
        // Centering follows pack() so the final size is known.
        setLocationRelativeTo(null);
    }

    private void addRow(String label, JComponent... components) {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
        row.add(new JLabel(label));
        for (JComponent component : components) {
            row.add(component);
        }
        add(row);
    }

    void updateTile(Tile tile) {
        playerTile = tile;
    }

    static JTextField getInputField(TaskMachine machine) {
        return machine.inputField;
    }

    static void setResult(TaskMachine machine, int[] result) {
        machine.result = result;
    }

    static JTextField getValueField(TaskMachine machine) {
        return machine.valueField;
    }

    static int getValue(TaskMachine machine) {
        return machine.value;
    }

    static void setValue(TaskMachine machine, int value) {
        machine.value = value;
    }

    static JComboBox<Tile> getTileBox(TaskMachine machine) {
        return machine.tileBox;
    }

    static void addTile(TaskMachine machine, Tile tile) {
        machine.tiles.add(tile);
    }
}
