// Stand-in for Forge's launcher, as a dedicated server or as one player's game client with its integrated server:
// boots Mixin for that side, then runs standin.host.Server inside a HostClassLoader, reading console lines from standard input;
// with the argument "data", Forge's data run instead (standin.host.DataRun).
package standin.host;

import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.Manifest;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class Host
{
	static HostClassLoader loader;
	private static MixinEnvironment.Side side;

	/** No argument: the dedicated server; "client": the client start. */
	public static void main(String[] args) throws Exception
	{
		if(args.length > 0 && args[0].equals("data")) data(System.out);
		else run(System.in, System.out, args.length > 0 && args[0].equals("client"));
	}

	/**
	 * Boots once per JVM for one side (Mixin applies each class once), then runs one session on the given
	 * console: a dedicated server, or a client with its integrated server.
	 */
	public static synchronized void run(InputStream in, PrintStream out, boolean client) throws Exception
	{
		MixinEnvironment.Side wanted = client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER;
		if(loader == null) boot(wanted);
		else if(side != wanted) throw new IllegalStateException("This JVM's host was booted for side " + side + "; the " + wanted + " start needs a JVM of its own");
		Method run = loader.loadClass("standin.host.Server").getMethod("run", InputStream.class, PrintStream.class, boolean.class);
		run.invoke(null, in, out, client);
	}

	/**
	 * Boots as Forge's data run does, on the client's side, then runs DataRun, which prints what the
	 * mods' data providers generate. A JVM that has booted for a server can't do a data run.
	 */
	public static synchronized void data(PrintStream out) throws Exception
	{
		if(loader == null) boot(MixinEnvironment.Side.CLIENT);
		loader.loadClass("standin.host.DataRun").getMethod("run", PrintStream.class).invoke(null, out);
	}

	/**
	 * Every class-path root holding META-INF/mods.toml is a mod: its manifest's MixinConfigs are
	 * added, as Forge does. Game, stand-in and mod classes then load through one HostClassLoader. On the
	 * CLIENT side each config's "client" list applies with its "mixins", on the SERVER side its "server" list.
	 */
	private static void boot(MixinEnvironment.Side wanted) throws Exception
	{
		ClassLoader parent = Host.class.getClassLoader();
		List<URL> roots = new ArrayList<>();
		roots.add(Host.class.getProtectionDomain().getCodeSource().getLocation());
		List<String> mixinConfigs = new ArrayList<>();
		for(URL modsToml : Collections.list(parent.getResources("META-INF/mods.toml")))
		{
			String root = modsToml.toString().substring(0, modsToml.toString().length() - "META-INF/mods.toml".length());
			roots.add(new URL(root.startsWith("jar:") ? root.substring(4, root.length() - 2) : root));
			try(InputStream manifest = new URL(root + "META-INF/MANIFEST.MF").openStream())
			{
				String configs = new Manifest(manifest).getMainAttributes().getValue("MixinConfigs");
				if(configs != null) for(String config : configs.split(",")) mixinConfigs.add(config.trim());
			}
			catch(java.io.IOException noManifest) {}
		}
		loader = new HostClassLoader(roots.toArray(new URL[0]), parent);

		MixinBootstrap.init();
		HostMixinService.transformer();
		MixinExtrasBootstrap.init();
		mixinConfigs.forEach(Mixins::addConfiguration);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		MixinEnvironment.getDefaultEnvironment().setSide(wanted);
		side = wanted;
	}
}
