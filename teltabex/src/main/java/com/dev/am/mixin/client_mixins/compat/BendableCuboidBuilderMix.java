/*
 * Replaces bendylib's quad generation for one cuboid face. The face is cut into horizontal strips
 * of equal height, each spanning the full face width, so bending gets interior vertices along Y.
 * Corner positions come from the shadowed transformVector and go through getOrCreate on the shared
 * map, so neighbouring strips share RememberingPos objects at common corners. The original method
 * is cancelled at the end, so only these quads are added.
 */
package com.dev.am.mixin.client_mixins.compat;

import com.mojang.math.Vector3f;

import io.github.kosmx.bendylib.ICuboidBuilder;
import io.github.kosmx.bendylib.impl.BendableCuboid;
import io.github.kosmx.bendylib.impl.RememberingPos;

import java.util.Collection;
import java.util.HashMap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BendableCuboid.Builder.class, remap = false)
public abstract class BendableCuboidBuilderMix {
    @Shadow
    abstract RememberingPos getOrCreate(HashMap<Vector3f, RememberingPos> positions, Vector3f position);
    @Shadow
    abstract Vector3f transformVector(Vector3f f1, Vector3f f2, Vector3f f3, int x1, int y1, int x2, int y2, int x3, int y3);

    @Inject(at = @At("HEAD"), method = "createAndAddQuads", cancellable = true)
    private void injectedHead(Collection<BendableCuboid.Quad> dest, HashMap<Vector3f, RememberingPos> rememberingPositionHashMap, Vector3f[] cube, int xStart, int yStart, int xEnd, int yEnd, float textureWidth, float textureHeight, boolean mirror, ICuboidBuilder.Data data, CallbackInfo ci) {
        int sizeX = xEnd - xStart;
        // Width and height are made positive here; the signed direction is taken from the
        // start/end order when the steps are built.
        if (sizeX <0) sizeX = -sizeX;

        int sizeY = yStart - yEnd;
        if (sizeY < 0) sizeY = -sizeY;

        // split the face into roughly three segments along Y, using a step that divides the height evenly
        int stepSize = sizeY/3;
        // A face under 3 units tall gives sizeY/3 == 0, and using that as the modulus below would
        // divide by zero, so the step falls back to 1.
        if (stepSize == 0) stepSize = 1;
        // Shrinks the step until it divides the height exactly, so the inner loop lands on yEnd.
        // For example, sizeY 10 starts at 3 and drops to 2, giving five strips; sizeY 12 keeps 4,
        // giving three.
        while (sizeY % stepSize != 0) {
            stepSize--;
        }

        // stepX is the whole width, so the outer loop runs once. A zero-width face starts with x
        // equal to xStart and adds no quads.
        int stepX = xEnd < xStart ? sizeX : -sizeX;
        int stepY = yStart < yEnd ? stepSize : -stepSize;
        // x walks from xEnd toward xStart, and y walks from yStart toward yEnd. The != tests rely
        // on the steps landing exactly on the end values.
        for (int x = xEnd; x != xStart; x += stepX) {
            for (int y = yStart; y != yEnd; y += stepY) {
                int x2 = x + stepX; int y2 = y + stepY;
                // Each corner is mapped from texture coordinates onto the face spanned by
                // cube[0..2]. m_122281_ is called fresh on every corner for each transform.
                RememberingPos pos2 = this.getOrCreate(rememberingPositionHashMap, transformVector(cube[0].m_122281_(), cube[1].m_122281_(), cube[2].m_122281_(), xEnd, yStart, xStart, yEnd, x2, y));
                RememberingPos pos3 = this.getOrCreate(rememberingPositionHashMap, transformVector(cube[0].m_122281_(), cube[1].m_122281_(), cube[2].m_122281_(), xEnd, yStart, xStart, yEnd, x2, y2));
                RememberingPos pos0 = this.getOrCreate(rememberingPositionHashMap, transformVector(cube[0].m_122281_(), cube[1].m_122281_(), cube[2].m_122281_(), xEnd, yStart, xStart, yEnd, x,  y2));
                RememberingPos pos1 = this.getOrCreate(rememberingPositionHashMap, transformVector(cube[0].m_122281_(), cube[1].m_122281_(), cube[2].m_122281_(), xEnd, yStart, xStart, yEnd, x, y));
                // The quad's texture size and mirror flag come from data, not from the float
                // parameters. Its UV rectangle runs from (x2, y) to (x, y2).
                dest.add(new BendableCuboid.Quad(new RememberingPos[]{pos1, pos2, pos3, pos0}, x2, y, x, y2, data.textureWidth, data.textureHeight, data.mirror));
            }
        }

        // Cancelling stops the original method from adding its own quads for this face.
        ci.cancel();
    }
}
