// Stand-in for Minecraft's LocalPlayer (not served here): its input, read each tick; it sneaks while its input says so.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer
{
	public Input f_108618_;

	public LocalPlayer(ClientLevel level, GameProfile profile) { super(level, profile); }

	/** As LocalPlayer's tick, whose aiStep reads the keys: slowly while sneaking. */
	@Override public void tick()
	{
		super.tick();
		if(f_108618_ instanceof KeyboardInput keyboard) keyboard.tick(m_6144_());
	}
	@Override public boolean m_6144_() { return f_108618_ != null && f_108618_.f_108573_; }
}
