// Stand-in for Minecraft's Entity with Forge's capabilities (not served here): stores position, motion, rotation, tags, synced data, its vehicle; saves and loads; no physics.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * The EntityType argument is ignored, so every entity has the fixed default size and eye height;
 * Minecraft takes them from the type.
 */
public abstract class Entity implements CommandSource
{
	private static int nextId;
	private int id = ++nextId;
	public Level f_19853_;
	public final SynchedEntityData f_19804_;
	public UUID f_19820_ = UUID.randomUUID();
	public float f_19793_ = 0.6F;
	public int f_19797_;
	public boolean f_19864_;
	public double f_19854_, f_19855_, f_19856_;
	private Vec3 position = new Vec3(0, 0, 0);
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float yRot, xRot;
	protected float width = 0.6F, height = 1.8F, eyeHeight = 1.53F;
	private boolean shiftKeyDown, removed;
	private final Set<String> tags = new HashSet<>();
	private Pose pose = Pose.STANDING;
	/** Forge's capabilities of this entity, gathered by AttachCapabilitiesEvent as it is made; saved under ForgeCaps. */
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private Entity vehicle;

	public Entity(EntityType<?> type, Level level)
	{
		this.f_19853_ = level;
		this.f_19804_ = new SynchedEntityData(this);
		defineSynchedData();
		AttachCapabilitiesEvent<Entity> attach = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(attach);
		capabilities = attach.getCapabilities();
	}

