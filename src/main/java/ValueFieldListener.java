/*
 * Keeps a TaskMachine's value in step with a text field: each document insert, removal or
 * attribute change re-reads the field and hands the owner a bounded integer.
 */
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class ValueFieldListener implements DocumentListener
{
  final TaskMachine owner;
  
  ValueFieldListener(TaskMachine owner) {
    this.owner = owner;
  }
  
  // Parses the field's text, clamps it to 0..28 and passes it on when it differs from the current value.
  private void updateValue() {
    JTextField field = TaskMachine.getValueField(owner);
    String text = field.getText();
    String trimmed = text.trim();
    int value;
    try {
      if (!trimmed.isEmpty()) {
        value = Integer.parseInt(trimmed);
      } else {
        // Blank or whitespace-only text counts as 0.
        value = 0;
      }
    }
    catch (NumberFormatException e)
    {
      // Non-numeric text or a number beyond int range leaves the owner's value unchanged, so
      // partial input such as "-" is ignored.
      return;
    }
    
    if (value < 0) {
      value = 0;
    }
    if (value > 28) {
      value = 28;
    }
    // Typing "30" clamps to 28, and setValue is called only if the owner's value is not already
    // 28.
    if (value != TaskMachine.getValue(owner)) {
      TaskMachine.setValue(owner, value);
    }
  }
  
  @Override
  public void insertUpdate(DocumentEvent event)
  {
    updateValue();
  }
  
  @Override
  public void removeUpdate(DocumentEvent event)
  {
    updateValue();
  }
  
  @Override
  public void changedUpdate(DocumentEvent event)
  {
    updateValue();
  }
}
