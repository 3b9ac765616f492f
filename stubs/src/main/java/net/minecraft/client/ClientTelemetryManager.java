// Stand-in for Minecraft's ClientTelemetryManager (not served here): plain; sends nothing.
package net.minecraft.client;

import com.mojang.authlib.minecraft.TelemetrySession;
import com.mojang.authlib.minecraft.UserApiService;
import java.util.Optional;
import java.util.UUID;

public class ClientTelemetryManager
{
	public final TelemetrySession f_193533_;

	public ClientTelemetryManager(Minecraft minecraft, UserApiService userApiService, Optional<String> userId, Optional<String> clientId, UUID deviceSessionId)
	{
		// Always DISABLED here; Minecraft asks the user API service.
		this.f_193533_ = TelemetrySession.DISABLED;
	}
}
