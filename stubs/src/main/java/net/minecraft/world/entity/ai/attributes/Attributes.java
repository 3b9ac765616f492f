// Stand-in for Minecraft's Attributes (not served here): the vanilla attributes the mod uses.
package net.minecraft.world.entity.ai.attributes;

public class Attributes
{
	public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed");
	public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage");
	public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed");
}
