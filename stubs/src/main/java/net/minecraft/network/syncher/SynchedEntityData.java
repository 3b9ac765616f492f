// Stand-in for Minecraft's SynchedEntityData (not served here): stores an entity's values and tells it of changes; all of them go to the client.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData
{
	private static int nextId;
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) { this.entity = entity; }

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(nextId++, serializer); }

	public <T> void m_135372_(EntityDataAccessor<T> key, T value)
	{
		if(values.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key)
	{
		if(!values.containsKey(key)) throw new IllegalArgumentException("Unknown data accessor " + key.m_135015_());
		return (T) values.get(key);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value)
	{
		if(Objects.equals(m_135370_(key), value)) return;
		values.put(key, value);
		entity.m_7350_(key);
	}

	/** As getAll: every value, as the server sends them to a client that starts tracking the entity. */
	public List<DataItem<?>> m_135378_()
	{
		List<DataItem<?>> items = new ArrayList<>();
		values.forEach((key, value) -> items.add(item(key, value)));
		return items;
	}

	@SuppressWarnings("unchecked")
	private static <T> DataItem<T> item(EntityDataAccessor<T> key, Object value) { return new DataItem<>(key, (T) value); }

	/** As assignValues: the client takes each changed value, copied as sent, and its entity hears of it. */
	public void m_135356_(List<DataItem<?>> items) { items.forEach(this::assign); }

	private <T> void assign(DataItem<T> item)
	{
		if(Objects.equals(values.get(item.accessor()), item.value())) return;
		values.put(item.accessor(), item.accessor().m_135016_().m_7020_(item.value()));
		entity.m_7350_(item.accessor());
	}

	public record DataItem<T>(EntityDataAccessor<T> accessor, T value) {}
}
