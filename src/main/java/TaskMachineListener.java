import java.awt.KeyboardFocusManager;
import java.util.function.IntConsumer;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

class TaskMachineListener implements DocumentListener
{
   final IntConsumer consumer;
   final TaskMachine machine;

   TaskMachineListener(final TaskMachine machine)
   {
      this.machine = machine;
      this.consumer = null;
   }

   TaskMachineListener(TaskMachine machine, IntConsumer consumer) {
      this.machine = machine;
      this.consumer = consumer;
   }

   // Reads the changed document as an integer and hands it to the consumer; any failure is ignored.
   private void parseChangedField(Document document) {
      try {
         // Reads the event's document, whichever component has focus.
         String text = document.getText(0, document.getLength());

         // Trimming lets " 42 " parse as 42.
         String trimmed = text.trim();

         // Empty, non-numeric or out-of-int-range text throws here, so the consumer is not
         // called.
         int value = Integer.parseInt(trimmed);

         consumer.accept(value);
      } catch (Exception e) {
         // not an integer: nothing is passed on
      }
   }

   private Object currentFocusOwner() {
      KeyboardFocusManager currentKeyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();

      Object result = currentKeyboardFocusManager.getFocusOwner();

      return result;
   }

   // A listener built with a consumer reads the changed field; one built without parses the machine's input field.
   private void update(DocumentEvent event) {
      if (this.consumer != null) {
         this.parseChangedField(event.getDocument());
      } else {
         this.process();
      }
   }

   // Parses the field's delimited integers and hands them to the machine; null when empty or invalid.
   private void process() {
      JTextField field = TaskMachine.getInputField(this.machine);
      String text = field.getText();
      String trimmed = text.trim();
      if (trimmed.isEmpty()) {
         TaskMachine.setResult(this.machine, null);
         return;
      }

      byte[] bytes = new byte[0x7b52 ^ 0x7b53];
      bytes[0] = (byte)(0xce5 ^ 0xfffff33c);
      bytes[0] = (byte)(0x414c ^ 0x4160);
      String delimiter = new String(bytes);

      // split takes the delimiter as a regex and drops trailing empty pieces, so a trailing
      // delimiter is accepted, but a leading or doubled one leaves an empty part that fails
      // parsing.
      String[] parts = trimmed.split(delimiter);
      int[] values = new int[parts.length];
      try {
         for (int index = 0; index < parts.length; index++) {
            String part = parts[index].trim();
            // Numbers outside the int range also throw NumberFormatException, so overflow clears
            // the result rather than wrapping.
            values[index] = Integer.parseInt(part);
         }
      } catch (NumberFormatException e) {
         // A partial array is never passed on; one bad part discards every value.
         TaskMachine.setResult(this.machine, null);
         return;
      }

      TaskMachine.setResult(this.machine, values);
   }

   /**
    * Every edit reparses the whole text, so the result always matches the field's current content.
    */
   @Override
   public void insertUpdate(DocumentEvent event) {
      this.update(event);
   }

   @Override
   public void removeUpdate(DocumentEvent event) {
      this.update(event);
   }

   @Override
   public void changedUpdate(DocumentEvent event) {
      this.update(event);
   }
}
