/*
 * Caches an element only if a prototype entry is registered under its name. Each put clones that
 * prototype around the element, so the prototype decides validity. Reads drop invalid entries
 * lazily. All public methods synchronize on the instance because they share the LRU map.
 */
package pl.zenvarix.cache;

import java.util.Map;

import org.apache.commons.collections.LRUMap;

public class PrototypeCache<T> implements Cache<T> {
	private Map<String, CacheEntry<T>> prototypes;
	private Map<String, CacheEntry<T>> entries;

	public PrototypeCache(Map<String, CacheEntry<T>> prototypes, int maxCacheSize){
		// Once maxCacheSize entries are held, the least recently used one is evicted.
		this.entries = new LRUMap(maxCacheSize);
		this.prototypes = prototypes;
	}
	
	public synchronized T getElement(String name) throws NameNotFoundException {
		if (entries.containsKey(name)){
			CacheEntry<T> entry = entries.get(name);
			if (entry.isValid()){
				return entry.getElement();
			} else {
				// The invalid entry is removed here, so the next read of this name misses without
				// checking validity again.
				entries.remove(name);
			}
		} 
		throw new NameNotFoundException(name);
	}
	
	public synchronized void putElement(String name, T element){
		// Names without a prototype are ignored, and so is every put when prototypes is null.
		if (isCacheable(name)){
			entries.put(name, createCacheEntry(name, element));
		}	
	}

	public synchronized void clearElement(String name) {
		entries.remove(name);
	}
	
	public synchronized void clear() {
		entries.clear();
	}
	
	private boolean isCacheable(String name){
		return (prototypes != null && prototypes.containsKey(name));
	}
	
	private CacheEntry<T> createCacheEntry(String name, T element){
		return prototypes.get(name).clone(element);
	}
}
