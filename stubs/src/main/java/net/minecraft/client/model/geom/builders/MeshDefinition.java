// Stand-in for Minecraft's MeshDefinition (not served here): plain, says what mesh it is (the parts are not built).
package net.minecraft.client.model.geom.builders;

public class MeshDefinition
{
	private final String shape;

	/** Host hook: the mesh described, as PlayerModel's createMesh makes one. */
	public MeshDefinition(String shape, CubeDeformation deformation) { this.shape = shape + ", grown " + deformation.grow; }

	@Override public String toString() { return shape; }
}
