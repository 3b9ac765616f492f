// Stand-in for PlayerAnimator's IAnimation (not served here): plain.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation
{
}
