package teltabex.content;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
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
        // Skipped when bx.isDevEnvironment() returns true.
        if (!bx.isDevEnvironment()) B.discordStartGameCallback();
        // Every entry in o.blocks must be a Block, or the cast throws. All of them get the same
        // render type.
        o.blocks.values().forEach(registryObject -> ItemBlockRenderTypes.setRenderLayer((Block) registryObject.get(), RenderType.m_110457_()));
        C.init();
    }

    @SubscribeEvent
    public static void registerArmorRenderers(EntityRenderersEvent.AddLayers event) {
        // Items of class aZ are drawn by a new H per registration.
        GeoArmorRenderer.registerArmorRenderer(aZ.class, H::new);
    }
}
