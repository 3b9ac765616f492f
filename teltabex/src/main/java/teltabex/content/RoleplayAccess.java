/*
 * Declares per-entity roleplay state: an RpStatus of NORMAL, SOFT_NO_RP or NO_RP, game-time stamps
 * for the no-RP command and immunity, a bondage-immunity check, and talk area values.
 */
package teltabex.content;

public interface RoleplayAccess {
    RpStatus abduction$getRpStatus();

    void abduction$setRpStatus(RpStatus status);

    public long abduction$getNoRpCommandTime();

    void abduction$setNoRpCommandTime(long gameTime);

    long abduction$getNoRpImmunityUntilTicks();

    boolean abduction$isImmuneToBondage();

    void abduction$setNoRpImmunityUntilTicks(long until);

    void abduction$setTalkArea(int area);

    int abduction$getTalkArea();

    void abduction$setTalkAreaPreference(int area);

    int abduction$getTalkAreaPreference();

    public static enum RpStatus {
        NORMAL,
        SOFT_NO_RP,
        NO_RP,
    }
}
