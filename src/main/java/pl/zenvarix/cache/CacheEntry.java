/*
 * One cached value with its own validity check; clone builds a new entry holding another element.
 */
package pl.zenvarix.cache;

public interface CacheEntry<T> {
	
	public String getName();
	public T getElement();
	public boolean isValid();
	public CacheEntry<T> clone(T element);
}
