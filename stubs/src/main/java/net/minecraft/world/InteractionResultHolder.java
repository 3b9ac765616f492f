// Stand-in for Minecraft's InteractionResultHolder (not served here): plain, stores what it is given.
package net.minecraft.world;

/**
 * Only the success and sidedSuccess factories exist here; Minecraft also has consume, pass and
 * fail.
 */
public class InteractionResultHolder<T>
{
	private final InteractionResult result;
	private final T object;

	public InteractionResultHolder(InteractionResult result, T object) { this.result = result; this.object = object; }

	public InteractionResult m_19089_() { return result; }
	public T m_19095_() { return object; }
	public static <T> InteractionResultHolder<T> m_19090_(T object) { return new InteractionResultHolder<>(InteractionResult.SUCCESS, object); }
	public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) { return new InteractionResultHolder<>(InteractionResult.m_19078_(clientSide), object); }
}
