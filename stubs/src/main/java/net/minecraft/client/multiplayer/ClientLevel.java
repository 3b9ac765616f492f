// Stand-in for Minecraft's ClientLevel (not served here): a client-side Level; its entities tick, and the local player hears its sounds.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level
{
	public ClientLevel() { super(true); }

	/** As tickEntities: each entity still in the level ticks. */
	public void m_104804_() { for(Entity entity : List.copyOf(entities)) if(!entity.isRemoved()) entity.tick(); }

	/** As playSound: heard when played for the local player, as playLocalSound. */
	@Override public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch)
	{
		Minecraft minecraft = Minecraft.m_91087_();
		if(player == minecraft.f_91074_) minecraft.m_91106_().m_120367_(new SimpleSoundInstance(sound, source, volume, pitch, x, y, z));
	}
}
