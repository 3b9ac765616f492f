// Stand-in for Minecraft's SoundEvents (not served here): the vanilla sounds the mod plays, named by their field ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents
{
	public static final SoundEvent f_11678_ = new SoundEvent(new ResourceLocation("item.armor.equip_generic"));
	public static final SoundEvent f_11772_ = new SoundEvent(new ResourceLocation("f_11772_"));
	public static final SoundEvent f_12639_ = new SoundEvent(new ResourceLocation("f_12639_"));
	public static final SoundEvent f_12642_ = new SoundEvent(new ResourceLocation("f_12642_"));
}
