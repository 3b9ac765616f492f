// Stand-in for Minecraft's LayerDefinition (not served here): plain, a mesh on a texture of a size; baking gives a model part.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition
{
	private final MeshDefinition mesh;
	private final int textureWidth, textureHeight;

	private LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight)
	{
		this.mesh = mesh;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) { return new LayerDefinition(mesh, textureWidth, textureHeight); }

	public ModelPart m_171564_() { return new ModelPart(); }

	@Override public String toString() { return mesh + ", texture " + textureWidth + "x" + textureHeight; }
}
