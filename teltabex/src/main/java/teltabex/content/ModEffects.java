/*
 * Holds the deferred register for mob effects in the am namespace and one entry, chloroform. Its
 * supplier builds a HARMFUL ChloroformEffect whose colour is the packed RGB of (228, 242, 236).
 * register must be given the event bus that fires the registry events; the effect is only created
 * through that bus.
 */
package teltabex.content;

import java.awt.Color;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects
{
	public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "am");

	public static final RegistryObject<MobEffect> CHLOROFORM = MOB_EFFECTS.register
	(
		"chloroform",
		() -> new ChloroformEffect
		(
			MobEffectCategory.HARMFUL, new Color(228, 242, 236).getRGB()
		)
	);

	public static void register(IEventBus eventBus)
	{
		MOB_EFFECTS.register(eventBus);
	}
}
