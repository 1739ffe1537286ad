/*
 * Forwards every Swing document change notification (insert, remove or attribute change) to one
 * stored Runnable, which runs on the thread that delivers the event.
 */
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/*
 * Runs the given task whenever the observed document changes.
 */
class TaskDocumentListener
implements DocumentListener {
    final Runnable task;
    final TaskMachine machine;

    /**
     * All three callbacks end here and drop the event, so the task cannot tell which kind of
     * change happened.
     */
    private void dispatch() {
        this.task.run();
    }

    @Override
    public void insertUpdate(DocumentEvent documentEvent) {
        this.dispatch();
    }

    @Override
    public void removeUpdate(DocumentEvent documentEvent) {
        this.dispatch();
    }

    @Override
    public void changedUpdate(DocumentEvent documentEvent) {
        this.dispatch();
    }

    TaskDocumentListener(TaskMachine taskMachine, Runnable runnable) {
        this.machine = taskMachine;
        this.task = runnable;
    }
}
