// Stand-in for Forge's ForgeHooksClient (not served here): plain, the default armor model is the one used; keeps the layer
// definitions that mods register and gives them to the game's model set.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ForgeHooksClient
{
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new HashMap<>();

	public static Model getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlot slot, HumanoidModel<?> model) { return model; }

	public static void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) { layerDefinitions.put(location, definition); }

	public static void loadLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> roots) { layerDefinitions.forEach((location, definition) -> roots.put(location, definition.get())); }
}
