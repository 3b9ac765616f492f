// Stand-in for Forge's ForgeRegistries (not served here): the registries the mod uses, filled on the registry event.
// Blocks, items, mob effects and potions also go into Minecraft's Registry, where vanilla ones are already.
package net.minecraftforge.registries;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeRegistries
{
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(new ResourceLocation("block"), Registry.f_122824_);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new ResourceLocation("item"), Registry.f_122827_);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(new ResourceLocation("mob_effect"), Registry.f_122823_);
	public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(new ResourceLocation("potion"), Registry.f_122828_);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(new ResourceLocation("sound_event"), null);

	static
	{
		Objects.requireNonNull(Items.f_41852_, "Minecraft's items are registered before Forge's registries are used");
		Objects.requireNonNull(Potions.f_43598_, "Minecraft's potions are registered before Forge's registries are used");
	}

	/** Host hook: posts RegistryEvent.Register on the mod bus for each registry, blocks and items first, as Forge does. */
	public static void fireRegistryEvents(IEventBus modBus)
	{
		for(IForgeRegistry<?> registry : List.of(BLOCKS, ITEMS, MOB_EFFECTS, POTIONS, SOUND_EVENTS)) modBus.post(new RegistryEvent.Register<>(registry));
	}
}
