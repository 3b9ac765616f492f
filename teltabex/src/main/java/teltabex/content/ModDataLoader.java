package teltabex.content;

import com.dev.am.Abduction;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.script.Bindings;
import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.ScriptException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

/**
 * Loads data through the server's resource manager: gag scripts from gag_scripts/<style>.js and
 * tool strengths from tool_properties/*.json, like {"minecraft:shears": {"cutting": 4}}. A gag
 * script is JavaScript that sees the chat text as `message`; its last value is the new text.
 */
public class ModDataLoader {

	/**
	 * Style name to script text. A script starting with "//!hidden" is not offered to players.
	 */
	public static final Map<String, String> gagScripts = new HashMap<>();
	private static final Map<String, CompiledScript> compiledScripts = new HashMap<>();
	// Scripts get no access to Java classes.
	private static final Compilable ENGINE = (Compilable) new NashornScriptEngineFactory().getScriptEngine(className -> false);

	public static synchronized void initGagFiles(ResourceManager resourceManager) {
		gagScripts.clear();
		compiledScripts.clear();
		read(resourceManager, "gag_scripts", ".js", (style, text) -> {
			compiledScripts.put(style, ENGINE.compile(text));
			gagScripts.put(style, text);
		});
	}

	public static void initToolPropertiesFiles(ResourceManager resourceManager) {
		ToolMaterialRegistry.toolMaterials.clear();
		read(resourceManager, "tool_properties", ".json", (file, text) -> {
			for (Map.Entry<String, JsonElement> tool : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
				ToolMaterial material = ToolMaterial.create();
				for (Map.Entry<String, JsonElement> strength : tool.getValue().getAsJsonObject().entrySet()) {
					material.with(Vulnerability.DamageType.valueOf(strength.getKey().toUpperCase(Locale.ROOT)), strength.getValue().getAsFloat());
				}
				ToolMaterialRegistry.toolMaterials.put(tool.getKey(), material);
			}
		});
	}

	/**
	 * An unknown style falls back to "default". Without a script, or when the script fails, the
	 * message stays as it is.
	 */
	public static synchronized String transformMessageWithGagStyle(String style, String message) {
		CompiledScript script = compiledScripts.getOrDefault(style, compiledScripts.get("default"));
		if (script == null) {
			return message;
		}
		Bindings bindings = script.getEngine().createBindings();
		bindings.put("message", message);
		try {
			Object result = script.eval(bindings);
			return result == null ? message : result.toString();
		} catch (ScriptException e) {
			Abduction.LOGGER.error("Gag style {} failed", style, e);
			return message;
		}
	}

	private interface DataReader {
		void read(String name, String text) throws Exception;
	}

	/**
	 * Passes each matching file's name, without folders and extension, and text to the reader. A
	 * file that fails is logged and skipped.
	 */
	private static void read(ResourceManager resourceManager, String folder, String extension, DataReader reader) {
		for (ResourceLocation location : resourceManager.m_6540_(folder, path -> path.endsWith(extension))) {
			String path = location.m_135815_();
			try (InputStream in = resourceManager.m_142591_(location).m_6679_()) {
				reader.read(path.substring(path.lastIndexOf('/') + 1, path.length() - extension.length()), new String(in.readAllBytes(), StandardCharsets.UTF_8));
			} catch (Exception e) {
				Abduction.LOGGER.error("Could not load {}", location, e);
			}
		}
	}
}
