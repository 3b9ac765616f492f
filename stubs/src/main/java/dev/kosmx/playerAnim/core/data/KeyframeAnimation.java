// Stand-in for PlayerAnimator's KeyframeAnimation (not served here): plain.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation
{
}
