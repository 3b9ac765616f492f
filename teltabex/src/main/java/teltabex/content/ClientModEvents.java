package teltabex.content;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * Mod-bus, client-only handlers.
 */
@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Skipped when BondageUtils.isDevEnvironment() returns true.
        if (!BondageUtils.isDevEnvironment()) DiscordCallbacks.discordStartGameCallback();
        // Every entry in ModBlocks.blocks gets the same render type.
        ModBlocks.blocks.values().forEach(registryObject -> ItemBlockRenderTypes.setRenderLayer(registryObject.get(), RenderType.m_110457_()));
        ModKeys.init();
    }

    @SubscribeEvent
    public static void registerArmorRenderers(EntityRenderersEvent.AddLayers event) {
        // Items of class GeoArmorModelItem are drawn by a new ArmorRenderer per registration.
        GeoArmorRenderer.registerArmorRenderer(GeoArmorModelItem.class, ArmorRenderer::new);
    }
}
