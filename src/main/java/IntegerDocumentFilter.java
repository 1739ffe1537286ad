/*
 * Restricts a Swing text document to empty text or an optionally negative integer. Replacements
 * are checked by building the full resulting text and matching it, while insertions are checked on
 * the inserted fragment alone. Rejected edits are dropped silently by returning before the
 * superclass call.
 */
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

// Accepts only text that forms an optionally negative integer.
class IntegerDocumentFilter extends DocumentFilter {
   protected static long stateKey = -9137902619554068856L;
   final TaskMachine owner;

   IntegerDocumentFilter(TaskMachine owner) {
      this.owner = owner;
   }

   @Override
   public void replace(FilterBypass bypass, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
      Document doc = bypass.getDocument();
      String currentText = doc.getText(0, bypass.getDocument().getLength());
      StringBuilder builder = new StringBuilder(currentText);
      int end = offset + length;
      // A null text counts as a pure deletion, so removals are previewed too; for example,
      // deleting "3" from "-3" leaves "-", which fails and is refused.
      String replacementString = text != null ? text : "";
      builder.replace(offset, end, replacementString);
      String newText = builder.toString();
      // An empty document is allowed; anything else must be a whole integer
      if (!newText.isEmpty()) {
         if (!builder.toString().matches("-?\\d+")) {
            return;
         }
      }

      // Passes the original arguments, so the document applies exactly the edit that was
      // previewed.
      super.replace(bypass, offset, length, text, attrs);
   }

   @Override
   public void insertString(FilterBypass bypass, int offset, String text, AttributeSet attr) throws BadLocationException {
      if (text != null && !text.isEmpty()) {
         String numericValue = "-?\\d+";
         // Only the fragment is matched, so typing "7" is accepted and typing "a" is discarded.
         if (!text.matches(numericValue)) {
            return;
         }
      }

      super.insertString(bypass, offset, text, attr);
   }
}
