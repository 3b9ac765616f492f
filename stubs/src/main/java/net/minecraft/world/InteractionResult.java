// Stand-in for Minecraft's InteractionResult (not served here): the outcomes of a use, as in Minecraft.
package net.minecraft.world;

public enum InteractionResult
{
	SUCCESS, CONSUME, PASS, FAIL;

	public boolean m_19077_() { return this == SUCCESS || this == CONSUME; }
	public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
