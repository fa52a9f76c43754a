/*
 * Entry that expires a fixed number of milliseconds after it is created. Used as a prototype,
 * clone keeps the name and period but restarts the clock, so each stored element gets the full
 * period from its put.
 */
package pl.zenvarix.cache;

public class TimeOutCacheEntry<T> implements CacheEntry<T> {
	private String name;
	private T element;
	private long validityPeriod;
	private long expirationTime;
	
	/**
	 * Leaves element null, so this entry fits as a prototype that clone fills in later.
	 */
	public TimeOutCacheEntry(String name, long validityPeriod){
		this.name = name;
		this.validityPeriod = validityPeriod;
		expirationTime = System.currentTimeMillis() + validityPeriod;
	}
	
	public TimeOutCacheEntry(String name, T element, long validityPeriod){
		this.name = name;
		this.element = element;
		this.validityPeriod = validityPeriod;
		expirationTime = System.currentTimeMillis() + validityPeriod;
	}
	
	public String getName() {
		return name;
	}

	public T getElement() {
		return element;
	}

	public boolean isValid() {
		// The comparison is strict: created at 1000 with period 500, the entry is valid through
		// 1499, and a period of 0 is invalid at once.
		return System.currentTimeMillis() < expirationTime;
	}

	public TimeOutCacheEntry<T> clone(T element) {
		return new TimeOutCacheEntry<T>(name, element, validityPeriod);
	}
}
