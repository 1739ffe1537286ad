import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

class ValueFieldFocusListener extends FocusAdapter {
    final TaskMachine machine;

    ValueFieldFocusListener(TaskMachine machine) {
        this.machine = machine;
    }

    // Restores the field's text to the machine's current value when focus leaves it
    @Override
    public void focusLost(FocusEvent event) {
        JTextField field = TaskMachine.getValueField(this.machine);
        String text = String.valueOf(TaskMachine.getValue(this.machine));
        // Replaces whatever was typed, so leaving the field discards any edit the machine does not
        // already hold.
        field.setText(text);
    }
}
