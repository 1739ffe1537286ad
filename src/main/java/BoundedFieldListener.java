import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Clamps an integer text field into [minValue, maxValue] after every edit.
 */
class BoundedFieldListener
        implements DocumentListener {

    final JTextField field;
    final int minValue;
    final int maxValue;
    final TaskMachine owner;

    BoundedFieldListener(TaskMachine owner, JTextField field, int min, int max) {
        this.owner = owner;
        this.field = field;
        this.minValue = min;
        this.maxValue = max;
    }

    // Keeps the field's integer value within [minValue, maxValue]; runs later on the EDT
    // because the document must not be changed from inside its own listener.
    private void clampText() {
        SwingUtilities.invokeLater(() -> {
            try {
                String text = field.getText();
                String trimmed = text.trim();
                // Blank text stays so the field can be cleared while typing.
                if (trimmed.isEmpty()) {
                    return;
                }
                // Text such as "-" or a number beyond int range throws here and stays as typed.
                int value = Integer.parseInt(trimmed);
                if (value < minValue) {
                    field.setText(String.valueOf(minValue));
                }
                if (value > maxValue) {
                    // With max 100, "150" becomes "100"; this setText fires the listener again,
                    // and that pass finds the value in range.
                    field.setText(String.valueOf(maxValue));
                }
            } catch (Exception e) {
                // non-numeric input is left as typed
            }
        });
    }

    @Override
    public void insertUpdate(DocumentEvent event) {
        clampText();
    }

    @Override
    public void removeUpdate(DocumentEvent event) {
        clampText();
    }

    @Override
    public void changedUpdate(DocumentEvent event) {
        clampText();
    }
}