	public void defineSynchedData() {}
	public void m_7350_(EntityDataAccessor<?> key) {}
	public void addAdditionalSaveData(CompoundTag tag) {}
	public void readAdditionalSaveData(CompoundTag tag) {}
	/** As saveWithoutId: the position, Forge's capabilities, then the entity's own data. */
	public CompoundTag m_20240_(CompoundTag tag)
	{
		ListTag pos = new ListTag();
		// Only Pos, ForgeCaps and subclass data are written; Minecraft also saves UUID, Motion,
		// Rotation, Tags and more, so loading restores neither the UUID nor the tags.
		for(double coordinate : new double[] {m_20185_(), m_20186_(), m_20189_()}) pos.add(DoubleTag.m_128500_(coordinate));
		tag.m_128365_("Pos", pos);
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, provider) -> { if(provider instanceof INBTSerializable<?> saved) caps.m_128365_(key.toString(), saved.serializeNBT()); });
		if(!caps.m_128431_().isEmpty()) tag.m_128365_("ForgeCaps", caps);
		addAdditionalSaveData(tag);
		return tag;
	}
	/** As load: what saveWithoutId wrote. */
	@SuppressWarnings("unchecked")
	public void m_20258_(CompoundTag tag)
	{
		ListTag pos = tag.m_128437_("Pos", 6);
		m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
		CompoundTag caps = tag.m_128469_("ForgeCaps");
		capabilities.forEach((key, provider) -> { if(provider instanceof INBTSerializable<?> saved && caps.m_128441_(key.toString())) ((INBTSerializable<Tag>) saved).deserializeNBT(caps.m_128423_(key.toString())); });
		readAdditionalSaveData(tag);
	}
	public void tick()
	{
		f_19854_ = m_20185_();
		f_19855_ = m_20186_();
		f_19856_ = m_20189_();
		f_19797_++;
	}

	public int m_142049_() { return id; }
	public void m_20234_(int id) { this.id = id; }
	public UUID m_142081_() { return f_19820_; }
	public Level m_183503_() { return f_19853_; }
	public MinecraftServer m_20194_() { return f_19853_ == null ? null : f_19853_.m_142572_(); }
	public void m_146870_() { removed = true; }
	public boolean isRemoved() { return removed; }
	public boolean m_6084_() { return !removed; }
	public Set<String> m_19880_() { return tags; }
	public boolean m_20049_(String tag) { return tags.add(tag); }
	public boolean m_20137_(String tag) { return tags.remove(tag); }
	public String m_6302_() { return f_19820_.toString(); }
	/**
	 * The name is the UUID text, unlike Minecraft, which gives the custom name or the type's
	 * description.
	 */
	public Component m_7755_() { return new TextComponent(m_6302_()); }
	public Component getDisplayName() { return m_7755_(); }
	public void m_6352_(Component message, UUID sender) {}
	public int m_8088_() { return 0; }
	public boolean m_20310_(int level) { return m_8088_() >= level; }
	public CommandSourceStack m_20203_() { return new CommandSourceStack(this, m_20182_(), new Vec2(xRot, yRot), f_19853_ instanceof ServerLevel level ? level : null, m_8088_(), m_7755_().getString(), getDisplayName(), m_20194_(), this); }

	public Vec3 m_20182_() { return position; }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public void m_19890_(double x, double y, double z, float yRot, float xRot)
	{
		m_6034_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}
	public BlockPos m_142538_() { return new BlockPos(position); }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public Direction m_6350_() { return new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[(int) Math.floor(yRot / 90 + 0.5) & 3]; }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { deltaMovement = motion; }
	public void setDeltaMovement(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
	public float m_20205_() { return width; }
	public float m_20206_() { return height; }
	public AABB m_142469_() { return new AABB(m_20185_() - width / 2, m_20186_(), m_20189_() - width / 2, m_20185_() + width / 2, m_20186_() + height, m_20189_() + width / 2); }
	public float getEyeHeight() { return eyeHeight; }
	/**
	 * Here and in m_7398_ partialTick is ignored and the current position used; Minecraft
	 * interpolates between the previous tick's position and the current one.
	 */
	public Vec3 m_20299_(float partialTick) { return new Vec3(m_20185_(), m_20186_() + getEyeHeight(), m_20189_()); }
	public BlockPos m_146901_() { return new BlockPos(m_20299_(1)); }
	public Vec3 m_7398_(float partialTick) { return position; }
	public Vec3 m_7939_() { return new Vec3(0, getEyeHeight(), width * 0.4F); }
	public float m_20270_(Entity other)
	{
		double x = m_20185_() - other.m_20185_(), y = m_20186_() - other.m_20186_(), z = m_20189_() - other.m_20189_();
		return (float) Math.sqrt(x * x + y * y + z * z);
	}
	public void m_6210_() {}
	public Pose getPose() { return pose; }
	public boolean isSprinting() { return false; }
	/** No physics here: an entity that rides nothing stands on the ground. */
	public boolean m_20096_() { return vehicle == null; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean sneaking) { shiftKeyDown = sneaking; }
	public boolean m_20069_() { return false; }
	public boolean m_5842_() { return false; }
	public boolean m_20145_() { return false; }
	public boolean m_20177_(Player player) { return m_20145_(); }
	public boolean m_5833_() { return isSpectator(); }
	public boolean isSpectator() { return false; }
	public void m_20091_() {}
	public void m_146859_(GameEvent event, BlockPos pos) {}

	public boolean m_7998_(Entity vehicle, boolean force) { return startRiding(vehicle, force); }
	public boolean startRiding(Entity vehicle, boolean force)
	{
		// Always succeeds and only sets the field; Minecraft refuses some cases and also adds the
		// rider to the vehicle's passengers.
		this.vehicle = vehicle;
		return true;
	}
	public Entity m_20202_() { return vehicle; }
	public void m_8127_() { m_6038_(); }
	public void m_6038_() { vehicle = null; }
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public boolean m_6469_(DamageSource source, float amount) { return hurt(source, amount); }
	public boolean hurt(DamageSource source, float amount) { return false; }
	public ItemEntity m_19998_(ItemLike item)
	{
		ItemStack stack = new ItemStack(item);
		// Unlike Minecraft, the client side is not refused and no pickup delay is set on the
		// dropped item.
		if(stack.m_41619_() || f_19853_ == null) return null;
		ItemEntity dropped = new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), stack);
		f_19853_.m_7967_(dropped);
		return dropped;
	}
}
