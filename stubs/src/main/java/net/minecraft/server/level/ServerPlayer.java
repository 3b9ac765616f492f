// Stand-in for Minecraft's ServerPlayer (not served here): plain; its messages go nowhere unless sendMessage is overridden.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player
{
	public ServerGamePacketListenerImpl f_8906_;
	public final MinecraftServer f_8924_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile)
	{
		// Starts at the origin; Minecraft places a new player at the level's shared spawn.
		super(level, new BlockPos(0, 0, 0), 0, profile);
		this.f_8924_ = server;
	}

	@Override public void tick() { super.tick(); }
	@Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); }
	@Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); }
	/** As restoreFrom: the inventory carries over when everything is kept, keepInventory is on or the old player was a spectator; then Forge's Clone event. */
	public void restoreFrom(ServerPlayer oldPlayer, boolean keepEverything)
	{
		// Only the inventory carries over; Minecraft also, case by case, restores experience,
		// score and the ender chest.
		if(keepEverything || f_19853_.m_46469_().m_46207_(GameRules.f_46133_) || oldPlayer.m_5833_()) m_150109_().m_36006_(oldPlayer.m_150109_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, oldPlayer));
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot)
	{
		// For another level only the field changes; Minecraft moves the player between levels.
		if(f_8906_ != null && level == f_19853_) f_8906_.teleport(x, y, z, yRot, xRot);
		else { f_19853_ = level; m_19890_(x, y, z, yRot, xRot); }
	}

	@Override public int m_8088_() { return f_8924_.m_129944_(m_36316_()); }
	@Override public void m_6352_(Component message, UUID sender) { sendMessage(message, ChatType.SYSTEM, sender); }
	@Override public void m_5661_(Component message, boolean actionBar) { sendMessage(message, actionBar ? ChatType.GAME_INFO : ChatType.CHAT, Util.f_137441_); }
	public void m_9146_(Component message, ChatType type, UUID sender) { sendMessage(message, type, sender); }
	public void sendMessage(Component message, ChatType type, UUID sender) {}
}
