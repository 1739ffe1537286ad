import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class ValueFieldListener implements DocumentListener
{
  final TaskMachine owner;
  
  ValueFieldListener(TaskMachine owner2) {
    owner = owner2;
  }
  
  // Parses the field's text, clamps it to 0..28 and passes it on when it differs from the current value.
  private void flushPending() {
    JTextField localJTextField = TaskMachine.getValueField(owner);
    String localObject1 = localJTextField.getText();
    String trimmed = localObject1.trim();
    int i3;
    try {
      int parseInt;
      // Blank text counts as 0, so clearing the field sets the value to 0.
      if (!trimmed.isEmpty()) {
        parseInt = Integer.parseInt(trimmed);
      } else {
        parseInt = 0;
      }
      i3 = parseInt;
    }
    catch (NumberFormatException localNumberFormatException)
    {
      // Non-numeric text, or a number outside int range, leaves the current value unchanged until
      // the text parses again.
      return;
    }
    
    if (i3 < 0) {
      i3 = 0;
    }
    if (i3 > 28) {
      i3 = 28;
    }
    int i4 = i3;
    TaskMachine localTaskMachine1 = owner;
    // Only a real change reaches setValue; typing "30" while the value is already 28 clamps to 28
    // and calls nothing.
    if (i4 != TaskMachine.getValue(localTaskMachine1)) {
      TaskMachine localTaskMachine2 = owner;
      int i6 = i3;
      TaskMachine.setValue(localTaskMachine2, i6);
    }
  }
  
  @Override
  public void insertUpdate(DocumentEvent localDocumentEvent)
  {
    flushPending();
  }
  
  @Override
  public void removeUpdate(DocumentEvent localDocumentEvent)
  {
    flushPending();
  }
  
  @Override
  public void changedUpdate(DocumentEvent localDocumentEvent)
  {
    flushPending();
  }
}
