// Stand-in for bendy-lib's ICuboidBuilder (not served here): plain.
package io.github.kosmx.bendylib;

public interface ICuboidBuilder
{
	class Data
	{
		public boolean mirror;
		public float textureWidth, textureHeight;
	}
}
