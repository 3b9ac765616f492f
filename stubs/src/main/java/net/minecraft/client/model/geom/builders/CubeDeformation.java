// Stand-in for Minecraft's CubeDeformation (not served here): plain, how far the cubes of a mesh grow past their size.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation
{
	public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);
	final float grow;

	public CubeDeformation(float grow) { this.grow = grow; }
}
