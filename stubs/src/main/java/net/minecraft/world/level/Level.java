// Stand-in for Minecraft's Level (not served here): stores its entities and the block states placed in it (air elsewhere) and answers queries over them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelReader
{
	public final boolean f_46443_;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final GameRules gameRules = new GameRules();

	protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

	public boolean m_5776_() { return f_46443_; }
	public MinecraftServer m_142572_() { return null; }
	public GameRules m_46469_() { return gameRules; }

	public boolean m_7967_(Entity entity)
	{
		entity.f_19853_ = this;
		return entities.add(entity);
	}
	public Entity m_6815_(int id) { return getEntity(id); }
	public Entity getEntity(int id) { return entities.stream().filter(entity -> !entity.isRemoved() && entity.m_142049_() == id).findFirst().orElse(null); }
	public List<Entity> m_45933_(Entity except, AABB box) { return m_45976_(Entity.class, box).stream().filter(entity -> entity != except).toList(); }
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return entities.stream().filter(entity -> !entity.isRemoved() && type.isInstance(entity) && entity.m_142469_().m_82381_(box)).map(type::cast).toList(); }
	public List<Player> m_45955_(TargetingConditions conditions, LivingEntity source, AABB box) { return m_45976_(Player.class, box).stream().filter(player -> conditions.m_26885_(source, player)).toList(); }
	public Player m_46003_(UUID id) { return entities.stream().filter(entity -> entity instanceof Player && !entity.isRemoved() && entity.m_142081_().equals(id)).map(Player.class::cast).findFirst().orElse(null); }

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	/**
	 * The flags are ignored here, there are no neighbor updates, and the call always succeeds,
	 * unlike Minecraft.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags)
	{
		if(state.m_60795_()) blocks.remove(pos);
		else blocks.put(pos, state);
		return true;
	}
	/** As destroyBlock: the block goes, and what it drops lands there when asked. */
	public boolean m_46961_(BlockPos pos, boolean dropBlock)
	{
		BlockState state = m_8055_(pos);
		if(state.m_60795_()) return false;
		if(dropBlock) state.m_60734_().m_7381_(state, new LootContext.Builder()).forEach(stack -> Block.m_49840_(this, pos, stack));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}
	/**
	 * Light is always full here, while Minecraft reads the light engine.
	 */
	public int m_45517_(LightLayer layer, BlockPos pos) { return 15; }
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch); }
	/**
	 * The body is empty, so nothing is played or sent, unlike Minecraft's levels.
	 */
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
