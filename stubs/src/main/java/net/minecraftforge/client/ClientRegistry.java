// Stand-in for Forge's ClientRegistry (not served here): plain, keeps no key mapping.
package net.minecraftforge.client;

import net.minecraft.client.KeyMapping;

public class ClientRegistry
{
	public static void registerKeyBinding(KeyMapping key) {}
}
