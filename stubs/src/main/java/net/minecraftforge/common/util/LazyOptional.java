// Stand-in for Forge's LazyOptional (not served here): a value made once, on first use.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.Optional;

public class LazyOptional<T>
{
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

	private final NonNullSupplier<T> supplier;
	private T resolved;
	/**
	 * Nothing here sets this false, unlike Forge, whose invalidate() does.
	 */
	private boolean isValid = true;

	private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

	private synchronized T getValue()
	{
		if(!isValid || supplier == null) return null;
		// A null supplier result throws NullPointerException here, where Forge throws
		// IllegalStateException.
		if(resolved == null) resolved = Objects.requireNonNull(supplier.get(), "Supplier should not return null value");
		return resolved;
	}

	public Optional<T> resolve() { return Optional.ofNullable(getValue()); }

	public void ifPresent(NonNullConsumer<? super T> consumer)
	{
		T value = getValue();
		if(value != null) consumer.accept(value);
	}
}
