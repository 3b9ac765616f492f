// Stand-in for Minecraft's ClientTelemetryManager (not served here): plain, stores what it is given and sends nothing.
package net.minecraft.client;

import com.mojang.authlib.minecraft.TelemetrySession;
import com.mojang.authlib.minecraft.UserApiService;
import java.util.Optional;
import java.util.UUID;

public class ClientTelemetryManager
{
	private final Minecraft minecraft;
	private final UserApiService userApiService;
	private final Optional<String> userId;
	private final Optional<String> clientId;
	private final UUID deviceSessionId;
	public final TelemetrySession f_193533_;

	public ClientTelemetryManager(Minecraft minecraft, UserApiService userApiService, Optional<String> userId, Optional<String> clientId, UUID deviceSessionId)
	{
		this.minecraft = minecraft;
		this.userApiService = userApiService;
		this.userId = userId;
		this.clientId = clientId;
		this.deviceSessionId = deviceSessionId;
		this.f_193533_ = TelemetrySession.DISABLED;
	}
}
