/*
 * Keeps the owning TaskMachine's parsed numbers in step with its input field: each document event
 * reparses the whole text and stores either an int array or null through TaskMachine's static
 * setters.
 */
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class InputFieldListener implements DocumentListener {
    final TaskMachine owner;

    InputFieldListener(TaskMachine owner) {
        this.owner = owner;
    }

    // Parses the field's separated integers and hands them to the owner; null when empty or invalid.
    private void refreshFromField() {
        JTextField field = TaskMachine.getInputField(owner);
        String text = field.getText();
        if (text.trim().isEmpty()) {
            TaskMachine.setResult(owner, null);
            return;
        }
        byte[] rawBytes = new byte[0x67a6 ^ 0x67a7];
        rawBytes[0] = (byte) (0x2c45 ^ 0xffffd393);
        rawBytes[0] = (byte) (0x2094 ^ 0x20b8);
        // The delimiter string is built from computed bytes; split treats it as a regular
        // expression.
        String delim = new String(rawBytes);
        String[] parts = text.trim().split(delim);
        int[] nums = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                String trimmed = parts[i].trim();
                // Any piece that fails to parse, such as an empty one between two adjacent
                // delimiters or a value beyond int range, throws, so the whole result becomes
                // null.
                nums[i] = Integer.parseInt(trimmed);
            }
            TaskMachine.setResult(owner, nums);
        } catch (NumberFormatException ex) {
            TaskMachine.setResult(owner, null);
        }
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        refreshFromField();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        refreshFromField();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        // Attribute-only changes leave the text the same, but the text is still reparsed.
        refreshFromField();
    }
}
