/*
 * Runs a given task each time the watched component loses focus, on the thread that delivers the
 * focus event.
 */
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TaskFocusListener
extends FocusAdapter
{
		
	final Runnable task;
	final TaskMachine machine;
	
	TaskFocusListener(final TaskMachine machine, final Runnable runnable)
	{
		super();

		this.machine = machine;

		task = runnable;
	}
	
	@Override
	public void focusLost(final FocusEvent event)
	{
		// Runs on every focus loss, temporary ones included.
		task.run();
	}
}
