/*
 * Exposes the keys of an s32 map as a mutable, serializable set. Membership, size and clearing
 * read the map directly, while bulk updates call c on the map and then run h1's inherited loops.
 * EMPTY wraps the shared s32.I instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class SerializableSet extends h1 implements Serializable {
	public static final SerializableSet EMPTY;
	public final s32 map;
	
	static {
		s32 backing;
		backing = s32.I;
		EMPTY = new SerializableSet(backing);
	}
	
	public SerializableSet() {
		super(0);
		this.map = new s32();
	}
	
	public SerializableSet(s32 map) {
		super(0);
		map.getClass();
		this.map = map;
	}
	
	@Override
	public final boolean add(Object obj) {
		// Reports a change when map.a returns a non-negative value.
		return this.map.a(obj) >= 0;
	}
	
	@Override
	public final boolean addAll(Collection collection) {
		collection.getClass();
		this.map.c();
		return super.addAll(collection);
	}
	
	@Override
	public final int b() {
		// Size comes from the map's D field.
		return this.map.D;
	}
	
	@Override
	public final void clear() {
		this.map.clear();
	}
	
	@Override
	public final boolean contains(Object obj) {
		return this.map.containsKey(obj);
	}
	
	@Override
	public final boolean isEmpty() {
		return this.map.isEmpty();
	}
	
	@Override
	public final Iterator iterator() {
		Object obj;
		obj = new p32(this.map, 1);
		return (Iterator)obj;
	}
	
	@Override
	public final boolean remove(Object obj) {
		final s32 map = this.map;
		map.c();
		// A negative index from g means the element is absent; otherwise k removes the entry at
		// that index.
		final int index = map.g(obj);
		if (index < 0) {
			return false;
		}
		map.k(index);
		return true;
	}
	
	@Override
	public final boolean removeAll(Collection collection) {
		collection.getClass();
		this.map.c();
		return super.removeAll(collection);
	}
	
	@Override
	public final boolean retainAll(Collection collection) {
		collection.getClass();
		this.map.c();
		return super.retainAll(collection);
	}
}
