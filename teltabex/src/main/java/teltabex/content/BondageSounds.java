/*
 * Registers the mod's sound events through one Forge deferred register. Each constant asks
 * register for a lazy entry, and Forge builds its SoundEvent when the registry fires, with the
 * constant's name as its path.
 */
package teltabex.content;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every sound event of the mod, registered under "am" with its own name, e.g. "am:chain".
 */
public class BondageSounds {

	/**
	 * Must stay above the constants, because static fields initialize in text order and register
	 * reads this field.
	 */
	public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "am");
	public static final RegistryObject<SoundEvent> COLLAR_KEY_OPEN = register("collar_key_open");
	public static final RegistryObject<SoundEvent> COLLAR_KEY_CLOSE = register("collar_key_close");
	public static final RegistryObject<SoundEvent> COLLAR_PUT = register("collar_put");
	public static final RegistryObject<SoundEvent> CHAIN = register("chain");
	public static final RegistryObject<SoundEvent> STICKY = register("sticky");
	public static final RegistryObject<SoundEvent> SLIME = register("slime");
	public static final RegistryObject<SoundEvent> DUCT_TAPE = register("duct_tape");
	public static final RegistryObject<SoundEvent> VINE = register("vine");

	private static RegistryObject<SoundEvent> register(String name) {
		// The supplier runs at registration time, not when the class loads.
		return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("am", name)));
	}
}
