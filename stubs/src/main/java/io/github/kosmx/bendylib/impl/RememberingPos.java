// Stand-in for bendy-lib's RememberingPos (not served here): plain.
package io.github.kosmx.bendylib.impl;

import com.mojang.math.Vector3f;

public class RememberingPos
{
	public RememberingPos(Vector3f pos) {}
}
