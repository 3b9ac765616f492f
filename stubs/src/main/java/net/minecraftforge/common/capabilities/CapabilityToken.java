// Stand-in for Forge's CapabilityToken (not served here): an anonymous subclass names the capability's type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T>
{
	/** The raw name of T, as in new CapabilityToken<ICurio>() {}. */
	protected final String getType()
	{
		Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		if(type instanceof ParameterizedType parameterized) type = parameterized.getRawType();
		return type.getTypeName();
	}
}
