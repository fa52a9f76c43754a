/*
 * Name-keyed element store whose lookups report a miss by throwing instead of returning null.
 */
package pl.zenvarix.cache;

public interface Cache<T> {

	public T getElement(String name) throws NameNotFoundException;
	public void putElement(String name, T element);
	public void clearElement(String name);
	public void clear();
}
