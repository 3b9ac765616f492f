// Stand-in for PlayerAnimator's IUpperPartHelper (not served here): the flag it adds to render layers.
package dev.kosmx.playerAnim.impl;

public interface IUpperPartHelper
{
	void setUpperPart(boolean upperPart);
}
