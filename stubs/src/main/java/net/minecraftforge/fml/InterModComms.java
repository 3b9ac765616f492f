// Stand-in for Forge's InterModComms (not served here): messages queued per receiving mod until it takes them.
package net.minecraftforge.fml;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms
{
	public record IMCMessage(String modId, String method, Supplier<?> messageSupplier) {}

	private static final List<IMCMessage> QUEUE = new CopyOnWriteArrayList<>();

	public static boolean sendTo(String modId, String method, Supplier<?> thing)
	{
		return sendTo(ModLoadingContext.get().getActiveNamespace(), modId, method, thing);
	}

	public static boolean sendTo(String senderModId, String modId, String method, Supplier<?> thing)
	{
		if(!ModList.get().isLoaded(modId)) return false;
		QUEUE.add(new IMCMessage(modId, method, thing));
		return true;
	}

	/** Takes the receiver's queued messages off the queue, in the order they were sent. */
	public static Stream<IMCMessage> getMessages(String modId)
	{
		List<IMCMessage> taken = QUEUE.stream().filter(message -> message.modId().equals(modId)).toList();
		QUEUE.removeAll(taken);
		return taken.stream();
	}
}
