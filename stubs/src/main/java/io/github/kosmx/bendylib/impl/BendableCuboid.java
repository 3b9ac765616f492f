// Stand-in for bendy-lib's BendableCuboid (not served here): plain, stores its quads; bends nothing.
package io.github.kosmx.bendylib.impl;

import com.mojang.math.Vector3f;
import io.github.kosmx.bendylib.ICuboidBuilder;
import java.util.Collection;
import java.util.HashMap;

public class BendableCuboid
{
	protected final Quad[] sides;

	public BendableCuboid(Quad[] sides) { this.sides = sides; }

	public static class Builder
	{
		RememberingPos getOrCreate(HashMap<Vector3f, RememberingPos> positions, Vector3f vertex) { return positions.computeIfAbsent(vertex, RememberingPos::new); }
		/**
		 * pos comes back unchanged and no quads are added, where bendy-lib computes and builds
		 * both.
		 */
		Vector3f transformVector(Vector3f pos, Vector3f vectorU, Vector3f vectorV, int u, int v, int width, int height, int textureWidth, int textureHeight) { return pos; }
		void createAndAddQuads(Collection<Quad> quads, HashMap<Vector3f, RememberingPos> positions, Vector3f[] edges, int u1, int v1, int u2, int v2, float squishU, float squishV, boolean flip, ICuboidBuilder.Data data) {}
	}

	public static class Quad
	{
		public Quad(RememberingPos[] vertices, int u1, int v1, int u2, int v2, float textureWidth, float textureHeight, boolean mirror) {}
	}
}
