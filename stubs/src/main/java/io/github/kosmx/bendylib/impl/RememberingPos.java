// Stand-in for bendy-lib's RememberingPos (not served here): plain, stores its position.
package io.github.kosmx.bendylib.impl;

import com.mojang.math.Vector3f;

public class RememberingPos
{
	private final Vector3f pos;

	public RememberingPos(Vector3f pos) { this.pos = pos; }
}
