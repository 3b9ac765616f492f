// Stand-in for Forge's Event (not served here): the cancel flag of @Cancelable events and the result of @HasResult ones.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.Annotation;

public class Event
{
	public enum Result { DENY, DEFAULT, ALLOW }

	private boolean canceled;
	private Result result = Result.DEFAULT;

	public boolean isCancelable() { return marked(Cancelable.class); }
	public boolean isCanceled() { return canceled; }
	public Result getResult() { return result; }

	public void setCanceled(boolean cancel)
	{
		if(!isCancelable()) throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getName());
		canceled = cancel;
	}

	/** Like Forge, an event is cancelable when its class or a superclass carries the mark. */
	private boolean marked(Class<? extends Annotation> mark)
	{
		for(Class<?> type = getClass(); type != Event.class; type = type.getSuperclass())
			if(type.isAnnotationPresent(mark)) return true;
		return false;
	}
}
