/*
 * Hooks the start of ForgeIngameGui.renderHelmet to draw the blindfold overlay, then one progress
 * bar for each active entry in BondageClientState.tyingBars, then the arrow minigame while it
 * runs. Every bar is drawn from the same texture, with one 8-pixel row for each tying type. The
 * abduction$barsRendered counter is reset on each call and raised by each bar, which stacks the
 * bars upward from a fixed bottom position.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.ArrowMinigame;
import teltabex.content.TyingBarPacket;
import teltabex.content.BondageClientState;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.ForgeIngameGui;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ForgeIngameGui.class, remap = false)
public abstract class InGameUiMix extends Gui {

    @Unique
    private static final ResourceLocation AM_BAR_LOCATION = new ResourceLocation("am", "textures/gui/tying_bar.png");

    @Shadow
    public abstract void setupOverlayRenderState(boolean blend, boolean depthTest, @Nullable ResourceLocation texture);

    @Unique
    public int abduction$barsRendered = 0;

    /**
     * Bar size in pixels; each row in the texture is bindBarHeightPx tall, so a type's row starts
     * at 8 times its getOffset().
     */
    @Unique
    final int abduction$bindBarWidthPx = 102;

    @Unique
    final int abduction$bindBarHeightPx = 8;

    public InGameUiMix(Minecraft pMinecraft) {
        super(pMinecraft);
    }

    @Inject(method = "renderHelmet", at = @At("HEAD"), remap = false)
    private void renders(float partialTick, PoseStack poseStack, CallbackInfo info) {
        teltabex.content.BlindfoldOverlay.render(poseStack);
        abduction$renderTyingBars(poseStack);
    }

    @Unique
    private void abduction$renderTyingBars(PoseStack poseStack) {
        this.setupOverlayRenderState(true, false, AM_BAR_LOCATION);
        // Reset every frame, so the first active bar is always drawn at the lowest slot.
        abduction$barsRendered = 0;

        for (BondageClientState.TyingBar tyingBar : BondageClientState.tyingBars.values()) {
            // Skips bars whose type is NONE, whose disappear time is not positive or whose
            // progress is not positive.
            if (tyingBar.tyingType != TyingBarPacket.TyingType.NONE && tyingBar.tyingBarDisappearTime > 0 && tyingBar.tyingBarProgress > 0) {
                // Centred horizontally: barX is f_92977_ / 2 - 51, for example 109 when f_92977_
                // is 320.
                abduction$renderTyingBar(poseStack,
                        this.f_92977_ / 2 - abduction$bindBarWidthPx / 2, tyingBar);
            }
        }
        if (ArrowMinigame.isIsRunning()) ArrowMinigame.render(poseStack, this);
    }

    @Unique
    public void abduction$renderTyingBar(PoseStack matrixStack, int barX, BondageClientState.TyingBar tyingBar) {
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, AM_BAR_LOCATION);

        // Progress above 1 is split. With 1.25, the fill is capped at the full 102 px and the
        // extra 0.25 becomes (int) 25.5 = 25 px of overcharge.
        float tyingProgress = tyingBar.tyingBarProgress;
        float extraTyingProgress = 0;
        if (tyingProgress > 1) {
            extraTyingProgress = (tyingProgress - 1);
            tyingProgress = 1;
        }

        int tyingPx = (int) (tyingProgress * abduction$bindBarWidthPx);
        int extraTyingPx = (int) (extraTyingProgress * abduction$bindBarWidthPx);
        // Base y is f_92978_ - 58, and each earlier bar moves this one 9 px up, which is its 8 px
        // height plus a 1 px gap.
        int y = this.f_92978_ - 41 - 17 + -abduction$barsRendered * 9;


        // Draws the empty background from texture row 0, then the fill from the type's row, cut to
        // tyingPx.
        this.m_93228_(matrixStack, barX, y, 0, 0, abduction$bindBarWidthPx, abduction$bindBarHeightPx);
        if (tyingPx > 0) {
            this.m_93228_(matrixStack, barX, y, 0, abduction$bindBarHeightPx * tyingBar.tyingType.getOffset(), tyingPx,
                    abduction$bindBarHeightPx);

            if (extraTyingPx > 0) {
                // Only STRUGGLING draws its overcharge row over the fill; the extra progress of
                // any other type is not shown.
                switch (tyingBar.tyingType) {
                    case STRUGGLING:
                        this.m_93228_(matrixStack, barX, y, 0, abduction$bindBarHeightPx * TyingBarPacket.TyingType.STRUGGLING_OVERCHARGE.getOffset(), extraTyingPx,
                                abduction$bindBarHeightPx);
                        break;
                    default:
                        break;
                }
            }
        }

        ++abduction$barsRendered;

        // Counts every key, active or not, so names appear once the map holds two or more entries;
        // 16777215 is white, centred over the bar.
        if (BondageClientState.tyingBars.keySet().size() > 1)
            this.m_93208_(matrixStack, this.f_92986_.f_91062_, tyingBar.entityName, barX + abduction$bindBarWidthPx / 2, y, 16777215);

        // Restores the shader colour to plain white for whatever draws next.
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
