// Stand-in for authlib's TelemetrySession (not served here): plain.
package com.mojang.authlib.minecraft;

public interface TelemetrySession
{
	TelemetrySession DISABLED = new TelemetrySession() {};
}
