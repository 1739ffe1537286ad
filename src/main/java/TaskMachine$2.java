import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class TaskMachine$2
extends FocusAdapter
{
		
	final Runnable task;
	final TaskMachine machine;
	
	TaskMachine$2(final TaskMachine machine, final Runnable runnable)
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
