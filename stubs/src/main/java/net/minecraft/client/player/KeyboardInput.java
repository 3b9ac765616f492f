// Stand-in for Minecraft's KeyboardInput (not served here): plain, stores its options.
package net.minecraft.client.player;

import net.minecraft.client.Options;

public class KeyboardInput extends Input
{
	private final Options f_108578_;

	public KeyboardInput(Options options) { this.f_108578_ = options; }

	public void tick(boolean slow) {}
}
