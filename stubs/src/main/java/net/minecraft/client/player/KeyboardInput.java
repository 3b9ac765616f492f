// Stand-in for Minecraft's KeyboardInput (not served here): each tick reads the movement keys into the input, as in Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.Options;

public class KeyboardInput extends Input
{
	private final Options f_108578_;

	public KeyboardInput(Options options) { this.f_108578_ = options; }

	public void tick(boolean slow)
	{
		f_108568_ = f_108578_.f_92085_.m_90857_();
		f_108569_ = f_108578_.f_92087_.m_90857_();
		f_108570_ = f_108578_.f_92086_.m_90857_();
		f_108571_ = f_108578_.f_92088_.m_90857_();
		f_108567_ = f_108568_ == f_108569_ ? 0 : f_108568_ ? 1 : -1;
		f_108566_ = f_108570_ == f_108571_ ? 0 : f_108570_ ? 1 : -1;
		f_108572_ = f_108578_.f_92089_.m_90857_();
		f_108573_ = f_108578_.f_92090_.m_90857_();
		if(slow)
		{
			f_108566_ *= 0.3F;
			f_108567_ *= 0.3F;
		}
	}
}
