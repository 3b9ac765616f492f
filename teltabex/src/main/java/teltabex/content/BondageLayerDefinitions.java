package teltabex.content;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The meshes of the two bondage model layers that ModelLayersMix adds and PlayerRendererMix bakes:
 * the player's humanoid mesh grown half a pixel past the skin, as vanilla's inner armor is, with
 * slim arms for the slim layer. Both use the 64x64 skin layout.
 */
@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BondageLayerDefinitions {

	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(BondageLayer.BONDAGE_INNER_ARMOR, () -> create(false));
		event.registerLayerDefinition(BondageLayer.BONDAGE_INNER_ARMOR_SLIM, () -> create(true));
	}

	private static LayerDefinition create(boolean slim) {
		return LayerDefinition.m_171565_(PlayerModel.m_170825_(new CubeDeformation(0.5F), slim), 64, 64);
	}
}
