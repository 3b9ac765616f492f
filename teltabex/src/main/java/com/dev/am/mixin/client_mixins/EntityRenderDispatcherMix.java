/*
 * Replaces the renderer chosen for client players when a bondage item requests slim or full arms.
 * On each resource reload, the reload hook builds two renderer maps keyed by skin model and stores
 * them in RenderStateHelper: one where every renderer has slim arms and one where every renderer
 * has wide arms. The getRenderer hook later looks up the player's skin model in one of those maps.
 * It returns that renderer in place of vanilla's, so the reload hook has to have filled the maps
 * before the lookup finds anything.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.BondageCurioItem;
import teltabex.content.NbtHelper;
import teltabex.content.BondageUtils;
import teltabex.content.RenderStateHelper;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import top.theillusivec4.curios.api.SlotResult;

@Mixin(EntityRenderDispatcher.class)
public abstract class EntityRenderDispatcherMix {

    /**
     * Both keys map to slim-arm renderers (flag true), so the arm width no longer follows the skin
     * model.
     */
    @Unique
    private static final Map<String, EntityRendererProvider<AbstractClientPlayer>> SLIM_PLAYER_PROVIDERS = ImmutableMap.of(
            "default", context -> new PlayerRenderer(context, true),
            "slim", context -> new PlayerRenderer(context, true));

    /**
     * Same two keys with the flag false, giving wide arms for either skin model.
     */
    @Unique
    private static final Map<String, EntityRendererProvider<AbstractClientPlayer>> FAT_PLAYER_PROVIDERS = ImmutableMap.of(
            "default", context -> new PlayerRenderer(context, false),
            "slim", context -> new PlayerRenderer(context, false));

    @Unique
    private static Map<String, EntityRenderer<? extends Player>> abduction$createPlayerRenderers(EntityRendererProvider.Context context,
            Map<String, EntityRendererProvider<AbstractClientPlayer>> map) {
        // Built renderers keep their key, so lookups by the skin model string from m_108564_ work
        // on the result.
        ImmutableMap.Builder<String, EntityRenderer<? extends Player>> builder = ImmutableMap.builder();
        map.forEach((pModel, pProvider) -> {
            try {
                builder.put(pModel, pProvider.m_174009_(context));
            } catch (Exception exception) {
                // Includes the failing key in the message, so a broken renderer aborts the reload
                // naming "default" or "slim".
                throw new IllegalArgumentException("Failed to create player model for " + pModel, exception);
            }
        });
        return builder.build();
    }

    @Inject(method = "getRenderer", at = @At("HEAD"), cancellable = true)
    private void getRendererMix(Entity pEntity, CallbackInfoReturnable<EntityRenderer<? super Entity>> info) {

        if (pEntity instanceof AbstractClientPlayer) {
            String skinModel = ((AbstractClientPlayer) pEntity).m_108564_();
            EntityRenderer<? extends Player> renderer = null;

            // Every stack is checked and each match overwrites renderer, so the last deciding
            // stack wins. For example, a forced-slim item followed by one tagged "full" yields the
            // wide-arm renderer.
            for (SlotResult result : BondageUtils.getBondagesForRendering(
                    (AbstractClientPlayer) pEntity)) {
                ItemStack stack = result.stack();

                if (stack.m_41720_() instanceof BondageCurioItem armor && armor.properties.isForcedSlimArms(stack)) {
                    renderer = RenderStateHelper.abduction$playerRenderersSlim.get(skinModel);
                } else {
                    // Arm shape values other than "slim" and "full" are ignored and leave the
                    // earlier choice in place.
                    String armShape = NbtHelper.getCustomTag(stack, NbtHelper.ARM_SHAPE_TAG);
                    if (armShape != null) {
                        if (armShape.equals("slim")) {
                            renderer = RenderStateHelper.abduction$playerRenderersSlim.get(skinModel);
                        } else if (armShape.equals("full")) {
                            renderer = RenderStateHelper.abduction$playerRenderersFat.get(skinModel);
                        }
                    }
                }
            }
            // renderer stays null when the skin key has no entry in the chosen map, and vanilla then
            // picks the renderer.
            if (renderer != null)
                info.setReturnValue((EntityRenderer) renderer);
        }
    }

    /**
     * Injected just after vanilla builds its own player renderers, with the Context local
     * captured; CAPTURE_FAILHARD makes a locals mismatch fail instead of skipping the hook.
     */
    @Inject(method = "onResourceManagerReload", at = @At(value = "INVOKE", 
    target = "Lnet/minecraft/client/renderer/entity/EntityRenderers;createPlayerRenderers(Lnet/minecraft/client/renderer/entity/EntityRendererProvider$Context;)Ljava/util/Map;", 
    shift = At.Shift.AFTER), locals = LocalCapture.CAPTURE_FAILHARD)
    private void reloadMix(ResourceManager pResourceManager, CallbackInfo info, 
        EntityRendererProvider.Context context) {
        // Both maps are rebuilt on every reload, so the renderers always come from the current
        // Context.
        RenderStateHelper.abduction$playerRenderersSlim = abduction$createPlayerRenderers(context,
                SLIM_PLAYER_PROVIDERS);
        RenderStateHelper.abduction$playerRenderersFat = abduction$createPlayerRenderers(context,
                FAT_PLAYER_PROVIDERS);
    }
}
