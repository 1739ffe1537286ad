import java.awt.KeyboardFocusManager;
import java.util.function.IntConsumer;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class TaskMachineListener
        implements DocumentListener {

    final IntConsumer consumer;
    final TaskMachine owner;

    TaskMachineListener(TaskMachine outer, IntConsumer name) {
        this.owner = outer;
        this.consumer = name;
    }

    // Reads the focused text field as an integer and hands it to the consumer; any failure is ignored.
    private void parseFocusedField() {
        try {
            IntConsumer consumer = this.consumer;

            // Reads whichever component has focus, not the event's document; a null or
            // non-text-field owner fails here and is ignored.
            JTextField component = (JTextField) this.currentFocusOwner();

            String text = component.getText();

            // Trimming lets " 42 " parse as 42.
            String s1 = text.trim();

            // Empty, non-numeric or out-of-int-range text throws here, so the consumer is not
            // called.
            int y = Integer.parseInt(s1);

            consumer.accept(y);
        } catch (Exception e) {
            // EMPTY
        }
    }

    private Object currentFocusOwner() {
        KeyboardFocusManager currentKeyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();

        Object result = currentKeyboardFocusManager.getFocusOwner();

        return result;
    }

    @Override
    public void insertUpdate(DocumentEvent event) {
        parseFocusedField();
    }

    @Override
    public void removeUpdate(DocumentEvent event) {
        parseFocusedField();
    }

    @Override
    public void changedUpdate(DocumentEvent event) {
        parseFocusedField();
    }
}
